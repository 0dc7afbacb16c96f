/*
 * Responds to a Dexter single-permission request by recording "video" in
 * MyApplication.permissionMediaType when the permission is granted. On denial it does nothing.
 */
package app.qrcode.ui

import com.example.qrcodegeneratorscanner.MyApplication
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

class VideoPermissionListener : PermissionListener {
    override fun onPermissionGranted(response: PermissionGrantedResponse) {
        MyApplication.permissionMediaType = "video"
    }

    override fun onPermissionDenied(response: PermissionDeniedResponse) {
    }

    override fun onPermissionRationaleShouldBeShown(
        request: PermissionRequest,
        token: PermissionToken
    ) {
        // Continues the request without showing any explanation, so the system permission prompt
        // can appear again.
        token.continuePermissionRequest()
    }
}
