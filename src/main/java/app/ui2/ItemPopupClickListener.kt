/*
 * Runs one of three actions for a RecentQrAdapter row. Action 0 opens a ConfirmDialog whose
 * callback passes a position to deleted, and action 1 hands the item to onItemClick. Any other
 * value shares the item's txt, or its name when txt is empty, after briefly disabling the tapped
 * view.
 */
package app.ui2

import android.view.View
import app.garnorex.fragment.PrefsHelper
import com.example.qrcodegeneratorscanner.MyApplication
import dialog.ConfirmDialog

internal class ItemPopupClickListener(
    private val owner: RecentQrAdapter,
    private val position: Int,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> ConfirmDialog(owner.context, position, { deletedPosition ->
                owner.deleted(deletedPosition)
            }, 0).show()
            1 -> owner.onItemClick.invoke(owner.items[position])
            else -> {
                analytics.CreateQrButtonHelper.disableForMoment(view)
                if (owner.items[position].txt.length > 0)
                    PrefsHelper.shareText(owner.context, owner.items[position].txt)
                else
                    PrefsHelper.shareText(owner.context, owner.items[position].name)
            }
        }
    }
}
