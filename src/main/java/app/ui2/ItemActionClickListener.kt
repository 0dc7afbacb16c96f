/*
 * Handles a click on a HistoryAdapter row, with the action fixed by type at construction;
 * JvmOverloads gives Java callers a constructor that defaults it to 0. Type 0 opens the item, type
 * 1 shows an ActionDialog over its text, and other types branch on isFavourite.
 */
package app.ui2

import android.graphics.drawable.BitmapDrawable
import android.view.View
import app.binding.HistoryItemBinding
import dialog.ActionDialog
import dialog.ConfirmDialog
import editor.EditColorHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ItemActionClickListener @JvmOverloads constructor(
    private val adapter: HistoryAdapter,
    private val position: Int,
    private val binding: HistoryItemBinding,
    private val type: Int = 0
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                adapter.onItemClick(
                    adapter.items[position],
                    (binding.imageView.drawable as? BitmapDrawable)?.bitmap
                )
            }
            1 -> {
                ActionDialog(
                    adapter.context,
                    adapter.items[position].txt,
                    ResultActionCallback(adapter, position, binding, 0),
                ).show()
            }
            else -> {
                // Favourites go through a ConfirmDialog first, while non-favourites call setItem
                // at once on the IO dispatcher.
                if (adapter.items[position].isFavourite)
                ConfirmDialog(
                    adapter.context, position,
                    EditColorHandler.HorizontalItemListener1(adapter, binding), 1
                ).show()
                else
                    GlobalScope.launch(Dispatchers.IO) {
                        adapter.setItem(position, binding)
                    }
            }
        }
    }
}
