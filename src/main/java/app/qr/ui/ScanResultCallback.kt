/*
 * Handles three event kinds for the gallery scan screen, chosen by doc: a touch starts cropping, a
 * decoded Result is stored and shared, and a Throwable just hides the loading indicator.
 */
package app.qr.ui

import android.util.Log
import android.view.MotionEvent
import com.google.zxing.Result
import databinding.ActivityScanFromGalleryBinding
import com.example.qrcodegeneratorscanner.activity.ScanFromGalleryActivity

class ScanResultCallback(
    val activity: ScanFromGalleryActivity,
    val doc: Int
) : (Any?) -> Unit {
    override fun invoke(t: Any?) {
        when (doc) {
            0 -> {
                val dataLength = t as MotionEvent
                activity.startCrop()
            }
            1 -> {
                val rawValue = t as Result
                // Stored before the click below, because GalleryPickListener case 0 reads
                // scanSubscription to build the share intent.
                activity.scanSubscription = rawValue
                Log.e("result", rawValue.text)
                (activity.binding as ActivityScanFromGalleryBinding).buttonScan.setEnabled(true)
                activity.showLoading(false)
                GalleryPickListener(activity, 0).onClick((activity.binding as ActivityScanFromGalleryBinding).buttonScan)
            }
            else -> {
                val indentWidth = t as Throwable
                activity.showLoading(false)
            }
        }
    }
}
