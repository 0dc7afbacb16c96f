/*
 * Stores the view references its caller passes in as read-only fields, exposed to Java as plain
 * fields through @JvmField. getRoot returns the NestedScrollView root, and the class does no
 * lookups or checks of its own.
 */
package app.binding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Holds the views of the fragment_google_sheets_create_qr layout, as its binder looks them up.
 */
class GoogleSheetsBinding(
    @JvmField val rootView: NestedScrollView,
    @JvmField val btnViewUploadSheet: ConstraintLayout,
    @JvmField val clSheet: ConstraintLayout,
    @JvmField val clUrlLink: ConstraintLayout,
    @JvmField val counterTextView: TextView,
    @JvmField val counterTextView1: TextView,
    @JvmField val edtEnterSheetUrl: TextInputEditText,
    @JvmField val edtQrCodeName: TextInputEditText,
    @JvmField val edtQrCodeNameSheetFile: TextInputEditText,
    @JvmField val rbSheet: ImageView,
    @JvmField val rbUrlLink: ImageView,
    @JvmField val textInputQrCodeNamePdfRes: TextInputLayout,
    @JvmField val textInputQrCodeNameResumeUrl: TextInputLayout,
    @JvmField val tvSelectedSheetFileName: TextView,
    @JvmField val viewPdfUpload: LinearLayout,
    @JvmField val viewUrlLink: LinearLayout
) : z1.a {
    /**
     * Declared to return View rather than NestedScrollView, so callers going through this method
     * get the root only as a plain View.
     */
    override fun getRoot(): View = rootView
}
