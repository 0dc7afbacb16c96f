/*
 * Updates a create screen's name-valid flag and its counter label after each edit of the name
 * field. The owner is cast by kind: 1 means the image screen and any other value the PDF screen.
 * An owner of the wrong type therefore throws ClassCastException.
 */
package app.text

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import app.qrcode.ui.ImageCreateQrFragment
import app.qrcode.ui.PdfCreateQrFragment
import com.example.qrcodegeneratorscanner.MyApplication
import com.mbitqrco.qrcodegeneratorscanner.R

/**
 * Watches the QR name field of a create screen (kind 1: image, 2: PDF). Past maxInputLength the
 * name is marked invalid and the counter turns into a warning; otherwise it shows "n/50".
 */
class NameTextWatcher(private val owner: Any, private val kind: Int) : TextWatcher {

    /**
     * Only the finished text matters, so the two earlier callbacks do nothing.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        // A null editable counts as length 0.
        val length = editable?.length ?: 0
        // The bound is inclusive: a length equal to maxInputLength is still valid.
        val valid = length <= MyApplication.maxInputLength
        val counter: TextView
        when (kind) {
            1 -> {
                val fragment = owner as ImageCreateQrFragment
                fragment.nameValid = valid
                counter = fragment.binding.commanQrNameField.counterText
            }
            else -> {
                // Every kind other than 1 reaches this branch, not only 2.
                val fragment = owner as PdfCreateQrFragment
                fragment.isNameValid = valid
                counter = fragment.binding.commanQrNameField.counterText
            }
        }
        if (valid) {
            // The shown limit is the fixed 50, so 12 characters reads "12/50".
            counter.text = "$length/50"
            counter.setTextColor(counter.context.getColor(R.color.txtColorGray))
        } else {
            // Over the limit, the count is replaced by the warning text in red.
            counter.text = counter.context.getString(R.string.qr_name_is_too_long)
            counter.setTextColor(counter.context.getColor(R.color.red))
        }
    }
}
