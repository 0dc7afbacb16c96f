/*
 * Handles ConfirmDialog clicks: actions 0 and 1 only dismiss it; any other action reports the
 * dialog's position to onAction, then dismisses.
 */
package dialog

import android.view.View

class DialogButtonListener(
    private val dialog: ConfirmDialog,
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
                dialog.onAction(dialog.position)
                dialog.dismiss()
            }
        }
    }
}
