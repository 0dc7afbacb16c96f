package app.qrcode.ui

import android.text.Editable
import android.text.TextWatcher
import analytics.CreateQrButtonHelper
import com.example.qrcodegeneratorscanner.MyApplication

/**
 * The resume form's watcher. Field 0 (the resume link) re-checks the input and enables or
 * disables the create buttons; fields 1 and 2 (the QR name of either tab) mark the name invalid
 * once it is longer than MyApplication.maxInputLength, which the submit step checks.
 */
class TextLengthWatcher(
    private val fragment: ResumeQrFragment,
    private val field: Int
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        when (field) {
            0 -> if (fragment.isInputValid()) {
                CreateQrButtonHelper.enableCreateButtons(fragment.requireActivity())
            } else {
                CreateQrButtonHelper.disableCreateButtons(fragment.requireActivity())
            }
            else -> fragment.isNameValid = (s?.length ?: 0) <= MyApplication.maxInputLength
        }
    }
}
