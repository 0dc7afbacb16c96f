/*
 * Recomputes UI state after every edit from the owning GoogleDocCreateQrFragment, reading its
 * binding, context and activity each time, so it must only fire while that fragment is attached.
 * Any mode other than 0 or 1 takes the else branch, which drives the resume URL field and its
 * counter.
 */
package app.qrcode.ui

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.example.qrcodegeneratorscanner.MyApplication
import com.mbitqrco.qrcodegeneratorscanner.R

// The Google Doc form's watcher (FieldTextWatcher.java is the pet ID tag form's). Mode 0 toggles
// the create buttons; modes 1 and 2 update a 140-character counter.
class DocFieldTextWatcher(
    private val field: GoogleDocCreateQrFragment,
    private val mode: Int
) : TextWatcher {

    /**
     * Only the finished text matters, so the before and during callbacks do nothing.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(editable: Editable?) {
        when (mode) {
            0 -> {
                // Validity comes from the fragment, so this watcher keeps no state of its own.
                if (field.hasValidInput()) {
                    analytics.CreateQrButtonHelper.enableCreateButtons(field.requireActivity())
                } else {
                    analytics.CreateQrButtonHelper.disableCreateButtons(field.requireActivity())
                }
            }

            1 -> {
                // A null editable counts as 0, which shows 0/140.
                val length = editable?.length ?: 0
                val text = "$length/140"
                field.binding.counterTextView1.text = text
                // The limit is inclusive: 139 characters shows 139/140 with the normal selector,
                // and 140 shows 140/140 with the error background.
                if (length >= 140) {
                    val drawable =
                        ContextCompat.getDrawable(field.requireContext(), R.drawable.bg_edittext_error)
                    field.binding.textInputQrCodeNamePdfRes.foreground = drawable
                } else {
                    val drawable =
                        ContextCompat.getDrawable(
                            field.requireContext(),
                            R.drawable.edt_foreground_selector
                        )
                    field.binding.textInputQrCodeNamePdfRes.foreground = drawable
                }
            }

            else -> {
                // Uses the same counter rule as mode 1, but on counterTextView and the resume URL
                // input.
                val length = editable?.length ?: 0
                val text = "$length/140"
                field.binding.counterTextView.text = text
                if (length >= 140) {
                    val drawable =
                        ContextCompat.getDrawable(field.requireContext(), R.drawable.bg_edittext_error)
                    field.binding.textInputQrCodeNameResumeUrl.foreground = drawable
                } else {
                    val drawable =
                        ContextCompat.getDrawable(
                            field.requireContext(),
                            R.drawable.edt_foreground_selector
                        )
                    field.binding.textInputQrCodeNameResumeUrl.foreground = drawable
                }
            }
        }
    }
}
