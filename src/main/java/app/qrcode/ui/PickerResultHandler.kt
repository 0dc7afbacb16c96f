/*
 * Receives results from the image-QR fragment's activity-result launchers, with kind choosing how
 * the result is read. Kind 0 reads a permission map and reports a denial. Other kinds read a
 * picked image Uri, store it if it is small enough, update the create buttons and show a preview.
 */
package app.qrcode.ui

import android.net.Uri
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import analytics.CreateQrButtonHelper
import app.garnorex.fragment.PrefsHelper
import app.util.FileUtils
import com.mbitqrco.qrcodegeneratorscanner.R

class PickerResultHandler(private val owner: ImageCreateQrFragment, private val kind: Int) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when (kind) {
            0 -> {
                // An empty map or a map where every value is true leads to no action.
                val permissions = result as Map<*, *>
                // Reacts only when at least one requested permission was denied
                if (permissions.isNotEmpty() && permissions.entries.any { !(it.value as Boolean) }) {
                    val ctx = owner.requireContext()
                    PrefsHelper.onPermissionDenied(ctx)
                }
            }

            else -> {
                // A null Uri, as when nothing is picked, is ignored and the current image stays in
                // place.
                val uri: Uri? = result as Uri?
                if (uri != null) {
                    val ctx2 = owner.requireContext()
                    val size = app.util5.AppHelper.getFileSize(ctx2, uri)
                    // Files of 3 MB and more are rejected
                    if (size < 3_145_728) {
                        // The Uri is stored before the check below, so enabling the buttons then
                        // depends on nameValid.
                        owner.imageUri = uri
                        if (owner.imageUri != null && owner.nameValid) {
                            CreateQrButtonHelper.enableCreateButtons(owner.requireActivity())
                        } else {
                            CreateQrButtonHelper.disableCreateButtons(owner.requireActivity())
                        }
                        owner.showPreview(uri)
                    } else {
                        Toast.makeText(
                            owner.requireContext(),
                            owner.getString(R.string.message_selected_file_is_larger_than_3_mb),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }
}
