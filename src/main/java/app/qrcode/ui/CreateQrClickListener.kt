/*
 * Handles every click on the vCard creation form, with the clickType fixed at construction
 * choosing the action. Type 0 and any unlisted value validate the typed contact fields in a fixed
 * order and stop at the first failure with a toast. Otherwise they build a vCard string through
 * VCardCreateFragment.buildVCard and pass it to generateQr. Types 2 and 3 collapse and expand the
 * form, 1 opens a date dialog, 4 requests image or storage permission through Dexter, and 5
 * uploads a picked vCard file through the host CreateQrActivity. All form state is read from the
 * fragment at click time, so one listener stays current as the user edits.
 */
package app.qrcode.ui

import android.os.Build
import android.util.Patterns
import android.view.View
import android.widget.Toast
import app.garnorex.fragment.PrefsHelper
import app.util.FileUtils
import com.example.qrcodegeneratorscanner.MyApplication
import com.google.android.material.textfield.TextInputEditText
import com.karumi.dexter.Dexter
import com.mbitqrco.qrcodegeneratorscanner.R
import dialog.CalendarDialog

/**
 * Both fields are fixed for the listener's lifetime, so each view needs its own instance built
 * with its matching type.
 */
class CreateQrClickListener(
    val fragment: VCardCreateFragment,
    val clickType: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (clickType) {
            0 -> {
                val binding = fragment.binding
                // The checks run in this order: name present, mobile present, mobile length, then
                // email. A later field is checked only once all earlier ones pass.
                val firstName = binding.noteInput.text?.trim()
                if (firstName.toString().isEmpty()) {
                    Toast.makeText(fragment.requireContext(), fragment.getString(R.string.please_enter_name), Toast.LENGTH_SHORT).show()
                    // Focus is requested before showKeyboard so the keyboard opens on the field
                    // that failed.
                    binding.noteInput.requestFocus()
                    PrefsHelper.showKeyboard(binding.noteInput, fragment.requireContext())
                    return
                }
                if (binding.countryInput.text?.trim().toString().isEmpty()) {
                    Toast.makeText(fragment.requireContext(), fragment.getString(R.string.please_enter_mobile_number), Toast.LENGTH_SHORT).show()
                    binding.countryInput.requestFocus()
                    PrefsHelper.showKeyboard(binding.countryInput, fragment.requireContext())
                    return
                }
                // Length is measured after trimming but still counts inner spaces. For example,
                // "98765 4321" (10 chars) passes, while " 98765 " trims to 5 and fails.
                if (binding.countryInput.text?.trim().toString().length < 10) {
                    Toast.makeText(fragment.requireContext(), fragment.getString(R.string.message_please_enter_valid_number), Toast.LENGTH_SHORT).show()
                    binding.countryInput.requestFocus()
                    PrefsHelper.showKeyboard(binding.countryInput, fragment.requireContext())
                    return
                }
                if (binding.websiteInput.text?.trim().toString().isNotEmpty() && !Patterns.EMAIL_ADDRESS.matcher(binding.websiteInput.text?.trim() ?: "").matches()) {
                    Toast.makeText(fragment.requireContext(), fragment.getString(R.string.please_enter_valid_email_address), Toast.LENGTH_SHORT).show()
                    return
                }
                // The values are passed untrimmed and by position, so their order must follow
                // ContactFormData's constructor; swapping two arguments moves text into the wrong
                // property.
                val formData = ContactFormData(
                    binding.noteInput.text.toString(),
                    binding.countryInput.text.toString(),
                    binding.websiteInput.text.toString(),
                    binding.addressInput.text.toString(),
                    binding.stateInput.text.toString(),
                    binding.cityInput.text.toString(),
                    binding.phoneInput.text.toString(),
                    binding.nameInput.text.toString(),
                    binding.emailInput.text.toString(),
                    binding.faxInput.text.toString(),
                    binding.titleInput.text.toString(),
                    binding.companyInput.text.toString(),
                    binding.zipInput.text.toString()
                )
                fragment.generateQr(VCardCreateFragment.buildVCard(formData))
            }
            1 -> {
                // The date callback is a shared instance that captures nothing, so the picked date
                // does not reach the form.
                CalendarDialog(fragment.requireContext(), fragment.ePreferences) { _ -> }.show()
            }
            2 -> {
                val binding = fragment.binding
                // Type 2 collapses the form and type 3 expands it, through the same setExpanded
                // call on the binding.
                binding.setExpanded(false)
            }
            3 -> {
                val binding = fragment.binding
                binding.setExpanded(true)
            }
            4 -> {
                // From API 33 shared storage is read through per-media permissions, so newer
                // devices are asked only for READ_MEDIA_IMAGES and older ones for read and write
                // external storage, each with its own listener type.
                if (Build.VERSION.SDK_INT >= 33) {
                    Dexter.withContext(MyApplication.instance)
                        .withPermission("android.permission.READ_MEDIA_IMAGES")
                        .withListener(VcardPermissionListener(fragment))
                        .check()
                } else {
                    Dexter.withContext(MyApplication.instance)
                        .withPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                        .withListener(VcardStoragePermissionListener(fragment))
                        .check()
                }
            }
            5 -> {
                // Connectivity is checked first, then whether a file was picked. Each failure
                // shows its own toast through the activity, and no toast appears when the activity
                // is null.
                val isConnected = fragment.networkUtils.connected
                val activity = fragment.createQrActivity
                if (isConnected) {
                    if (fragment.imageUri != null) {
                        MyApplication.qrCodeHolder?.showProgress()
                        // imageUri is a mutable property of another object, so Kotlin cannot
                        // smart-cast it; reading it into a local gives saveFileAndUpload a
                        // non-null value.
                        val imageUri = fragment.imageUri
                        if (imageUri != null) {
                            val vcardText = fragment.getString(R.string.vcard)
                            analytics.CreateQrButtonHelper.setPendingValue(vcardText)
                            // These globals are set before saveFileAndUpload so the file-based path
                            // records the vCard type and the optionFour text.
                            MyApplication.lastQrText = "url_qr"
                            MyApplication.lastQrColor = (fragment.binding.optionFour.generateButton as TextInputEditText).text.toString()
                            if (activity != null) {
                                val fragmentActivity = fragment.requireActivity()
                                // The upload name comes from AppHelper.getFileName, called with
                                // the fragment's activity and the same URI.
                                activity.saveFileAndUpload(imageUri, app.util5.AppHelper.getFileName(fragmentActivity, imageUri))
                            }
                        }
                    } else {
                        activity?.showToast(fragment.getString(R.string.message_please_select_vcard_file))
                    }
                } else {
                    activity?.showToast(fragment.getString(R.string.message_please_check_your_internet_connection))
                }
            }
            else -> {
                // Repeats type 0 step for step, so any clickType outside 1 to 5 also validates the
                // form and generates the vCard; both branches have to change together to keep that
                // behaviour the same.
                val binding = fragment.binding
                val firstName = binding.noteInput.text?.trim()
                if (firstName.toString().isEmpty()) {
                    Toast.makeText(fragment.requireContext(), fragment.getString(R.string.please_enter_name), Toast.LENGTH_SHORT).show()
                    binding.noteInput.requestFocus()
                    PrefsHelper.showKeyboard(binding.noteInput, fragment.requireContext())
                    return
                }
                if (binding.countryInput.text?.trim().toString().isEmpty()) {
                    Toast.makeText(fragment.requireContext(), fragment.getString(R.string.please_enter_mobile_number), Toast.LENGTH_SHORT).show()
                    binding.countryInput.requestFocus()
                    PrefsHelper.showKeyboard(binding.countryInput, fragment.requireContext())
                    return
                }
                if (binding.countryInput.text?.trim().toString().length < 10) {
                    Toast.makeText(fragment.requireContext(), fragment.getString(R.string.message_please_enter_valid_number), Toast.LENGTH_SHORT).show()
                    binding.countryInput.requestFocus()
                    PrefsHelper.showKeyboard(binding.countryInput, fragment.requireContext())
                    return
                }
                if (binding.websiteInput.text?.trim().toString().isNotEmpty() && !Patterns.EMAIL_ADDRESS.matcher(binding.websiteInput.text?.trim() ?: "").matches()) {
                    Toast.makeText(fragment.requireContext(), fragment.getString(R.string.please_enter_valid_email_address), Toast.LENGTH_SHORT).show()
                    return
                }
                val formData = ContactFormData(
                    binding.noteInput.text.toString(),
                    binding.countryInput.text.toString(),
                    binding.websiteInput.text.toString(),
                    binding.addressInput.text.toString(),
                    binding.stateInput.text.toString(),
                    binding.cityInput.text.toString(),
                    binding.phoneInput.text.toString(),
                    binding.nameInput.text.toString(),
                    binding.emailInput.text.toString(),
                    binding.faxInput.text.toString(),
                    binding.titleInput.text.toString(),
                    binding.companyInput.text.toString(),
                    binding.zipInput.text.toString()
                )
                fragment.generateQr(VCardCreateFragment.buildVCard(formData))
            }
        }
    }
}
