/*
 * Reacts after each edit of one LocationFragment text field, with the behaviour chosen by index.
 * Indexes 0 and 1 both call the fragment's checkCoordinatesInput. Any other index shows the
 * current length out of 140 and, once the limit is reached, swaps the foreground drawable of
 * textInputQrCodeName to an error look.
 */
package app.qrcode.ui

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputLayout
import com.mbitqrco.qrcodegeneratorscanner.R

class CharCountWatcher2(private val owner: LocationFragment, private val index: Int) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            when (index) {
                0 -> {
                    owner.checkCoordinatesInput()
                }

                1 -> {
                    owner.checkCoordinatesInput()
                }

                else -> {
                    // A null Editable counts as zero characters, so the counter then reads 0/140.
                    val length = s?.length ?: 0

                    val text = buildString {
                        append(length).append("/140")
                    }

                    owner.binding.counterTextView.text = text

                    // The error drawable starts at exactly 140: a length of 139 keeps the normal
                    // selector, and 140 or more switches it.
                    if (length >= 140) {
                        (owner.binding.textInputQrCodeName as TextInputLayout).foreground =
                            f0.k_2.getDrawable(owner.requireContext(), R.drawable.bg_edittext_error)
                    } else {
                        (owner.binding.textInputQrCodeName as TextInputLayout).foreground =
                            f0.k_2.getDrawable(owner.requireContext(), R.drawable.edt_foreground_selector)
                    }
                }
            }
        }
    }
