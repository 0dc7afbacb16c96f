/*
 * Holds the views of the Google Doc create form. The companion's inflate creates the layout
 * unattached and adds it to the parent if asked. It then resolves seventeen child views with a
 * local find helper and passes them straight to the constructor, with the root cast to
 * NestedScrollView. Kotlin evaluates the arguments left to right, so the first missing ID in
 * constructor order is the one reported.
 */
package app.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.mbitqrco.qrcodegeneratorscanner.R

/**
 * Holds the views of the fragment_google_doc_create_qr layout (the Google Doc form).
 */
class CreateQrBinding3(
    @JvmField val rootView: NestedScrollView,
    @JvmField val btnPdfDoc: AppCompatButton,
    @JvmField val btnUrl: AppCompatButton,
    @JvmField val btnViewUploadDoc: ConstraintLayout,
    @JvmField val clDoc: ConstraintLayout,
    @JvmField val clUrlLink: ConstraintLayout,
    @JvmField val counterTextView: TextView,
    @JvmField val counterTextView1: TextView,
    @JvmField val edtEnterDocUrl: TextInputEditText,
    @JvmField val edtQrCodeName: TextInputEditText,
    @JvmField val edtQrCodeNameDocFile: TextInputEditText,
    @JvmField val rbDoc: ImageView,
    @JvmField val rbUrlLink: ImageView,
    @JvmField val textInputQrCodeNamePdfRes: TextInputLayout,
    @JvmField val textInputQrCodeNameResumeUrl: TextInputLayout,
    @JvmField val tvSelectedResumeFileName: TextView,
    @JvmField val viewPdfUpload: LinearLayout,
    @JvmField val viewUrlLink: LinearLayout
) : z1.a {
    /**
     * Declared as View, though the stored root is a NestedScrollView by its field type.
     */
    override fun getRoot(): View = rootView

    companion object {
        /** Every view of the layout must be present; the first missing one is reported by name. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CreateQrBinding3 {
            val view = inflater.inflate(R.layout.fragment_google_doc_create_qr, parent, false)
            // A null parent with attachToParent true is skipped by the safe call instead of
            // throwing.
            if (attachToParent) parent?.addView(view)
            // findViewById also matches the root itself, unlike findChildViewById in the Java
            // bindings. T is inferred from each constructor parameter, so a view of the wrong
            // class fails with a ClassCastException, not the missing-view message.
            fun <T : View> find(id: Int): T = view.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            // The NestedScrollView cast is the first argument, so a root of another type fails
            // before any child lookup.
            return CreateQrBinding3(
                view as NestedScrollView,
                find(R.id.btnPdfDoc),
                find(R.id.btnUrl),
                find(R.id.btnViewUploadDoc),
                find(R.id.clDoc),
                find(R.id.clUrlLink),
                find(R.id.counterTextView),
                find(R.id.counterTextView1),
                find(R.id.edtEnterDocUrl),
                find(R.id.edtQrCodeName),
                find(R.id.edtQrCodeNameDocFile),
                find(R.id.rbDoc),
                find(R.id.rbUrlLink),
                find(R.id.textInputQrCodeNamePdfRes),
                find(R.id.textInputQrCodeNameResumeUrl),
                find(R.id.tvSelectedResumeFileName),
                find(R.id.viewPdfUpload),
                find(R.id.viewUrlLink)
            )
        }
    }
}
