/*
 * Routes a tap on a popup menu row to one of five callbacks, chosen by the row's item id, then
 * closes the popup. The row is looked up in menuItems by adapter position, so the list must hold
 * the same rows, in the same order, as the adapter shows. The callbacks run before dismiss, so
 * they see the popup still open.
 */
package app.qr.ui

import android.view.View
import android.widget.AdapterView
import android.widget.PopupWindow
import com.mbitqrco.qrcodegeneratorscanner.R
import app.ui2.PopupMenuItem

class MenuItemClickListener(
    private val menuItems: List<PopupMenuItem>,
    private val onAddToContactClick: () -> Unit,
    private val onEmailClick: () -> Unit,
    private val onCallClick: () -> Unit,
    private val onShareClick: () -> Unit,
    private val onCopyClick: () -> Unit,
    private val popupWindow: PopupWindow,
    private val kind: Int
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, rowId: Long) {
        when (kind) {
            0 -> {
                // A position outside menuItems throws IndexOutOfBoundsException here, before any
                // callback runs or the popup is dismissed.
                val id = menuItems[position].itemId
                if (id == R.id.addToContact) {
                    onAddToContactClick()
                } else if (id == R.id.email) {
                    onEmailClick()
                } else if (id == R.id.call) {
                    onCallClick()
                } else if (id == R.id.share) {
                    onShareClick()
                } else if (id == R.id.copy) {
                    onCopyClick()
                }
                // Also runs for ids that match none of the five, so tapping an unknown row just
                // closes the popup.
                popupWindow.dismiss()
            }

            else -> {
                val id = menuItems[position].itemId
                if (id == R.id.addToContact) {
                    onAddToContactClick()
                } else if (id == R.id.email) {
                    onEmailClick()
                } else if (id == R.id.call) {
                    onCallClick()
                } else if (id == R.id.share){
                    onShareClick()
                } else if (id == R.id.copy) {
                    onCopyClick()
                }
                popupWindow.dismiss()
            }
        }
    }
}
