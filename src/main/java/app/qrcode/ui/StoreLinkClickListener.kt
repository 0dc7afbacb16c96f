/*
 * Fills the URL field of ApplicationCreateQrFragment with a store link chosen from a popup: mode 0
 * uses the Google Play link and any other mode the App Store link. The cursor is placed after the
 * text, then the popup closes.
 */
package app.qrcode.ui

import android.view.View
import android.widget.PopupWindow
import com.mbitqrco.qrcodegeneratorscanner.R

class StoreLinkClickListener(
    private val owner: ApplicationCreateQrFragment,
    private val popupWindow: PopupWindow,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> { owner.binding.edtUrl.setText(owner.getString(R.string.google_play_store_link)); owner.binding.edtUrl.setSelection(owner.getString(R.string.google_play_store_link).length); popupWindow.dismiss() }
            else -> { owner.binding.edtUrl.setText(owner.getString(R.string.app_store_link)); owner.binding.edtUrl.setSelection(owner.getString(R.string.app_store_link).length); popupWindow.dismiss() }
        }
    }
}
