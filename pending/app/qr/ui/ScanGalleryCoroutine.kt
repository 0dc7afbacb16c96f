package app.qr.ui

import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.ScanFromGalleryActivity
import app.db.ScannedQrEntity
import app.garnorex.fragment.PrefsHelper

class ScanGalleryCoroutine(private val activity: ScanFromGalleryActivity, private val imagePath: String) {
    /**
     * lastQrSource is set before the insert, so it stays "scan" if the insert throws; a null scan
     * text stores an empty string.
     */
    fun run() {
        MyApplication.lastQrSource = "scan"
        activity.appDatabase().scannedQrDao().insert(
            ScannedQrEntity(
                scannedQrDate = activity.scanSubscription?.text.orEmpty(),
                qrImagePath = imagePath,
                dateAdded = PrefsHelper.currentDate()
            )
        )
    }
}
