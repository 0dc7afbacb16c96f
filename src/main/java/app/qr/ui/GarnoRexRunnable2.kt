/*
 * Runs one of two UI outcomes by action. Values 0 and 1 both open the image picker with both flags
 * false. Any other value shows a download-failure toast and dismisses the shared progress holder
 * if present.
 */
package app.qr.ui

import android.widget.Toast
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.GarnoRexActivity

class GarnoRexRunnable2(val activity: GarnoRexActivity, val action: Int) : Runnable {

    override fun run() {
        val a = action
        when (a) {
            0 -> {
                activity.openImagePicker(false, false)
            }
            1 -> {
                activity.openImagePicker(false, false)
            }
            else -> {
                Toast.makeText(activity, "Failed to Download", Toast.LENGTH_SHORT).show()
                val qrCodeHolder = MyApplication.qrCodeHolder
                qrCodeHolder?.dismissProgress()
            }
        }
    }
}
