/*
 * No-argument function returning the activity's defaultViewModelProviderFactory, read afresh on
 * each invoke.
 */
package pelrara

import androidx.activity.ComponentActivity
import kotlin.jvm.internal.Lambda

class DefaultViewModelFactoryGetter(val activity: ComponentActivity) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any = activity.defaultViewModelProviderFactory
}
