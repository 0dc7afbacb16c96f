/*
 * Reacts after each edit of an input field on ApplicationCreateQrFragment, with the behaviour
 * chosen by mode. Mode 0 enables or disables the activity's create buttons according to
 * owner.isStoreUrlValid(). Any other mode shows a length counter out of 140 and swaps the premium
 * layout's foreground between an error drawable and the normal selector.
 */
package app.qrcode.ui

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputLayout
import com.mbitqrco.qrcodegeneratorscanner.R
import analytics.CreateQrButtonHelper

internal class CharCountWatcher(
    private val owner: ApplicationCreateQrFragment,
    private val mode: Int
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        when (mode) {
            0 -> if (owner.isStoreUrlValid()) {
                CreateQrButtonHelper.enableCreateButtons(owner.requireActivity())
            } else {
                CreateQrButtonHelper.disableCreateButtons(owner.requireActivity())
            }
            else -> {
                // A null Editable counts as zero characters, so the counter then reads 0/140.
                val length = editable?.length ?: 0
                owner.binding.createField.counterText.text = "$length/140"
                // At 140 or more (145 characters shows 145/140) the error foreground is applied
                // and validateEnabled is not touched; below 140 it is set to true.
                if (length >= 140) {
                    (owner.binding.createField.premiumLayout as TextInputLayout).foreground =
                        ContextCompat.getDrawable(
                            owner.requireContext(),
                            R.drawable.bg_edittext_error
                        )
                } else {
                    owner.validateEnabled = true
                    (owner.binding.createField.premiumLayout as TextInputLayout).foreground =
                        ContextCompat.getDrawable(
                            owner.requireContext(),
                            R.drawable.edt_foreground_selector
                        )
                }
            }
        }
    }
}
