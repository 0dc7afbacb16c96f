/*
 * Handles the outcome of the vCard picker's storage permission request: when every requested
 * permission is granted, it records "vcard" as the pending media type and opens a content picker
 * limited to text/x-vcard through the fragment's result launcher. Any denial is passed to
 * PrefsHelper.onPermissionDenied instead.
 */
package app.qrcode.ui

import app.garnorex.fragment.PrefsHelper
import com.example.qrcodegeneratorscanner.MyApplication
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

/**
 * Before API 33 the vCard picker needs the legacy storage pair; this is VcardPermissionListener's
 * counterpart for that two-permission request.
 */
class VcardStoragePermissionListener(private val fragment: VCardCreateFragment) : MultiplePermissionsListener {
    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        if (report.areAllPermissionsGranted()) {
            MyApplication.permissionMediaType = "vcard"
            fragment.resultLauncher.launch(android.content.Intent(android.content.Intent.ACTION_GET_CONTENT).setType("text/x-vcard"))
        } else {
            PrefsHelper.onPermissionDenied(fragment.requireContext())
        }
    }

    override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>?, token: PermissionToken?) {
        // Continuing the token lets the request go on to the permission dialog instead of stopping
        // here; a null token is skipped.
        token?.continuePermissionRequest()
    }
}
