/*
 * Resolves the lazy owner on each call and returns its ViewModelStore. The first call runs the
 * Lazy's initializer, and later calls reuse the same owner.
 */
package app.garnorex.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ViewModelStoreProvider (val ownerProvider: Lazy<ViewModelStoreOwner>, i: Int) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): ViewModelStore {
        val viewModelStoreOwner = ownerProvider.value
        return viewModelStoreOwner.viewModelStore
    }
}
