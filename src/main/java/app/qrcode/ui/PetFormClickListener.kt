/*
 * Handles clicks on the pet ID tag form, with one listener instance per button chosen by the
 * action code given at construction. Codes 0 to 2 call the fragment's validateAndSave, and codes 1
 * and 2 first require a network connection. Codes 3 and 4 set the fragment's shared gender field
 * and update the radio selection, and code 5 opens a calendar that fills the birth date field. Any
 * other code validates the form fields in a fixed order and then builds a text payload. That
 * payload is handed to QrHistoryLoader2 on a background thread. Every branch reads and writes
 * state on the fragment, mainly binding, gender and isQrNameValid.
 */
package app.qrcode.ui

import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.binding.FragmentPetFormBinding
import app.garnorex.fragment.PrefsHelper
import com.example.qrcodegeneratorscanner.MyApplication
import com.google.gson.Gson
import com.mbitqrco.qrcodegeneratorscanner.R
import dialog.CalendarDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PetFormClickListener(
    private val fragment: PetIdTagCreateFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?): Unit = with(fragment) {
        when (action) {
            // Action 0 saves without checking the network.
            0 -> validateAndSave()

            1 -> {
                // When there is no connection, actions 1 and 2 only show a toast and nothing is
                // saved.
                if (networkUtils.connected) {
                    validateAndSave()
                } else {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.message_please_check_your_internet_connection), Toast.LENGTH_SHORT).show()                    }
            }

            2 -> {
                if (networkUtils.connected) {
                    // Stays null when the preference is missing or empty, when the context is
                    // already gone, or when splitting throws.
                    var strings: Array<String>? = null
                    // A null context short-circuits the chain, so watchedBundles becomes null
                    // rather than the default empty string.
                    val watchedBundles = context?.let { PrefsHelper.getPrefs(it) }?.a
                        ?.getString("pref_key_watch_bundle_particle_ads", "")
                    if (watchedBundles != "" && watchedBundles != null) {
                        try {
                            // The backslash escapes a single-character separator so that it is
                            // matched literally; for example "|" becomes "\|" instead of regex
                            // alternation.
                            val separator = "\\" + MyApplication.unknownValue
                            // dropLastWhile removes trailing empty pieces, so "a|b|" yields [a, b]
                            // rather than [a, b, ""].
                            strings = Regex(separator).split(watchedBundles)
                                .dropLastWhile { it.isEmpty() }
                                .toTypedArray()
                        } catch (e: Exception) {
                            // A failed split leaves strings null and falls through to the save
                            // below.
                            e.printStackTrace()
                        }
                    }
                    // Gson writes "null" to the log when no list was built.
                    Log.e("HomeScreen", "else: " + Gson().toJson(strings))
                    if (strings != null) {
                        // the result of this check is not used
                        strings.contentToString().contains(getString(R.string.pet_id_tag))
                    }
                    // Saving happens whatever the watched list contains or whether it could be
                    // read at all.
                    validateAndSave()
                } else {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.message_please_check_your_internet_connection), Toast.LENGTH_SHORT).show()                    }
            }

            3 -> {
                // The gender string set here is what the validation branch checks for emptiness
                // and what goes into the payload.
                gender = "Male"
                // The selected pair (container and radio button) is passed first and the
                // deselected pair second.
                updateGenderSelection(
                    (binding as FragmentPetFormBinding).clMale, (binding as FragmentPetFormBinding).rbMale,
                    (binding as FragmentPetFormBinding).clFemale, (binding as FragmentPetFormBinding).rbFemale
                )
            }

            4 -> {
                // Mirrors action 3, with the argument pairs swapped so that female becomes the
                // selected one.
                gender = "Female"
                updateGenderSelection(
                    (binding as FragmentPetFormBinding).clFemale,
                    (binding as FragmentPetFormBinding).rbFemale,
                    (binding as FragmentPetFormBinding).clMale,
                    (binding as FragmentPetFormBinding).rbMale
                )
            }

            5 -> {
                val context = requireContext()
                val store = ePreferences
                // The callback writes the picked text into the birth date field, which the
                // validation branch later reads back.
                CalendarDialog(context, store,) { text ->
                    (binding as FragmentPetFormBinding).edtPetBirthDate.setText(text)
                }.show()
            }

            else -> {
                // If the field's text is null, trim is skipped and toString gives "null", which
                // passes the emptiness checks below.
                val petIdTag = (binding as FragmentPetFormBinding).edtPetIdTag.text?.trim().toString()
                val PetName = (binding as FragmentPetFormBinding).edtPetName.text?.trim().toString()
                val birthDate = (binding as FragmentPetFormBinding).edtPetBirthDate.text?.trim().toString()
                val breed = (binding as FragmentPetFormBinding).edtPetBreed.text?.trim().toString()
                val color = (binding as FragmentPetFormBinding).edtPetColor.text?.trim().toString()
                val address = (binding as FragmentPetFormBinding).edtAddress.text?.trim().toString()
                // The checks run top to bottom (ID, name, breed, color, birth date, gender,
                // address, QR name), and only the first failure is reported per click; most
                // failures also focus that field and open the keyboard.
                when {
                    petIdTag.isEmpty() -> {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.please_enter_pet_id),
                            Toast.LENGTH_SHORT
                        ).show()
                        (binding as FragmentPetFormBinding).edtPetIdTag.requestFocus()
                        PrefsHelper
                        PrefsHelper.showKeyboard((binding as FragmentPetFormBinding).edtPetIdTag, requireContext())
                    }

                    PetName.isEmpty() -> {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.please_enter_name),
                            Toast.LENGTH_SHORT
                        ).show()
                        (binding as FragmentPetFormBinding).edtPetName.requestFocus()
                        PrefsHelper
                        PrefsHelper.showKeyboard((binding as FragmentPetFormBinding).edtPetName, requireContext())
                    }
                    breed.isEmpty() -> {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.please_enter_pet_breed),
                            Toast.LENGTH_SHORT
                        ).show()
                        (binding as FragmentPetFormBinding).edtPetBreed.requestFocus()
                        PrefsHelper
                        PrefsHelper.showKeyboard((binding as FragmentPetFormBinding).edtPetBreed, requireContext())
                    }
                    color.isEmpty() -> {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.please_enter_pet_color),
                            Toast.LENGTH_SHORT
                        ).show()
                        (binding as FragmentPetFormBinding).edtPetColor.requestFocus()
                        PrefsHelper
                        PrefsHelper.showKeyboard((binding as FragmentPetFormBinding).edtPetColor, requireContext())
                    }
                    birthDate.isEmpty() -> {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.please_enter_pet_birthdate),
                            Toast.LENGTH_SHORT
                        ).show()
                        (binding as FragmentPetFormBinding).edtPetBirthDate.requestFocus()
                        PrefsHelper
                        PrefsHelper.showKeyboard((binding as FragmentPetFormBinding).edtPetBirthDate, requireContext())
                    }
                    // Gender has no text field to focus; it stays empty until action 3 or 4 has
                    // run on this fragment.
                    gender.isEmpty() -> {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.please_enter_gender),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    address.isEmpty() -> {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.please_enter_pet_address),
                            Toast.LENGTH_SHORT
                        ).show()
                        (binding as FragmentPetFormBinding).edtAddress.requestFocus()
                        PrefsHelper
                        PrefsHelper.showKeyboard((binding as FragmentPetFormBinding).edtAddress, requireContext())
                    }
                    // isQrNameValid is fragment state and is consulted only once every form field
                    // is filled.
                    !isQrNameValid -> {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.qr_name_is_too_long),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    else -> {
                        // The generate button's current text is stored in the global
                        // MyApplication.lastQrColor before the payload is built.
                        val string1 = (binding as FragmentPetFormBinding).commanQrNameField.generateButton.text.toString()
                        MyApplication.lastQrColor =  string1
                        // Each line is "label value" joined by newlines, with no trailing newline;
                        // for example ID A1 and name Rex give "Id: A1\nName: Rex\n…Address: …".
                        // The "Birthdate :" and "Breed :" labels keep a space before the colon.
                        val contents = buildString {
                            append("Id: ").append(petIdTag).append("\n")
                            append("Name: ").append(PetName).append("\n")
                            append("Birthdate : ").append(birthDate).append("\n")
                            append("Breed : ").append(breed).append("\n")
                            append("Gender: ").append(gender).append("\n")
                            append("Color: ").append(color).append("\n")
                            append("Address: ").append(address)
                        }
                        // The work runs on Dispatchers.IO within the fragment's lifecycleScope, so
                        // it is cancelled if the fragment's lifecycle ends before it finishes.
                        lifecycleScope.launch(Dispatchers.IO) { QrHistoryLoader2(fragment, contents).load() }
                    }
                }
            }
        }
    }
}
