/*
 * Handles a single Dexter permission request for picking a vCard. On grant, it sets the shared
 * permissionMediaType to vcard and launches the fragment's resultLauncher with a GET_CONTENT
 * intent for text/x-vcard. On denial, it hands off to PrefsHelper.
 */
package app.qrcode.ui

import app.garnorex.fragment.PrefsHelper
import com.example.qrcodegeneratorscanner.MyApplication
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

class VcardPermissionListener(private val fragment: app.qrcode.ui.VCardCreateFragment) : PermissionListener {
    override fun onPermissionGranted(response: PermissionGrantedResponse) {
        MyApplication.permissionMediaType = "vcard"
        fragment.resultLauncher.launch(android.content.Intent(android.content.Intent.ACTION_GET_CONTENT).setType("text/x-vcard"))
    }

    override fun onPermissionDenied(response: PermissionDeniedResponse) {
        PrefsHelper.onPermissionDenied(fragment.requireContext())
    }

    /**
     * No rationale UI is shown, and the nullable token is used only when present.
     */
    override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest?, token: PermissionToken?) {
        // Continue the request to show the permission dialog
        token?.continuePermissionRequest()
    }
}
