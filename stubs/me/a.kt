// Stands in for a SimpleCropView lambda (SimpleCropView library, served by no registry), under the
// name the code uses: on subscribe, marks the crop view busy cropping (kind 0) or loading (kind 1).
package me

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class a(private val view: f_2, private val kind: Int) : Consumer<Disposable> {
    override fun accept(disposable: Disposable) {
        if (kind == 0) view.isCropping = true else view.isLoading = true
    }
}
