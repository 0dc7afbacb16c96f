/*
 * Performs the two outcomes of a QR save on the GarnoRex screen. Mode 0 treats text as an error
 * message: it closes the shared progress holder and toasts it. Any other mode treats text as the
 * saved type. It saves the image, hands the current QR drawable over through an app-wide field,
 * and opens DownloadQRActivity through the activity's launcher. It then records history.
 */
package app.qr.ui

import android.content.Intent
import android.widget.Toast
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.DownloadQRActivity
import com.example.qrcodegeneratorscanner.activity.GarnoRexActivity
import databinding.ActivityEditQrBinding

class GarnoRexRunnable(
    val s: GarnoRexActivity,
    val text: String,
    val mode: Int
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                MyApplication.qrCodeHolder?.dismissProgress()
                Toast.makeText(s, text, Toast.LENGTH_SHORT).show()
            }
            else -> {
                s.saveQrImage(text)
                // The result screen shows the saved QR when no template frames it.
                MyApplication.placeholderDrawable = (s.binding as ActivityEditQrBinding).ivQrCode.drawable
                s.isTextTabActive = false
                // Registering the activity as current before launching lets app-level code reach
                // it while the result screen is open.
                MyApplication.instance.setCurrentActivity(s)
                s.pickLogoLauncher.launch(Intent(s, DownloadQRActivity::class.java).apply {
                    putExtra("type", text)
                })
                s.saveQrHistory(text)
            }
        }
    }
}
