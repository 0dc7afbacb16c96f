/*
 * Routes activity results for the PDF create screen by id: id 0 takes a picked document Uri and
 * stores it on the host if it is within the size limit, and any other id takes a permission result
 * map.
 */
package app.qrcode.ui

import android.net.Uri
import app.garnorex.fragment.PrefsHelper
import app.util5.AppHelper
import com.example.qrcodegeneratorscanner.MyApplication
import com.mbitqrco.qrcodegeneratorscanner.R

class ActivityResultHandler(
    private val host: PdfCreateQrFragment,
    private val id: Int,
) : androidx.activity.result.ActivityResultCallback<Any?> {
    override fun onActivityResult(data: Any?) {
        when (id) {
            0 -> (data as Uri?)?.let { uri ->
                // 3 MB limit
                if (AppHelper.getFileSize(host.requireContext(), uri) > 3145728L) {
                    host.showToast(host.getString(R.string.message_selected_file_is_larger_than_3_mb))
                } else {
                    analytics.CreateQrButtonHelper.enableCreateButtons(host.requireActivity())
                    host.pdfUri = uri
                    host.showSelectedFileName(host.requireContext(), uri)
                }
            }
            else -> {
                val result = data as Map<String, Boolean>
                // An empty map or one where every permission was granted stops here, so only a map
                // with at least one false value reaches onPermissionDenied.
                if (result.isEmpty() || result.values.all { it }) return
                PrefsHelper.onPermissionDenied(host.requireContext())
            }
        }
    }
}
