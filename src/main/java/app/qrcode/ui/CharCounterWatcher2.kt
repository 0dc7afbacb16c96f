/*
 * Updates a character counter and the input's outline after each edit, picking one of two layouts
 * by caseCode. Case 0 writes "len/400" to the main counter and edit frame, and also turns the
 * create buttons on or off. Any other case writes "len/140" to the included input layout. Only
 * afterTextChanged does work, so every count reflects the finished edit.
 */
package app.qrcode.ui

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.example.qrcodegeneratorscanner.MyApplication
import com.mbitqrco.qrcodegeneratorscanner.R

class CharCounterWatcher2(
    private val fragment: TextCreateQrFragment,
    private val caseCode: Int
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // A null Editable counts as zero characters, so the counter shows 0/400 or 0/140.
        val len = s?.length ?: 0

        when (caseCode) {
            0 -> {
                val counterText = "$len/400"
                fragment.binding.counter.setText(counterText)

                // The error outline appears at the limit itself, not only past it. At 400
                // characters it shows 400/400 with the error drawable, and at 399 it shows the
                // normal selector.
                if (len >= 400) {
                    fragment.binding.editFrame.foreground =
                        ContextCompat.getDrawable(fragment.requireContext(), R.drawable.bg_edittext_error)
                } else {
                    // This watcher only ever sets the flag to true and never clears it, so it
                    // stays true once the text has been under the limit.
                    fragment.isSecondFlagEnabled = true
                    fragment.binding.editFrame.foreground =
                        ContextCompat.getDrawable(
                            fragment.requireContext(),
                            R.drawable.edt_foreground_selector
                        )
                }

                // The buttons follow whether the input is blank, not the length limit. A
                // 400-character input still enables them.
                if (fragment.isInputNonBlank()) {
                    analytics.CreateQrButtonHelper.enableCreateButtons(fragment.requireActivity())
                } else {
                    analytics.CreateQrButtonHelper.disableCreateButtons(fragment.requireActivity())
                }
            }

            else -> {
                val counterText = "$len/140"
                fragment.binding.inputInclude.counterText.setText(counterText)

                if (len >= 140) {
                    fragment.binding.inputInclude.inputLayout.foreground =
                        ContextCompat.getDrawable(fragment.requireContext(), R.drawable.bg_edittext_error)
                } else {
                    fragment.isFlagEnabled = true
                    fragment.binding.inputInclude.inputLayout.foreground =
                        ContextCompat.getDrawable(
                            fragment.requireContext(),
                            R.drawable.edt_foreground_selector
                        )
                }
            }
        }
    }
}
