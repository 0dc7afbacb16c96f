/*
 * Sets the activity's pickLogoRequested flag, then opens the image picker using the
 * application-wide isSaving and isCreating values as they are at call time.
 */
package app.qr.ui

import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.GarnoRexActivity

class SetFlagAndRefresh(
    private val activity: GarnoRexActivity,
    private val value: Boolean
) : () -> Unit {

    override fun invoke() {
        activity.pickLogoRequested = value
        activity.openImagePicker(MyApplication.isSaving, MyApplication.isCreating)
    }
}
