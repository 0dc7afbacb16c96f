/*
 * Handles the image QR screen's buttons. Kind 0 opens the image picker. Kinds 1 and 2 submit only
 * after an image is chosen, and any other kind submits at once. When flow_show_premium_popup is
 * "1", kind 2 always asks for confirmation. Kind 1 asks only if the hosting CreateQrActivity
 * reports fromReward as false.
 */
package app.qrcode.ui

import android.view.View
import com.example.qrcodegeneratorscanner.activity.CreateQrActivity
import app.garnorex.fragment.PrefsHelper
import com.mbitqrco.qrcodegeneratorscanner.R

class ImagePickClickListener(
    private val owner: ImageCreateQrFragment,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                owner.imagePicker.launch("image/*")
            }
            1 -> {
                val handled = owner.imageUri != null
                if (handled) {
                    val prefs = PrefsHelper.getPrefs(owner.requireContext()).a
                    // The comparison ignores case, and a missing key gives "0", so the form
                    // submits directly.
                    val premium = prefs.getString("flow_show_premium_popup", "0")
                        .equals("1", ignoreCase = true)
                    if (!premium) {
                        owner.submit()
                    } else {
                        val activity = owner.requireActivity()
                        val create = activity as? CreateQrActivity
                        val fromReward = create?.fromReward
                        // This test also passes when the host is not a CreateQrActivity, since
                        // fromReward is then null, so that case submits without a dialog.
                        if (fromReward != false) {
                            owner.submit()
                        } else {
                            owner.showConfirmDialog()
                        }
                    }
                }
                // With no image chosen, only a toast appears and nothing is submitted.
                if (!handled) {
                    val msg = owner.getString(R.string.please_select_image)
                    owner.showToast(msg)
                }
            }
            2 -> {
                val handled = owner.imageUri != null
                if (handled) {
                    val prefs = PrefsHelper.getPrefs(owner.requireContext()).a
                    val premium = prefs.getString("flow_show_premium_popup", "0")
                        .equals("1", ignoreCase = true)
                    if (premium) {
                        owner.showConfirmDialog()
                    } else {
                        owner.submit()
                    }
                }
                if (!handled) {
                    val msg = owner.getString(R.string.please_select_image)
                    owner.showToast(msg)
                }
            }
            else -> {
                owner.submit()
            }
        }
    }
}
