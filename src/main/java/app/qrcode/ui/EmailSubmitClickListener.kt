/*
 * Validates the email QR form when its button is clicked. Once every check passes, it hands the
 * encoded text to the owning EmailQrFragment for a history check on the IO dispatcher. The checks
 * run in a fixed order: address present, address matching Android's email pattern, subject
 * present, body present, then the fragment's firstResume and firstClick flags. The first failing
 * check shows a toast and returns, so at most one message appears per click. Both mode branches
 * run the same checks and differ only in which fragment method receives the text.
 */
package app.qrcode.ui

import android.util.Patterns
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.garnorex.fragment.PrefsHelper
import app.model.QrTextBuilder
import com.mbitqrco.qrcodegeneratorscanner.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EmailSubmitClickListener(
    private val owner: EmailQrFragment,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Mode 0 ends in QrHistoryCheckJob; any other mode ends in historyCheckCoroutine2.
        when (mode) {
            0 -> {
                val value = owner.binding.edtEmail.text?.trim().toString()
                if (value.isEmpty()) {
                    val text = owner.getString(R.string.please_enter_email)
                    owner.showToast(text)
                    owner.binding.edtEmail.requestFocus()
                    // Focus moves before the keyboard is shown, so the keyboard opens on the field
                    // that failed.
                    PrefsHelper.showKeyboard(owner.binding.edtEmail, owner.requireContext())
                    return
                } else if (!Patterns.EMAIL_ADDRESS.matcher(value).matches()) {
                    val text2 = owner.getString(R.string.please_enter_valid_email_address)
                    owner.showToast(text2)
                    owner.binding.edtEmail.requestFocus()
                    PrefsHelper.showKeyboard(owner.binding.edtEmail, owner.requireContext())
                    return
                } else {
                    val subject = owner.binding.edtEmailSubject.text?.trim().toString()
                    if (subject.isEmpty()) {
                        owner.showToast(owner.getString(R.string.please_enter_subject))
                        owner.binding.edtEmailSubject.requestFocus()
                        PrefsHelper.showKeyboard(owner.binding.edtEmailSubject, owner.requireContext())
                        return
                    } else {
                        val body = owner.binding.edtEmailBody.text?.trim().toString()
                        if (body.isEmpty()) {
                            owner.showToast(owner.getString(R.string.please_enter_body))
                            owner.binding.edtEmailBody.requestFocus()
                            PrefsHelper.showKeyboard(owner.binding.edtEmailBody, owner.requireContext())
                            return
                        } else if (!owner.firstResume) {
                            owner.showToast(owner.getString(R.string.body_is_too_long))
                            owner.binding.edtEmailBody.requestFocus()
                            PrefsHelper.showKeyboard(owner.binding.edtEmailBody, owner.requireContext())
                            return
                        } else if (!owner.firstClick) {
                            owner.showToast(owner.getString(R.string.qr_name_is_too_long))
                            return
                        } else {
                            // The fields are read and trimmed again instead of reusing value,
                            // subject and body; the second builder argument is always an empty
                            // string.
                            val qrCodeData: String = QrTextBuilder(owner.binding.edtEmail.text?.trim().toString(), "", owner.binding.edtEmailSubject.text?.trim().toString(), owner.binding.edtEmailBody.text?.trim().toString()).build()
                            // The job runs on Dispatchers.IO inside the fragment's lifecycleScope,
                            // so it is cancelled when that lifecycle is destroyed.
                            owner.lifecycleScope.launch(Dispatchers.IO) {
                                owner.QrHistoryCheckJob(qrCodeData)
                            }
                            return
                        }
                    }
                }
            }
            else -> {
                // Same checks in the same order as mode 0.
                val value2 = owner.binding.edtEmail.text?.trim().toString()
                if (value2.isEmpty()) {
                    val text3 = owner.getString(R.string.please_enter_email)
                    owner.showToast(text3)
                    owner.binding.edtEmail.requestFocus()
                    PrefsHelper.showKeyboard(owner.binding.edtEmail, owner.requireContext())
                    return
                } else if (!Patterns.EMAIL_ADDRESS.matcher(value2).matches()) {
                    val text4 = owner.getString(R.string.please_enter_valid_email_address)
                    owner.showToast(text4)
                    owner.binding.edtEmail.requestFocus()
                    PrefsHelper.showKeyboard(owner.binding.edtEmail, owner.requireContext())
                    return
                } else {
                    val subject2 = owner.binding.edtEmailSubject.text?.trim().toString()
                    if (subject2.isEmpty()) {
                        owner.showToast(owner.getString(R.string.please_enter_subject))
                        owner.binding.edtEmailSubject.requestFocus()
                        PrefsHelper.showKeyboard(owner.binding.edtEmailSubject, owner.requireContext())
                        return
                    } else {
                        val body2 = owner.binding.edtEmailBody.text?.trim().toString()
                        if (body2.isEmpty()) {
                            owner.showToast(owner.getString(R.string.please_enter_body))
                            owner.binding.edtEmailBody.requestFocus()
                            PrefsHelper.showKeyboard(owner.binding.edtEmailBody, owner.requireContext())
                            return
                        } else if (!owner.firstResume) {
                            owner.showToast(owner.getString(R.string.body_is_too_long))
                            owner.binding.edtEmailBody.requestFocus()
                            PrefsHelper.showKeyboard(owner.binding.edtEmailBody, owner.requireContext())
                            return
                        } else if (!owner.firstClick) {
                            owner.showToast(owner.getString(R.string.qr_name_is_too_long))
                            return
                        } else {
                            val qrCodeData2 = QrTextBuilder(owner.binding.edtEmail.text?.trim().toString(), "", owner.binding.edtEmailSubject.text?.trim().toString(), owner.binding.edtEmailBody.text?.trim().toString()).build()
                            owner.lifecycleScope.launch(Dispatchers.IO) {
                                owner.historyCheckCoroutine2(qrCodeData2)
                            }
                            return
                        }
                    }
                }
            }
        }
    }
}
