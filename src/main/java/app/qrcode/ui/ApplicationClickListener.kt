package app.qrcode.ui

import android.view.View
import android.widget.Toast
import app.garnorex.fragment.PrefsHelper
import com.mbitqrco.qrcodegeneratorscanner.R

/**
 * Clicks of the app-store-link form, selected by [id]: 0-2 open the link-type popup (store
 * choice), 3 hides the keyboard, 4 (the form's create button) and 5 (the activity's done button)
 * check the link and open the editor.
 */
class ApplicationClickListener(
    private val fragment: ApplicationCreateQrFragment,
    private val id: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (id) {
            0, 1, 2 -> {
                // PopupDismissListener collapses the row again when the popup closes.
                fragment.binding.setExpanded(true)
                fragment.showLinkTypePopup(fragment.binding.ivArrow)
            }

            3 -> PrefsHelper.hideKeyboard(fragment.requireActivity())

            else -> {
                val url = fragment.binding.edtUrl.text.toString().trim()
                if (url.isEmpty()) {
                    Toast.makeText(fragment.requireContext(), fragment.getString(R.string.link_is_empty), Toast.LENGTH_SHORT).show()
                    fragment.binding.edtUrl.requestFocus()
                } else if (!fragment.isStoreUrlValid()) {
                    Toast.makeText(fragment.requireContext(), fragment.getString(R.string.message_please_enter_valid_link), Toast.LENGTH_SHORT).show()
                    fragment.binding.edtUrl.requestFocus()
                } else {
                    ApplicationCreateQrFragment.startGarnoRex(fragment, url)
                }
            }
        }
    }
}
