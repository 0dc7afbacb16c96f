/*
 * Wraps a fragment as a no-argument function that returns that same fragment on every call.
 */
package app.garnorex.fragment

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FragmentProvider(val fragment: Fragment, i: Int) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Fragment {
        return fragment
    }
}
