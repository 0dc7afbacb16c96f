/*
 * Builds and shows a fresh Rename, Share and Delete popup under the anchor view on every click. A
 * ListView renders the entries through PopupItemAdapter. MenuItemClickListener also receives the
 * popup window and maps the tapped entry to one of the three callbacks.
 */
package app.ui2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import com.mbitqrco.qrcodegeneratorscanner.R

class ItemPopupMenu(
    private val adapter: HistoryAdapter,
    private val anchorView: View,
    private val onRenameClick: () -> Unit,
    private val onShareClick: () -> Unit,
    private val onDeleteClick: () -> Unit
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val popUpMenu = PopupWindow(adapter.context)
        val listView = ListView(adapter.context)

        val sampleItems = listOf(
            PopupMenuItem(R.drawable.ic_rename, "Rename", R.id.rename),
            PopupMenuItem(R.drawable.ic_share, "Share", R.id.share),
            PopupMenuItem(R.drawable.ic_delete, "Delete", R.id.delete)
        )
        listView.adapter = PopupItemAdapter(adapter.context, sampleItems)
        listView.onItemClickListener = MenuItemClickListener(sampleItems, onRenameClick, onShareClick, onDeleteClick, popUpMenu)
        popUpMenu.contentView = listView
        // Focusable lets the popup window take focus and key input while it is open.
        popUpMenu.isFocusable = true
        popUpMenu.width = 500
        popUpMenu.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popUpMenu.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        popUpMenu.setBackgroundDrawable(
            ContextCompat.getDrawable(adapter.context, R.drawable.custom_pop_up_shadow)
        )
        popUpMenu.elevation = 20f
        // Offsets are pixels from the anchor's bottom-left corner, so the 500 px wide popup starts
        // 450 px to the left of it and 30 px below it.
        popUpMenu.showAsDropDown(anchorView, -450, 30)
    }
}
