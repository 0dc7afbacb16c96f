/*
 * Validates the SMS form on click and, if every check passes, builds the QR payload and starts a
 * background duplicate check. The checks run in a fixed order: the phone field is not blank, the
 * phone parses as valid with libphonenumber, the message is not blank, and then the owner's
 * isMessageValid and isPhoneValid flags hold. The first check that fails shows a toast and stops.
 * The two delegateMode branches share this chain and differ only in the duplicate check they
 * launch: checkHistoryDuplicates for mode 0, owner.checkDuplicate for any other value.
 */
package app.qrcode.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.garnorex.fragment.PrefsHelper
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.mbitqrco.qrcodegeneratorscanner.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SmsSendClickListener(
    private val owner: SmsCreateQrFragment,
    private val delegateMode: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Branch 0 and the else branch are line-for-line the same until the final launched call.
        when (delegateMode) {
            0 -> {
                // trim makes whitespace-only input count as empty, so "   " has length 0 and is
                // rejected.
                if (
                    owner.binding.edtSmsPhoneNumber.text?.trim().toString().length
                        == 0
                ) {
                    owner.showToast(
                        owner.getString(R.string.please_enter_mobile_number)
                    )
                    // Focus plus showKeyboard put the cursor back in the field that failed.
                    owner.binding.edtSmsPhoneNumber.requestFocus()
                    PrefsHelper.showKeyboard(
                        owner.binding.edtSmsPhoneNumber,
                        owner.requireContext()
                    )
                } else {
                    // A number that cannot be parsed counts as invalid
                    val isValidNumber =
                        try {
                            // The string parsed is dialCode, a space, then the raw field text,
                            // with countryCode as the default region; for dialCode "+1" and text
                            // "2025550123" it parses "+1 2025550123".
                            PhoneNumberUtil
                                .getInstance()
                                .isValidNumber(
                                    PhoneNumberUtil
                                        .getInstance()
                                        .parse(
                                            (owner.dialCode +
                                                " " +
                                                owner.binding.edtSmsPhoneNumber.text),
                                            owner.countryCode,
                                        )
                                )
                        } catch (e: NumberParseException) {
                            // Only NumberParseException is caught here; any other exception from
                            // the library propagates out of onClick.
                            false
                        }
                    // A number that parses but fails isValidNumber gets the same toast as one that
                    // does not parse.
                    if (!isValidNumber) {
                        owner.showToast(
                            owner.getString(
                                R.string.message_please_enter_valid_number
                            )
                        )
                        owner.binding.edtSmsPhoneNumber.requestFocus()
                        PrefsHelper.showKeyboard(
                            owner.binding.edtSmsPhoneNumber,
                            owner.requireContext()
                        )
                    } else {
                        // The message check only runs once the phone number has passed both checks
                        // above.
                        if (
                            owner.binding.edtSmsSubject.text?.trim().toString().length
                                == 0
                        ) {
                            owner.showToast(
                                owner.getString(R.string.please_enter_message)
                            )
                            owner.binding.edtSmsSubject.requestFocus()
                            PrefsHelper.showKeyboard(
                                owner.binding.edtSmsSubject,
                                owner.requireContext()
                            )
                        } else {
                            // These two flag checks come from the owner and only show a toast,
                            // leaving focus and keyboard untouched.
                            if (!owner.isMessageValid) {
                                owner.showToast(
                                    owner.getString(
                                        R.string.body_is_too_long
                                    )
                                )
                            } else {
                                // Reached only when isMessageValid is true; the phone flag is
                                // checked second.
                                if (!owner.isPhoneValid) {
                                    owner.showToast(
                                        owner.getString(
                                            R.string.qr_name_is_too_long
                                        )
                                    )
                                } else {
                                    // The payload phone comes from the ccp picker's code with a
                                    // plus and the untrimmed field text, not from the dialCode
                                    // used during validation.
                                    val phone =
                                        owner
                                            .binding
                                            .ccp
                                            .getSelectedCountryCodeWithPlus() +
                                            owner.binding.edtSmsPhoneNumber.text
                                    // Untrimmed; because the blank check above passed, this string
                                    // is never empty at this point.
                                    val message =
                                        owner.binding.edtSmsSubject.text.toString()
                                    // isChecked picks the scheme prefix below: MMS when ticked,
                                    // smsto otherwise.
                                    val isMms =
                                        owner.binding.isMmsCheckBox.isChecked()
                                    // For an unchecked box, phone "+12025550123" and message "Hi",
                                    // this yields "smsto:+12025550123:Hi"; a checked box gives
                                    // "MMS:+12025550123:Hi". The empty-message form
                                    // "smsto:+12025550123" cannot occur here.
                                    val qrText =
                                        (if (isMms) "MMS" else "smsto") +
                                            ":" +
                                            phone +
                                            if (message.isNotEmpty())
                                                ":$message" else ""
                                    // The duplicate check runs on Dispatchers.IO in the fragment's
                                    // lifecycleScope, so it does not block the click and is
                                    // cancelled when the fragment's lifecycle is destroyed.
                                    owner.lifecycleScope
                                        .launch(Dispatchers.IO) {
                                            // Mode 0 hands the payload to checkHistoryDuplicates
                                            // along with the owner.
                                            checkHistoryDuplicates(owner, qrText)
                                        }
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                // Same validation chain as branch 0, in the same order and with the same toasts.
                if (
                    owner.binding.edtSmsPhoneNumber.text?.trim().toString().length
                        == 0
                ) {
                    owner.showToast(
                        owner.getString(R.string.please_enter_mobile_number)
                    )
                    owner.binding.edtSmsPhoneNumber.requestFocus()
                    PrefsHelper.showKeyboard(
                        owner.binding.edtSmsPhoneNumber,
                        owner.requireContext()
                    )
                } else {
                    // A number that cannot be parsed counts as invalid
                    val isValidNumber =
                        try {
                            // Parses dialCode, a space and the raw text with countryCode as the
                            // default region, exactly as in branch 0.
                            PhoneNumberUtil
                                .getInstance()
                                .isValidNumber(
                                    PhoneNumberUtil
                                        .getInstance()
                                        .parse(
                                            (owner.dialCode +
                                                " " +
                                                owner.binding.edtSmsPhoneNumber.text),
                                            owner.countryCode,
                                        )
                                )
                        } catch (e: NumberParseException) {
                            false
                        }
                    if (!isValidNumber) {
                        owner.showToast(
                            owner.getString(
                                R.string.message_please_enter_valid_number
                            )
                        )
                        owner.binding.edtSmsPhoneNumber.requestFocus()
                        PrefsHelper.showKeyboard(
                            owner.binding.edtSmsPhoneNumber,
                            owner.requireContext()
                        )
                    } else {
                        // The message check again waits for both phone checks to pass.
                        if (
                            owner.binding.edtSmsSubject.text?.trim().toString().length
                                == 0
                        ) {
                            owner.showToast(
                                owner.getString(R.string.please_enter_message)
                            )
                            owner.binding.edtSmsSubject.requestFocus()
                            PrefsHelper.showKeyboard(
                                owner.binding.edtSmsSubject,
                                owner.requireContext()
                            )
                        } else {
                            // The flag checks again show a toast only, without moving focus.
                            if (!owner.isMessageValid) {
                                owner.showToast(
                                    owner.getString(
                                        R.string.body_is_too_long
                                    )
                                )
                            } else {
                                if (!owner.isPhoneValid) {
                                    owner.showToast(
                                        owner.getString(
                                            R.string.qr_name_is_too_long
                                        )
                                    )
                                } else {
                                    val phone =
                                        owner
                                            .binding
                                            .ccp
                                            .getSelectedCountryCodeWithPlus() +
                                            owner.binding.edtSmsPhoneNumber.text
                                    val message =
                                        owner.binding.edtSmsSubject.text.toString()
                                    val isMms =
                                        owner.binding.isMmsCheckBox.isChecked()
                                    // Same smsto or MMS payload format as in branch 0.
                                    val qrText =
                                        (if (isMms) "MMS" else "smsto") +
                                            ":" +
                                            phone +
                                            if (message.isNotEmpty())
                                                ":$message" else ""
                                    // Also launched on Dispatchers.IO in lifecycleScope, so the
                                    // owner's checkDuplicate starts off the main thread.
                                    owner.lifecycleScope
                                        .launch(Dispatchers.IO) {
                                            // Here the owner's own checkDuplicate receives the
                                            // payload instead of checkHistoryDuplicates.
                                            owner.checkDuplicate(qrText)
                                        }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
