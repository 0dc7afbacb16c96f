/*
 * Handles clicks on the Google Sheets QR screen, with the behaviour fixed by the mode given at
 * construction. Modes 0 and 1 swap which input panel is visible and mark the matching row as
 * chosen. Mode 2 opens the system document picker. The remaining modes validate input and start QR
 * creation: a URL goes to `checkDuplicateHistory` on an IO coroutine, while a picked file is
 * uploaded through the activity's `saveFileAndUpload`.
 */
package app.qrcode.ui

import app.util5.AppHelper
import android.content.Intent
import android.util.Patterns
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.garnorex.fragment.PrefsHelper
import com.example.qrcodegeneratorscanner.MyApplication
import com.mbitqrco.qrcodegeneratorscanner.R
import p4.ErrorReporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SourceSelectClickListener(
    private val fragment: GoogleSheetsQrFragment,
    private val mode: Int
) : View.OnClickListener {

    // mode: 0 selects the URL option, 1 the sheet option, 2 opens the file picker, anything else creates the QR
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                fragment.binding.viewUrlLink.visibility = View.VISIBLE
                fragment.binding.viewPdfUpload.visibility = View.GONE

                // `selectSourceOption` receives the chosen container and radio button first, then
                // the pair to deselect; mode 1 passes the same views in reverse order.
                fragment.selectSourceOption(
                    fragment.binding.clUrlLink,
                    fragment.binding.rbUrlLink,
                    fragment.binding.clSheet,
                    fragment.binding.rbSheet
                )
            }
            1 -> {
                fragment.binding.viewUrlLink.visibility = View.GONE
                fragment.binding.viewPdfUpload.visibility = View.VISIBLE
                fragment.selectSourceOption(
                    fragment.binding.clSheet,
                    fragment.binding.rbSheet,
                    fragment.binding.clUrlLink,
                    fragment.binding.rbUrlLink
                )
            }
            2 -> {
                // `CATEGORY_OPENABLE` limits the picker to documents that can be opened as
                // streams, and `EXTRA_MIME_TYPES` narrows the wildcard type to the three
                // spreadsheet formats.
                val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                    addCategory(Intent.CATEGORY_OPENABLE)
                    putExtra(Intent.EXTRA_MIME_TYPES, arrayOf(
                        "application/vnd.google-apps.spreadsheet",
                        "application/vnd.ms-excel",
                        "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
                    ))
                    type = "*/*"
                }
                MyApplication.permissionMediaType = "sheet"
                fragment.filePickerLauncher.launch(intent.type)
            }
            else -> {
                // `urlSelected` picks the branch: the URL path checks the link text, and the other
                // path uploads the chosen file.
                if (fragment.urlSelected) {
                    // Blank or whitespace-only input shows a toast, focuses the field, raises the
                    // keyboard and stops. A null text makes the comparison false, so it falls
                    // through to validation.
                    if (fragment.binding.edtEnterSheetUrl.text?.trim()?.isEmpty() == true) {
                        Toast.makeText(fragment.requireContext(), fragment.getString(R.string.link_is_empty), Toast.LENGTH_SHORT)
                            .show()
                        fragment.binding.edtEnterSheetUrl.requestFocus()
                        PrefsHelper.showKeyboard(fragment.binding.edtEnterSheetUrl, fragment.requireContext())
                        return
                    }
                    try {
                        val name = fragment.binding.edtEnterSheetUrl.text.toString()
                        // The QR name is stored in `MyApplication.lastQrColor` before validation,
                        // so it is set even when the URL is then rejected.
                        MyApplication.lastQrColor = fragment.binding.edtQrCodeName.text.toString()
                        if (!Patterns.WEB_URL.matcher(name).matches() || !(name.startsWith("https://") ||
                                    name.startsWith("http://") || name.startsWith("Https://") || name.startsWith("Http://"))) {
                            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.message_please_enter_valid_url), Toast.LENGTH_SHORT)
                                .show()
                            fragment.binding.edtEnterSheetUrl.requestFocus()
                            PrefsHelper.showKeyboard(fragment.binding.edtEnterSheetUrl, fragment.requireContext())

                        } else {
                            // `lifecycleScope` cancels this IO coroutine when the fragment's
                            // lifecycle is destroyed, so the duplicate check may not finish.
                            fragment.lifecycleScope.launch(Dispatchers.IO) {
                                fragment.checkDuplicateHistory(name)
                            }
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                        ErrorReporter.logMessage(Unit, "kotlin.Unit", "message", "QR Code Generator &amp; Scanner", "kotlin.Unit")
                    }
                } else {
                    // The file path needs a network connection first, then a picked `fileUri`;
                    // each missing condition gets its own toast.
                    if (fragment.networkUtils.connected) {
                        if (fragment.fileUri != null) {
                            // The interstitial ad is requested with an empty completion callback,
                            // and the progress display is shown only if `qrCodeHolder` is set,
                            // both before the upload starts.
                            MyApplication.instance.showInterstitialAd(fragment.requireContext()) {}
                            MyApplication.qrCodeHolder?.showProgress()
                            fragment.fileUri?.let { uri ->
                                analytics.CreateQrButtonHelper.setPendingValue(fragment.getString(R.string.google_sheets).replace("\n", " "))
                                MyApplication.lastQrColor = fragment.binding.edtQrCodeNameSheetFile.text.toString()
                                // The upload receives the URI together with the display name that
                                // `AppHelper.getFileName` resolves for it.
                                fragment.createQrActivity.saveFileAndUpload(uri, AppHelper.getFileName(fragment.requireContext(), uri))
                            }
                        } else {
                            fragment.showToast(fragment.getString(R.string.please_select_file))
                        }
                    } else {
                        fragment.showToast(fragment.getString(R.string.message_please_check_your_internet_connection))
                    }
                }
            }
        }
    }
}
