/*
 * Routes clicks on the PDF QR screen to a PdfCreateQrFragment, and option picks which action runs.
 * The generate actions first need a network connection. Options 0 and 2 also need a selected PDF,
 * and then a stored flag decides between the fragment's permission dialog and generating the QR at
 * once. Option 3 opens the document picker limited to PDFs.
 */
package app.qrcode.ui

import android.view.View
import com.example.qrcodegeneratorscanner.MyApplication
import com.mbitqrco.qrcodegeneratorscanner.R

class PdfClickListener(
    private val fragment: PdfCreateQrFragment,
    private val option: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        val b = fragment
        // pickResult stays null unless pdfUri was set, and that null is what triggers the
        // select-a-PDF toast below.
        var pickResult: Unit? = null
        when (option) {
            0 -> {
                if (b.networkUtils.connected) {
                    if (b.pdfUri != null){
                            // The flag is compared to "1" ignoring case, with "0" as the default,
                            // so a missing key means generating directly.
                            if (app.garnorex.fragment.PrefsHelper.getPrefs(b.requireContext()).a.getString("flow_show_premium_popup", "0").equals("1",true)){
                                b.showPermissionDialog()
                            } else b.generatePdfQr()
                        pickResult = Unit
                    }

                    if (pickResult == null) {
                        b.showToast(b.getString(R.string.message_please_select_pdf))
                    }
                } else {
                    // This offline message goes through the host activity's showToast rather than
                    // the fragment's own.
                    b.createQrActivity.showToast(
                        b.getString(R.string.message_please_check_your_internet_connection)
                    )
                }
            }

            // Option 1 and every unlisted option skip both the PDF check and the flag check, and
            // generate whenever the device is connected.
            1 -> {
                if (b.networkUtils.connected) {
                    b.generatePdfQr()
                } else {
                    b.showToast(b.getString(R.string.please_check_your_internet_connection))
                }
            }

            2 -> {
                if (b.networkUtils.connected) {
                    if (b.pdfUri != null) {
                        if (app.garnorex.fragment.PrefsHelper.getPrefs(b.requireContext()).a.getString("flow_show_premium_popup", "0").equals("1",true)){
                            b.showPermissionDialog()
                        } else b.generatePdfQr()
                        pickResult = Unit
                    }

                    if (pickResult == null) {
                        b.showToast(b.getString(R.string.message_please_select_pdf))
                    }
                } else {
                    b.createQrActivity.showToast(
                        b.getString(R.string.message_please_check_your_internet_connection)
                    )
                }
            }
            3 -> {
                // The media type is stored on the application before the picker opens; the picked
                // file is handled by the callback pickFileLauncher was registered with, not here.
                MyApplication.permissionMediaType = "pdf"
                b.pickFileLauncher.launch(arrayOf("application/pdf"))
            }

            else -> {
                if (b.networkUtils.connected) {
                    b.generatePdfQr()
                } else {
                    b.showToast(b.getString(R.string.please_check_your_internet_connection))
                }
            }
        }

    }
}
