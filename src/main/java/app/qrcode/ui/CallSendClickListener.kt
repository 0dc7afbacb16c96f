/*
 * Handles the send button of the phone-call QR form. A tap first checks that the phone field is
 * not blank. It then joins the fragment's dial code with the typed digits and checks the result
 * with libphonenumber against the fragment's country ISO. Only a valid number, with the fragment's
 * isAutoValidate flag set, is handed to a background job on the fragment's lifecycle scope. Every
 * other outcome shows a toast on the fragment and, for input problems, puts focus and the keyboard
 * back on the phone field.
 */
package app.qrcode.ui

import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.garnorex.fragment.PrefsHelper
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.mbitqrco.qrcodegeneratorscanner.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The listener keeps no state of its own and reads the dial code, country ISO, flag and field text
 * from the fragment at tap time. Mode 0 takes the first branch and any other value takes the else
 * branch.
 */
class CallSendClickListener(private val fragment: PhoneCallFragment, private val mode: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (this.mode) {
            0 -> {
                // The text is trimmed only for this blank check, so a field holding just spaces
                // counts as empty, while the untrimmed text is used when building the number
                // below.
                if (fragment.binding.phoneEditText.text?.trim().toString().isEmpty()) {
                    Toast.makeText(
                        fragment.requireContext(),
                        fragment.getString(R.string.please_enter_mobile_number),
                        Toast.LENGTH_SHORT
                    ).show()
                    fragment.binding.phoneEditText.requestFocus()
                    PrefsHelper.showKeyboard(
                        fragment.binding.phoneEditText,
                        fragment.requireContext()
                    )
                } else {
                    // The space keeps the dial code apart from the local digits for parsing. For
                    // example, dial code "+44" and field "7911123456" give "+44 7911123456". When
                    // the string starts with '+', libphonenumber takes the country from it, and
                    // the ISO region is used only for numbers written without one.
                    val fullNumber = fragment.dialCode + " " + fragment.binding.phoneEditText.text
                    val countryIso = fragment.countryIso
                    // Validate the number against the selected country
                    val isValid = try {
                        val phoneUtil = PhoneNumberUtil.getInstance()
                        // A string that cannot be parsed at all throws NumberParseException, which
                        // is mapped to false. The user therefore sees the same "valid number"
                        // prompt for malformed input as for a well-formed but invalid number.
                        phoneUtil.isValidNumber(phoneUtil.parse(fullNumber, countryIso))
                    } catch (e: NumberParseException) {
                        false
                    }
                    if (isValid) {
                        if (fragment.isAutoValidate) {
                            // This number has no space between dial code and digits, so "+44" and
                            // "7911123456" become "+447911123456". That compact form is what the
                            // job receives.
                            val number = fragment.dialCode + fragment.binding.phoneEditText.text
                            // The job runs on the IO dispatcher inside the fragment's
                            // lifecycleScope, so it is cancelled if that lifecycle is destroyed
                            // before it finishes.
                            fragment.lifecycleScope.launch(Dispatchers.IO) {
                                PhoneQrHistoryTask(fragment, number).run()
                            }
                        } else {
                            // Reached only for a valid number while isAutoValidate is false.
                            Toast.makeText(
                                fragment.requireContext(),
                                fragment.getString(R.string.qr_name_is_too_long),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        Toast.makeText(
                            fragment.requireContext(),
                            fragment.getString(R.string.message_please_enter_valid_number),
                            Toast.LENGTH_SHORT
                        ).show()
                        // Focus and the keyboard return to the phone field so the user can correct
                        // the number straight away.
                        fragment.binding.phoneEditText.requestFocus()
                        PrefsHelper.showKeyboard(
                            fragment.binding.phoneEditText,
                            fragment.requireContext()
                        )
                    }
                }
            }

            else -> {
                // This branch repeats mode 0 step for step. The only difference is the background
                // work at the end.
                if (fragment.binding.phoneEditText.text?.trim().toString().isEmpty()) {
                    Toast.makeText(
                        fragment.requireContext(),
                        fragment.getString(R.string.please_enter_mobile_number),
                        Toast.LENGTH_SHORT
                    ).show()
                    fragment.binding.phoneEditText.requestFocus()
                    PrefsHelper.showKeyboard(
                        fragment.binding.phoneEditText,
                        fragment.requireContext()
                    )
                } else {
                    val fullNumber = fragment.dialCode + " " + fragment.binding.phoneEditText.text
                    val countryIso = fragment.countryIso
                    // Validate the number against the selected country
                    val isValid = try {
                        val phoneUtil = PhoneNumberUtil.getInstance()
                        phoneUtil.isValidNumber(phoneUtil.parse(fullNumber, countryIso))
                    } catch (e: NumberParseException) {
                        false
                    }
                    if (isValid) {
                        if (fragment.isAutoValidate) {
                            val number = fragment.dialCode + fragment.binding.phoneEditText.text
                            fragment.lifecycleScope.launch(Dispatchers.IO) {
                                // Unlike mode 0, which calls run() on PhoneQrHistoryTask, this
                                // branch calls execute() on CreateQrHistoryJob with the same
                                // compact number.
                                CreateQrHistoryJob(fragment, number).execute()
                            }
                        } else {
                            Toast.makeText(
                                fragment.requireContext(),
                                fragment.getString(R.string.qr_name_is_too_long),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        Toast.makeText(
                            fragment.requireContext(),
                            fragment.getString(R.string.message_please_enter_valid_number),
                            Toast.LENGTH_SHORT
                        ).show()
                        fragment.binding.phoneEditText.requestFocus()
                        PrefsHelper.showKeyboard(
                            fragment.binding.phoneEditText,
                            fragment.requireContext()
                        )
                    }
                }
            }
        }
    }
}
