/*
 * Handles the text color dialog's buttons: index 0 passes selectedColor to onOkBtnClick, and any
 * other index calls onDismissClick with false. Both paths then dismiss the dialog.
 */
package colorpicker

import android.view.View

class TextDialogClickListener(
    val dialog: ColorPickerTextDialog,
    val index: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            0 -> {
                // Done Button
                dialog.onOkBtnClick(dialog.selectedColor)
                dialog.dismiss()
            }
            else -> {
                // Cancel Button
                dialog.onDismissClick(false)
                dialog.dismiss()
            }
        }
    }
}
