/*
 * Maps a tap on a popup list row to the rename, share or delete callback by that row's item id,
 * then closes the popup.
 */
package app.ui2

import android.view.View
import android.widget.AdapterView
import android.widget.PopupWindow
import com.mbitqrco.qrcodegeneratorscanner.R

class MenuItemClickListener(
    @JvmField val menuItems: List<PopupMenuItem>,
    @JvmField val onRenameClick: () -> Unit,
    @JvmField val onShareClick: () -> Unit,
    @JvmField val onDeleteClick: () -> Unit,
    @JvmField val popupWindow: PopupWindow
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (menuItems[position].itemId) {
            R.id.rename -> onRenameClick()
            R.id.share -> onShareClick()
            R.id.delete -> onDeleteClick()
        }
        // Runs after every tap, even when the id matches none of the three.
        popupWindow.dismiss()
    }
}
