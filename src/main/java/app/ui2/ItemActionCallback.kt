/*
 * Performs a RecentQrAdapter row action chosen by type: 0 opens a ConfirmDialog that reports back
 * through SelectionCallback type 0, and any other type shares the row's text.
 */
package app.ui2

import app.garnorex.fragment.PrefsHelper
import dialog.ConfirmDialog

class ItemActionCallback(
    private val viewModel: RecentQrAdapter,
    private val position: Int,
    private val type: Int
) : () -> Unit {
    override fun invoke() {
        when (type) {
            0 -> {
                ConfirmDialog(viewModel.context, position, SelectionCallback(viewModel, 0), 0).show()
            }
            else -> {
                // An empty txt falls back to sharing the name.
                if (viewModel.items[position].txt.isNotEmpty())
                    PrefsHelper.shareText(viewModel.context, viewModel.items[position].txt)
                else PrefsHelper.shareText(viewModel.context, viewModel.items[position].name)
            }
        }

    }
}
