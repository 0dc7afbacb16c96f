/*
 * Handles DeleteRecentDialog clicks: actions 0 and 1 only dismiss it; any other action passes the
 * dialog's imageData to onDelete before dismissing.
 */
package dialog

import android.view.View

class OptionDialogButtonListener(
    private val dialog: DeleteRecentDialog,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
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
