/*
 * Handles the send button of the WhatsApp QR form. A tap checks in order the phone number with
 * libphonenumber, then that the message is not blank, then the fragment's isMessageSet flag, then
 * its isCountryCodeSet flag. Each failure stops the chain with a toast, and input errors also move
 * focus and the keyboard to the offending field. When every check passes, a wa.me link carrying
 * the URL-encoded message is built. That link is handed to background work on the fragment's
 * lifecycle scope, and the mode decides which work runs.
 */
package app.qrcode.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.garnorex.fragment.PrefsHelper
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.mbitqrco.qrcodegeneratorscanner.R
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SendMessageClickListener(
    private val fragment: WhatsAppCreateQrFragment,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Mode 0 passes the link to the top-level loadHistory. Any other mode passes it to the
        // fragment's WhatsAppHistoryCheckJob. Otherwise the two branches are identical.
        when (this.mode) {
            0 -> {
                // The number is validated as dial code, a space and the typed digits. Parse
                // failures count as invalid, so malformed and invalid input both end in the same
                // toast.
                val fullNumber = fragment.dialCode + " " + fragment.binding.edtWhatsAppNumber.text
                val countryCode = fragment.countryCode
                // Validate the number against the selected country
                val isValid = try {
                    val phoneUtil = PhoneNumberUtil.getInstance()
                    phoneUtil.isValidNumber(phoneUtil.parse(fullNumber, countryCode))
                } catch (e: NumberParseException) {
                    false
                }
                // The number is checked before the message, so a tap with both fields wrong only
                // reports the number.
                if (!isValid) {
                    fragment.showToast(fragment.getString(R.string.message_please_enter_valid_number))
                    fragment.binding.edtWhatsAppNumber.requestFocus()
                    PrefsHelper.showKeyboard(
                        fragment.binding.edtWhatsAppNumber,
                        fragment.requireContext()
                    )
                } else {
                    // The message is trimmed only for this blank check, so whitespace-only text is
                    // rejected, while the encoded text below keeps its spaces.
                    if (fragment.binding.edtSmsSubject.text?.trim().toString().isEmpty()) {
                        fragment.showToast(fragment.getString(R.string.please_enter_message))
                        fragment.binding.edtSmsSubject.requestFocus()
                        PrefsHelper.showKeyboard(
                            fragment.binding.edtSmsSubject,
                            fragment.requireContext()
                        )
                    } else if (fragment.isMessageSet) {
                        if (fragment.isCountryCodeSet) {
                            val stringBuilder = StringBuilder("https://wa.me/")
                                .append(fragment.dialCode + fragment.binding.edtWhatsAppNumber.text)
                                .append("?text=")
                            // URLEncoder applies form encoding with UTF-8. Spaces become '+' and
                            // reserved characters such as '&' or '?' become percent escapes, so
                            // the message cannot break the query string.
                            stringBuilder.append(
                                URLEncoder.encode(
                                    fragment.binding.edtSmsSubject.text.toString(),
                                    "UTF-8"
                                )
                            )
                            val url = stringBuilder.toString()
                            // The link is processed on the IO dispatcher within the fragment's
                            // lifecycleScope, which cancels the work if the fragment's lifecycle
                            // ends first.
                            fragment.lifecycleScope.launch(Dispatchers.IO) {
                                loadHistory(fragment, url)
                            }
                        } else {
                            fragment.showToast(fragment.getString(R.string.qr_name_is_too_long))
                        }
                    } else {
                        fragment.showToast(fragment.getString(R.string.message_is_too_long))
                    }
                }
            }

            else -> {
                // This branch repeats mode 0 step for step, including the validation order and
                // toasts, and differs only in the call made with the finished link.
                val completPhone = fragment.dialCode + " " + fragment.binding.edtWhatsAppNumber.text
                val countryCode = fragment.countryCode
                // Validate the number against the selected country
                val isValid = try {
                    val phoneUtil = PhoneNumberUtil.getInstance()
                    phoneUtil.isValidNumber(phoneUtil.parse(completPhone, countryCode))
                } catch (e: NumberParseException) {
                    false
                }
                if (!isValid) {
                    fragment.showToast(fragment.getString(R.string.message_please_enter_valid_number))
                    fragment.binding.edtWhatsAppNumber.requestFocus()
                    PrefsHelper.showKeyboard(
                        fragment.binding.edtWhatsAppNumber,
                        fragment.requireContext()
                    )
                } else {
                    if (fragment.binding.edtSmsSubject.text?.trim().toString().isEmpty()) {
                        fragment.showToast(fragment.getString(R.string.please_enter_message))
                        fragment.binding.edtSmsSubject.requestFocus()
                        PrefsHelper.showKeyboard(
                            fragment.binding.edtSmsSubject,
                            fragment.requireContext()
                        )
                    } else if (fragment.isMessageSet) {
                        if (fragment.isCountryCodeSet) {
                            val buff = StringBuilder("https://wa.me/")
                                .append(fragment.dialCode + fragment.binding.edtWhatsAppNumber.text)
                                .append("?text=")
                            buff.append(
                                URLEncoder.encode(
                                    fragment.binding.edtSmsSubject.text.toString(),
                                    "UTF-8"
                                )
                            )
                            val callData = buff.toString()
                            fragment.lifecycleScope.launch(Dispatchers.IO) {
                                // Called from the IO coroutine with the fully encoded link, the
                                // same value mode 0 passes to loadHistory.
                                fragment.WhatsAppHistoryCheckJob(callData)
                            }
                        } else {
                            fragment.showToast(fragment.getString(R.string.qr_name_is_too_long))
                        }
                    } else {
                        fragment.showToast(fragment.getString(R.string.message_is_too_long))
                    }
                }
            }
        }
    }
}
