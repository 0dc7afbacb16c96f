package app.datastore

import android.view.View
import dialog.QrResultDialog

/**
 * Click listener group. Kinds 0 and 1 are the two buttons of a [QrResultDialog] built with a title
 * and a message: 0 runs its allow callback, 1 its deny callback; both then close the dialog.
 */
class GalleryIconClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        val dialog = target as QrResultDialog
        when (kind) {
            0 -> dialog.onCancel.invoke()
            else -> (dialog.onShare as () -> Unit).invoke()
        }
        dialog.dismiss()
    }
}
