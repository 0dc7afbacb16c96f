/*
 * Passes a picked image's URI to ScanFromGalleryActivity.loadImage and, when run as an RxJava
 * Action, calls its startCrop.
 */
package app.qr.ui

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import io.reactivex.functions.Action
import com.example.qrcodegeneratorscanner.activity.ScanFromGalleryActivity

/**
 * Handles the gallery pick result and, as an Action, starts the crop.
 */
class GalleryScanHandler(
    private val activity: ScanFromGalleryActivity
) : ActivityResultCallback<ActivityResult>, Action {

    override fun onActivityResult(result: ActivityResult) {
        val newContext = activity
        // A canceled pick or a result without a data URI leaves the activity untouched.
        if (result.resultCode == -1) {
            val data = result.data?.data ?: return
            newContext.loadImage(data)
        }
    }

    override fun run() {
        activity.startCrop()
    }
}
