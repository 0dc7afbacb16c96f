// Stands in for a SimpleCropView lambda (SimpleCropView library, served by no registry), under the
// name the code uses: when a crop ends, the crop view is no longer busy cropping.
package t9

import io.reactivex.functions.Action
import me.f_2

class g_2(private val view: f_2, private val kind: Int) : Action {
    override fun run() {
        view.isCropping = false
    }
}
