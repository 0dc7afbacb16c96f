package app.qr.ui

import android.content.IntentSender
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.IntentSenderRequest
import com.example.qrcodegeneratorscanner.activity.HomeActivity

class HomeActivityResultHandler(
    private val activity: HomeActivity
) : ActivityResultCallback<ActivityResult>, com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener {

    /**
     * Wraps the sender in a request so that galleryLauncher can start it.
     */
    fun a(sender: IntentSender) {
        val request = IntentSenderRequest.Builder(sender).build()
        activity.galleryLauncher.launch(request)
    }

    override fun onActivityResult(result: ActivityResult) {
        // A result with no data is ignored, whatever its result code.
        if (result.data != null) {
            val resultCode = result.resultCode
            // The toasts are shown only when the result code is 65.
            if (resultCode == 65) {
                Toast.makeText(activity, "Downloading stated", Toast.LENGTH_SHORT).show()
                if (resultCode != -1) {
                    Toast.makeText(activity, "Downloading failed", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
