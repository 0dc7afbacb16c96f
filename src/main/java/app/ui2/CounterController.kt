package app.ui2

import app.garnorex.fragment.PrefsHelper
import dialog.ConfirmDialog

/**
 * The scanned row's popup actions: [kind] 0 deletes the row after the delete confirmation, 1 shares
 * its text (its title when the text is empty).
 */
class CounterController(
    private val adapter: RecentQrAdapter,
    private val position: Int,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> ConfirmDialog(adapter.context, position, { adapter.deleted(it) }, 0).show()
            else -> {
                val item = adapter.items[position]
                PrefsHelper.shareText(adapter.context, if (item.txt.isNotEmpty()) item.txt else item.name)
            }
        }
    }
}
