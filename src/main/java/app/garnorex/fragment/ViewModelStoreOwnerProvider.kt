/*
 * Calls the wrapped FragmentProvider and casts its fragment to ViewModelStoreOwner, which Fragment
 * implements, so the result is that fragment.
 */
package app.garnorex.fragment

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ViewModelStoreOwnerProvider (val provider: FragmentProvider, i: Int) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): ViewModelStoreOwner {
        return  provider() as ViewModelStoreOwner
    }
}
