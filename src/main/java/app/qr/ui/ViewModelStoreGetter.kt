/*
 * Returns the activity's ViewModelStore on each call. All three action branches read the same
 * property, so the action value has no effect.
 */
package app.qr.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreGetter(
    private val activity: ComponentActivity,
    private val action: Int
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.run {
            when (action) {
                0 -> viewModelStore
                1 -> viewModelStore
                else -> viewModelStore
            }
        }
    }
}
