/*
 * Each tap builds a new PopupWindow that lists Share and Delete for a RecentQrAdapter row and
 * shows it below anchorView. MenuItemClickListener2 receives the item list, both callbacks and the
 * window itself to handle a pick.
 */
package app.ui2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import com.mbitqrco.qrcodegeneratorscanner.R

internal class SharePopupClickListener(
    private val owner: RecentQrAdapter,
    private val anchorView: View,
    private val onShareClick: () -> Unit,
    private val onDeleteClick: () -> Unit,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val popupWindow = PopupWindow(owner.context)
        val ctx = owner.context
        val popupList = ListView(ctx)
        val popupItems = listOf(
            PopupMenuItem(R.drawable.ic_share, "Share", R.id.share),
            PopupMenuItem(R.drawable.ic_delete, "Delete", R.id.delete)
        )
        val adapter = PopupItemAdapter(ctx, popupItems)
        popupList.adapter = adapter
        popupList.setOnItemClickListener(MenuItemClickListener2(popupItems, onShareClick, onDeleteClick, popupWindow))
        popupWindow.contentView = popupList
        // A focusable popup takes key input, such as back, away from the activity while it is
        // shown.
        popupWindow.isFocusable = true
        popupWindow.width = 500
        popupWindow.height = LinearLayout.LayoutParams.WRAP_CONTENT
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(ctx, R.drawable.custom_pop_up_shadow))
        popupWindow.elevation = 20f
        // The offsets are in pixels. With a width of 500 and an x offset of -450, the popup's
        // right edge sits 50 px right of the anchor's left edge, 30 px below the anchor.
        popupWindow.showAsDropDown(anchorView, -450, 30)
    }
}
