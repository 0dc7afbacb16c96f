/*
 * Shows a small drop-down list under the clicked view offering Email and Call for a scanned
 * contact result. Each click builds fresh copy, call, e-mail, share and search callbacks and
 * passes them, with the popup window, to MenuItemClickListener, which handles row taps. Call and
 * e-mail receive the shared phone and e-mail refs, while copy gets the fixed text and share gets
 * the row binding.
 */
package app.ui2

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.PopupWindow
import app.binding.BatchScanItemBinding
import app.qr.ui.ActionFunction
import app.qr.ui.MenuItemClickListener
import com.mbitqrco.qrcodegeneratorscanner.R
import kotlin.jvm.internal.Ref

class ContactPopupListener(
    private val screen: ScanResultAdapter,
    private val context: Context,
    private val text: String,
    private val phoneNumber: Ref.ObjectRef<String>,
    private val email: Ref.ObjectRef<String>,
    private val binding: BatchScanItemBinding
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val onCopyClick = ActionLambda(screen, text, context, 0)
        val onCallClick = ContactActionLambda(phoneNumber, context, 0)
        val onEmailClick = ContactActionLambda(email, context, 1)
        val onShareClick = ActionLambda(screen, binding, context, 1)
        val onSearchClick: () -> Unit = { ActionFunction(3, context, binding).invoke() }
        // The popup must be anchored to a view, so a null click source throws here.
        val anchor = v!!
        val popupWindow = PopupWindow(context)
        val listView = ListView(context)
        val items = listOf(
            PopupMenuItem(R.drawable.ic_email_scan_result, "Email", R.id.email),
            PopupMenuItem(R.drawable.ic_phone_new, "Call", R.id.call),
        )

        val adapter = PopupItemAdapter(context, items)
        listView.adapter = adapter

        // Set item click listener
        listView.onItemClickListener = MenuItemClickListener(
            items,
            onCopyClick,
            onEmailClick,
            onCallClick,
            onShareClick,
            onSearchClick,
            popupWindow,
            1
        )

        popupWindow.contentView = listView
        popupWindow.isFocusable = true
        popupWindow.width = 500
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        // This second call replaces the plain white background set just above, so the shadow
        // drawable is the one shown.
        popupWindow.setBackgroundDrawable(f0.k_2.getDrawable(context, R.drawable.custom_pop_up_shadow))
        popupWindow.elevation = 20f

        // The offsets move the 500px-wide popup 450px left and 30px down from the anchor's
        // bottom-left corner, so it opens mostly to the anchor's left.
        popupWindow.showAsDropDown(anchor, -450, 30)
    }
}
