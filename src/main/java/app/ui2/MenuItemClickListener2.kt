/*
 * Handles a tap in a popup menu list. The tapped row's itemId picks the share or delete callback,
 * any other id runs neither, and the popup is dismissed in every case.
 */
package app.ui2

import android.view.View
import android.widget.AdapterView
import android.widget.PopupWindow
import com.mbitqrco.qrcodegeneratorscanner.R

class MenuItemClickListener2(
    private val menuItems: List<PopupMenuItem>,
    private val onShareClick: () -> Unit,
    private val onDeleteClick: () -> Unit,
    private val popupWindow: PopupWindow
) : AdapterView.OnItemClickListener  {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
        when (menuItems[pos].itemId) {
            R.id.share -> onShareClick()
            R.id.delete -> onDeleteClick()
        }
        popupWindow.dismiss()
    }
}
