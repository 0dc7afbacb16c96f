/*
 * Handles clicks on a DeleteRecentDialog's views: modes 0 and 1 only dismiss it, and any other
 * mode passes the dialog's imageData to onDelete before dismissing.
 */
package dialog

import android.view.View

class DeleteRecentClickListener(
    private val dialog: DeleteRecentDialog,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                dialog.dismiss()
            }

            1 -> {
                dialog.dismiss()
            }

            else -> {
                dialog.onDelete(dialog.imageData)
                dialog.dismiss()
            }
        }
    }
}
