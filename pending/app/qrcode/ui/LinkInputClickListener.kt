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
        // Indexes 0 and 1 both open the dropdown. 2 selects Google Meet and 3 selects Zoom. 4 and
        // any other value validate and generate.
        when (index) {
            0 -> {
                (fragment.binding as TextInputFormBinding).setDropDownOpen(true)
                fragment.showDropDown((fragment.binding as TextInputFormBinding).ivDropDown)
            }
            1 -> {
                (fragment.binding as TextInputFormBinding).setDropDownOpen(true)
                fragment.showDropDown((fragment.binding as TextInputFormBinding).ivDropDown)
            }
            2 -> {
                // Google Meet turns on alternate validation and Zoom turns it off. This flag only
                // changes state; nothing is generated here.
                fragment.useAlternateValidation = true
                fragment.selectOption(
                    (fragment.binding as TextInputFormBinding).clGoogleMeet,
                    (fragment.binding as TextInputFormBinding).rbGoogleMeet,
                    (fragment.binding as TextInputFormBinding).clZoomLink,
                    (fragment.binding as TextInputFormBinding).rbZoomLink
                )
            }
            3 -> {
                fragment.useAlternateValidation = false
                fragment.selectOption(
                    (fragment.binding as TextInputFormBinding).clZoomLink,
                    (fragment.binding as TextInputFormBinding).rbZoomLink,
                    (fragment.binding as TextInputFormBinding).clGoogleMeet,
                    (fragment.binding as TextInputFormBinding).rbGoogleMeet
                )
            }
            4 -> {
                // When isFlagEnabled is false the QR name is rejected as too long, and no link is
                // read or checked.
                if (fragment.isFlagEnabled) {
                    val link: String = (fragment.binding as TextInputFormBinding).edtUrl.text.toString()
                    val qrName: String = ((fragment.binding as TextInputFormBinding).qrNameLayout.editText as TextInputEditText).text.toString()
                    // The QR name is stored globally before the link is validated, so an invalid
                    // link still updates it.
                    MyApplication.lastQrColor = qrName
                    if (fragment.isValidInput(link)) {
                        // Processing runs off the main thread in the fragment's lifecycle scope.
                        // It is cancelled if the fragment is destroyed.
                        fragment.lifecycleScope.launch(Dispatchers.IO) {
                            processMeetingLink(fragment, link)
                        }
                    } else {
                        // An invalid link keeps the user on the form. The URL field gets focus and
                        // the keyboard opens.
                        Toast.makeText(fragment.requireContext(), fragment.getString(R.string.message_please_enter_valid_link), Toast.LENGTH_SHORT)
                            .show()
                        (fragment.binding as TextInputFormBinding).edtUrl.requestFocus()
                        PrefsHelper.showKeyboard((fragment.binding as TextInputFormBinding).edtUrl, fragment.requireContext())
                    }
                } else {
                    Toast.makeText(fragment.requireContext(), fragment.getString(R.string.qr_name_is_too_long), Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                // Same flow as index 4, but it ends in processMeetingLinkAlternate.
                if (fragment.isFlagEnabled) {
                    val link: String = (fragment.binding as TextInputFormBinding).edtUrl.text.toString()
                    val qrName: String = ((fragment.binding as TextInputFormBinding).qrNameLayout.editText as TextInputEditText).text.toString()
                    MyApplication.lastQrColor = qrName
                    if (fragment.isValidInput(link)) {
                        fragment.lifecycleScope.launch(Dispatchers.IO) {
                            processMeetingLinkAlternate(fragment, link)
                        }
                    } else {
                        Toast.makeText(fragment.requireContext(), fragment.getString(R.string.message_please_enter_valid_link), Toast.LENGTH_SHORT)
                            .show()
                        (fragment.binding as TextInputFormBinding).edtUrl.requestFocus()
                        PrefsHelper.showKeyboard((fragment.binding as TextInputFormBinding).edtUrl, fragment.requireContext())
                    }
                } else {
                    Toast.makeText(fragment.requireContext(), fragment.getString(R.string.qr_name_is_too_long), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
