/*
 * Supplies the activity's default view-model creation extras, read fresh on each call; every kind
 * value returns the same property.
 */
package app.qr.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasGetter(
    private val activity: ComponentActivity,
    private val kind: Int
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return when (kind) {
            0 -> activity.defaultViewModelCreationExtras
            1 -> activity.defaultViewModelCreationExtras
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
