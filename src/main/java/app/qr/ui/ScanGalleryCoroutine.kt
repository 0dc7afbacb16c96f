/*
 * Records a gallery scan in the local database. It marks the last QR source as "scan" and inserts
 * one ScannedQrEntity built from the current scan result, the given title and today's date from
 * PrefsHelper.
 */
package app.qr.ui

import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.ScanFromGalleryActivity
import app.db.ScannedQrEntity
import app.garnorex.fragment.PrefsHelper

class ScanGalleryCoroutine(private val activity: ScanFromGalleryActivity, private val title: String) {
    suspend fun run() {
        MyApplication.lastQrSource = "scan"
        // Without a scan result, the text and the barcode format name, stored in url, become empty
        // strings.
        activity.appDataBase.scannedQrDao().insert(
            ScannedQrEntity(
                txt = activity.scanSubscription?.text.orEmpty(),
                url = activity.scanSubscription?.barcodeFormat?.name.orEmpty(),
                name = title,
                scannedDate = PrefsHelper.currentDate()
            )
        )
    }
}
