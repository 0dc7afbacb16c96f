/*
 * Handles clicks on the URL screen by an integer code. Codes 0 to 3 validate and submit the field,
 * 4 and 5 prefix a scheme, and every other code inserts a domain fragment at the cursor. Each edit
 * replaces the whole text with setText, which moves the cursor, so each branch sets the selection
 * again afterwards.
 */
package app.qrcode.ui2

import android.view.View
import android.widget.Toast
import com.mbitqrco.qrcodegeneratorscanner.R
import app.garnorex.fragment.PrefsHelper

class UrlShortcutListener(
    private val owner: UrlCreateFragment,
    private val actionType: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (actionType) {
            0, 1, 2, 3 -> {
                owner.hideKeyboard()
                val rawInput = owner.binding.edtUrl.text?.trim().toString()
                // An empty trimmed field shows a toast, refocuses the field and reopens the
                // keyboard instead of submitting.
                if (rawInput.isEmpty()) {
                    Toast.makeText(
                        owner.requireContext(),
                        owner.getString(R.string.link_is_empty),
                        Toast.LENGTH_SHORT
                    ).show()
                    owner.binding.edtUrl.requestFocus()
                    PrefsHelper.showKeyboard(owner.binding.edtUrl, owner.requireContext())
                    return
                }
                owner.submitUrl()
            }

            4 -> {
                val editText = owner.binding.edtUrl
                editText.setText(StringBuilder(editText.text.toString()).insert(0, "https://"))
                editText.setSelection(8)
            }

            5 -> {
                val editText = owner.binding.edtUrl
                editText.setText(StringBuilder(editText.text.toString()).insert(0, "http://"))
                editText.setSelection(7)
            }

            6 -> {
                val editText = owner.binding.edtUrl
                // Insertion happens at the selection start; with the cursor at 7 in "example", the
                // text becomes "example.com" and the cursor moves to 11, past the suffix.
                val cursorPosition = editText.selectionStart
                editText.setText(
                    StringBuilder(editText.text.toString()).insert(
                        cursorPosition,
                        ".com"
                    )
                )
                editText.setSelection(cursorPosition + ".com".length)
            }

            7 -> {
                val editText = owner.binding.edtUrl
                val cursorPosition = editText.selectionStart
                editText.setText(
                    StringBuilder(editText.text.toString()).insert(
                        cursorPosition,
                        "www."
                    )
                )
                editText.setSelection(cursorPosition + 4)
            }

            8 -> {
                val editText = owner.binding.edtUrl
                val cursorPosition = editText.selectionStart
                editText.setText(StringBuilder(editText.text.toString()).insert(cursorPosition, ".in"))
                // The offset 3 matches the length of ".in".
                editText.setSelection(cursorPosition + 3)
            }

            9 -> {
                val editText = owner.binding.edtUrl
                val cursorPosition = editText.selectionStart
                editText.setText(
                    StringBuilder(editText.text.toString()).insert(
                        cursorPosition,
                        ".net"
                    )
                )
                editText.setSelection(cursorPosition + ".net".length)
            }

            else -> {
                val editText = owner.binding.edtUrl
                val cursorPosition = editText.selectionStart
                editText.setText(
                    StringBuilder(editText.text.toString()).insert(
                        cursorPosition,
                        ".org"
                    )
                )
                editText.setSelection(cursorPosition + ".org".length)
            }
        }
    }
}
