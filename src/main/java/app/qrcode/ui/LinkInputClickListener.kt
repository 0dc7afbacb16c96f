/*
 * Click listener for the meeting QR form, where the index picks the action. Indexes 0 and 1 mark
 * the binding checked and open the meeting type menu. Indexes 2 and 3 turn useAlternateValidation
 * on or off and refresh the selection UI. Index 4 and any other index read the link and QR name,
 * then validate the link. A valid link starts a duplicate check on a background coroutine. An
 * invalid one shows a toast, refocuses the link field and raises the keyboard.
 */
package app.qrcode.ui

import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.binding.TextInputFormBinding
import app.garnorex.fragment.PrefsHelper
import com.example.qrcodegeneratorscanner.MyApplication
import com.google.android.material.textfield.TextInputEditText
import com.mbitqrco.qrcodegeneratorscanner.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LinkInputClickListener(
    private val fragment: MeetingCreateQrFragment,
    private val index: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (index) {
            0 -> {
                (fragment.binding as TextInputFormBinding).setChecked(true)
                // The menu is anchored to ivEmailIcon.
                fragment.showMeetingTypeMenu((fragment.binding as TextInputFormBinding).ivEmailIcon)
            }
            1 -> {
                (fragment.binding as TextInputFormBinding).setChecked(true)
                fragment.showMeetingTypeMenu((fragment.binding as TextInputFormBinding).ivEmailIcon)
            }
            2 -> {
                fragment.useAlternateValidation = true
                // Cases 2 and 3 pass the same four views, but with the email layout and icon pair
                // and the password layout and toggle pair in swapped positions.
                fragment.updateSelectionUi(
                    (fragment.binding as TextInputFormBinding).emailLayout,
                    (fragment.binding as TextInputFormBinding).ivPasswordIcon,
                    (fragment.binding as TextInputFormBinding).passwordLayout,
                    (fragment.binding as TextInputFormBinding).ivToggle
                )
            }
            3 -> {
                fragment.useAlternateValidation = false
                fragment.updateSelectionUi(
                    (fragment.binding as TextInputFormBinding).passwordLayout,
                    (fragment.binding as TextInputFormBinding).ivToggle,
                    (fragment.binding as TextInputFormBinding).emailLayout,
                    (fragment.binding as TextInputFormBinding).ivPasswordIcon
                )
            }
            4 -> {
                // When isFlagEnabled is false, only the name-too-long toast is shown. Nothing is
                // stored or validated.
                if (fragment.isFlagEnabled) {
                    val link: String = (fragment.binding as TextInputFormBinding).passwordEdit.text.toString()
                    val qrName: String = ((fragment.binding as TextInputFormBinding).passwordField.generateButton as TextInputEditText).text.toString()
                    // The QR name goes into the shared MyApplication.lastQrColor before
                    // validation, so it is kept even when the link is then rejected.
                    MyApplication.lastQrColor = qrName
                    if (fragment.isValidInput(link)) {
                        // The check runs on Dispatchers.IO inside the fragment's lifecycleScope,
                        // so it is cancelled once that lifecycle is destroyed. Any view work it
                        // does must move back to the main thread.
                        fragment.lifecycleScope.launch(Dispatchers.IO) {
                            checkSheetDuplicates(fragment, link)
                        }
                    } else {
                        Toast.makeText(fragment.requireContext(), fragment.getString(R.string.message_please_enter_valid_link), Toast.LENGTH_SHORT)
                            .show()
                        (fragment.binding as TextInputFormBinding).passwordEdit.requestFocus()
                        // Focus and the keyboard go back to the link field so the user can correct
                        // the entry.
                        PrefsHelper.showKeyboard((fragment.binding as TextInputFormBinding).passwordEdit, fragment.requireContext())
                    }
                } else {
                    Toast.makeText(fragment.requireContext(), fragment.getString(R.string.qr_name_is_too_long), Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                // Same flow as index 4, but it ends in checkDuplicateText.
                if (fragment.isFlagEnabled) {
                    val link: String = (fragment.binding as TextInputFormBinding).passwordEdit.text.toString()
                    val qrName: String = ((fragment.binding as TextInputFormBinding).passwordField.generateButton as TextInputEditText).text.toString()
                    MyApplication.lastQrColor = qrName
                    if (fragment.isValidInput(link)) {
                        fragment.lifecycleScope.launch(Dispatchers.IO) {
                            fragment.checkDuplicateText(link)
                        }
                    } else {
                        Toast.makeText(fragment.requireContext(), fragment.getString(R.string.message_please_enter_valid_link), Toast.LENGTH_SHORT)
                            .show()
                        (fragment.binding as TextInputFormBinding).passwordEdit.requestFocus()
                        PrefsHelper.showKeyboard((fragment.binding as TextInputFormBinding).passwordEdit, fragment.requireContext())
                    }
                } else {
                    Toast.makeText(fragment.requireContext(), fragment.getString(R.string.qr_name_is_too_long), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
