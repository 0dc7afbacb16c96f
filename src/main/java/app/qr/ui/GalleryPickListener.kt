/*
 * Click handler for the gallery scan screen. With halted 0 it publishes the last scan result to
 * MyApplication, saves it to history on the IO dispatcher when the save_history preference
 * (default true) allows, and opens ShareQrActivity. With any other value it marks the logo source
 * as gallery and opens the image picker. Case 0 reads activity.scanSubscription, so the scan
 * result must be stored there before the click runs.
 */
package app.qr.ui

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.zxing.BarcodeFormat
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.ScanFromGalleryActivity
import com.example.qrcodegeneratorscanner.activity.ShareQrActivity
import com.mbitqrco.qrcodegeneratorscanner.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GalleryPickListener(
    val activity: ScanFromGalleryActivity,
    val halted: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (halted) {
            0 -> {
                val result = activity.scanSubscription
                // A null result is not QR_CODE, so it gets the barcode title and leaves the
                // previous text and format in MyApplication unchanged.
                if (result?.barcodeFormat == BarcodeFormat.QR_CODE) {
                    activity.getString(R.string.scanned_qr)
                } else {
                    activity.getString(R.string.scanned_barcode)
                }.let {
                    MyApplication.lastQrTitle = it
                    result?.let { r -> MyApplication.lastQrText = r.text; MyApplication.barcodeFormat = r.barcodeFormat }
                    if (activity.ePreferences.a.getBoolean("save_history", true)) {
                        activity.lifecycleScope.launch(Dispatchers.IO) { ScanGalleryCoroutine(activity, it).run() }
                    }
                    Intent(activity, ShareQrActivity::class.java).apply {
                        // String concatenation turns a null imageUri into the text "null".
                        putExtra("galleryQR", "" + activity.imageUri)
                        val onStop = activity.scanSubscription
                        putExtra("qr_data", onStop?.text).let {
                            activity.startActivity(it)
                        }
                    }
                }
            }
            else -> {
                MyApplication.lastQrLogo = "gallery"
                // The screen's picker takes the image type rather than a PICK intent.
                activity.galleryLauncher.launch("image/*")
            }
        }
    }
}
