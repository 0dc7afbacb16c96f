/*
 * Runs a pet ID tag form that inflates its layout by hand, failing fast on any missing view, then
 * collects ID, name, breed, color, birthdate, gender and address. Each text change and each gender
 * tap calls updateNextButtonState, which enables the shared create buttons only when all seven
 * values are non-empty. Submitting through validateAndSave either reports the first empty field or
 * builds a multi-line detail string and passes it to loadHistoryCoroutine6 on an IO coroutine.
 * openGarnoRex puts that string into MyApplication and starts GarnoRexActivity. initViews and
 * onResume decide which create control shows from premium status and saved preferences, and
 * onResume re-points the host activity's back and done buttons at this fragment.
 */
package app.qrcode.ui

import android.app.DatePickerDialog
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import app.binding.FragmentPetFormBinding
import app.binding.GenerateQrBinding
import dialog.ExportOptionsDialog
import app.data.LogUtils
import app.ui.BaseBindingFragment
import app.garnorex.fragment.PrefsHelper
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.CreateQrActivity
import com.example.qrcodegeneratorscanner.activity.GarnoRexActivity
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.mbitqrco.qrcodegeneratorscanner.R
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Besides the views, its only mutable state is gender and isQrNameValid, which
 * updateNextButtonState and validateAndSave both read.
 */
class PetIdTagCreateFragment : BaseBindingFragment<FragmentPetFormBinding>() {

    /**
     * Starts as Male, so the gender check passes before any tap. Only the two gender click
     * handlers reassign it, and always to a non-empty value.
     */
    var gender: String = "Male" // Default gender

    /**
     * Checked last in validateAndSave. When it is false, saving stops with the name-too-long toast
     * even if every field is filled.
     */
    var isQrNameValid = true

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Only the second callback continues to openGarnoRex. The first does nothing.
     */
    fun showCreateQrDialog(petDetail: String) {
        Log.e("QR Code Generator &amp; Scanner", "Hello")
        val context = requireContext()
        ExportOptionsDialog(context, {}, { openGarnoRex(petDetail) }, true).show()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPetFormBinding {
        val view = inflater.inflate(R.layout.fragment_pet_id_tag_create_qr, null, false)
        // Id of the first required child view that could not be found
        var missingId = R.id.clFemale
        // missingId is moved forward before each lookup. When a lookup returns null, return@bind
        // leaves this block with that view's id and falls through to the throw below. If every
        // view is found, the binding is returned straight from inflateBinding.
        run bind@{
            val clFemale = com.bumptech.glide.f_2.x(R.id.clFemale, view) as ConstraintLayout? ?: return@bind
            missingId = R.id.clMale
            val clMale = com.bumptech.glide.f_2.x(R.id.clMale, view) as ConstraintLayout? ?: return@bind
            missingId = R.id.commanCreateQrField
            val createQrFieldView = com.bumptech.glide.f_2.x(R.id.commanCreateQrField, view) ?: return@bind
            val commanCreateQrField = GenerateQrBinding.bindGenerate(createQrFieldView)
            missingId = R.id.commanQrNameField
            val qrNameFieldView = com.bumptech.glide.f_2.x(R.id.commanQrNameField, view) ?: return@bind
            val commanQrNameField = GenerateQrBinding.bindCounter(qrNameFieldView)
            missingId = R.id.edtAddress
            val edtAddress = com.bumptech.glide.f_2.x(R.id.edtAddress, view) as TextInputEditText? ?: return@bind
            missingId = R.id.edtPetBirthDate
            val edtPetBirthDate = com.bumptech.glide.f_2.x(R.id.edtPetBirthDate, view) as TextInputEditText? ?: return@bind
            missingId = R.id.edtPetBreed
            val edtPetBreed = com.bumptech.glide.f_2.x(R.id.edtPetBreed, view) as TextInputEditText? ?: return@bind
            missingId = R.id.edtPetColor
            val edtPetColor = com.bumptech.glide.f_2.x(R.id.edtPetColor, view) as TextInputEditText? ?: return@bind
            missingId = R.id.edtPetIdTag
            val edtPetIdTag = com.bumptech.glide.f_2.x(R.id.edtPetIdTag, view) as TextInputEditText? ?: return@bind
            missingId = R.id.edtPetName
            val edtPetName = com.bumptech.glide.f_2.x(R.id.edtPetName, view) as TextInputEditText? ?: return@bind
            missingId = R.id.rbFemale
            val rbFemale = com.bumptech.glide.f_2.x(R.id.rbFemale, view) as ImageView? ?: return@bind
            missingId = R.id.rbMale
            val rbMale = com.bumptech.glide.f_2.x(R.id.rbMale, view) as ImageView? ?: return@bind
            missingId = R.id.tvFemale
            // tvFemale and tvMale are only checked for presence. They are not passed into the
            // binding.
            com.bumptech.glide.f_2.x(R.id.tvFemale, view) as TextView? ?: return@bind
            missingId = R.id.tvMale
            com.bumptech.glide.f_2.x(R.id.tvMale, view) as TextView? ?: return@bind
            // The root is cast to NestedScrollView, so a layout with a different root type throws
            // ClassCastException here.
            return FragmentPetFormBinding(
                view as NestedScrollView,
                clFemale,
                clMale,
                commanCreateQrField,
                commanQrNameField,
                edtAddress,
                edtPetBirthDate,
                edtPetBreed,
                edtPetColor,
                edtPetIdTag,
                edtPetName,
                rbFemale,
                rbMale
            )
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric id into its
        // resource name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Wires every listener. The text watchers and the gender clicks keep the create buttons in
     * step through updateNextButtonState.
     */
    override fun initData() {
        setupFieldClickListeners()
        setupMissingEditTexts()
        setupActionButtons()
    }

    private fun setupFieldClickListeners() {
        (binding.commanCreateQrField.premiumLayout as ConstraintLayout).setOnClickListener {
            // Tapping premiumLayout runs validateAndSave directly, while generateButton goes
            // through PetFormClickListener with 6.
            validateAndSave()
        }

        binding.edtAddress.setOnTouchListener { v, event ->
            // Let the multi-line address field scroll inside the NestedScrollView
            v.parent.requestDisallowInterceptTouchEvent(true)
            // Releasing the hold on ACTION_UP lets the outer scroll view intercept touches again
            // once the gesture ends.
            if (event.actionMasked == MotionEvent.ACTION_UP) {
                v.parent.requestDisallowInterceptTouchEvent(false)
            }
            // Returning false leaves the event to the EditText's own handling, so typing and
            // cursor placement still work.
            false
        }
    }

    /**
     * Swaps the selected and unselected backgrounds and radio icons between the two options. It
     * does not change gender, so callers set that themselves.
     */
    fun updateGenderSelection(
        selectedLayout: ConstraintLayout,
        selectedImage: ImageView,
        deselectedLayout: ConstraintLayout,
        deselectedImage: ImageView
    ) {
        selectedLayout.background = ContextCompat.getDrawable(requireContext(), R.drawable.create_qr_item_selected)
        selectedImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.radio))

        deselectedLayout.background = ContextCompat.getDrawable(requireContext(), R.drawable.create_qr_item_unselected)
        deselectedImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.radio_language_default))
    }

    /**
     * Each watcher re-runs the full button check on every edit. This includes the QR name field,
     * even though its text is not part of the count.
     */
    private fun setupMissingEditTexts() {
        (binding.commanQrNameField.generateButton as TextInputEditText).doAfterTextChanged { updateNextButtonState() }
        binding.edtPetIdTag.doAfterTextChanged { updateNextButtonState() }
        binding.edtPetName.doAfterTextChanged { updateNextButtonState() }
        binding.edtPetBreed.doAfterTextChanged { updateNextButtonState() }
        binding.edtPetColor.doAfterTextChanged { updateNextButtonState() }
        binding.edtPetBirthDate.doAfterTextChanged { updateNextButtonState() }
        binding.edtAddress.doAfterTextChanged { updateNextButtonState() }
    }

    private fun setupActionButtons() {
        binding.clMale.setOnClickListener {
            gender = "Male"
            updateGenderSelection(
                binding.clMale,
                binding.rbMale,
                binding.clFemale,
                binding.rbFemale
            )
            // After a gender tap, gender is non-empty, so the recount changes only with the text
            // fields.
            updateNextButtonState()
        }

        binding.clFemale.setOnClickListener {
            gender = "Female"
            updateGenderSelection(
                binding.clFemale,
                binding.rbFemale,
                binding.clMale,
                binding.rbMale
            )
            updateNextButtonState()
        }

        binding.edtPetBirthDate.setOnClickListener {
            val calendar = Calendar.getInstance()
            // The picker always opens on today's date. month + 1 converts the picker's zero-based
            // month, so March arrives as 2 and is written as 3, and day and month are not
            // zero-padded. setText also fires the birthdate watcher, which rechecks the buttons.
            DatePickerDialog(
                requireContext(),
                { _, year, month, dayOfMonth ->
                    binding.edtPetBirthDate.setText("$dayOfMonth/${month + 1}/$year")
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }

        (binding.commanCreateQrField.generateButton as AppCompatButton).setOnClickListener {
            PetFormClickListener(this, 6).onClick(it)
        }
    }

    /**
     * Trims the six texts, adds gender, and counts how many are non-empty. With everything filled
     * except breed the count is 6, so the buttons stay disabled; only a count of 7 enables them.
     */
    fun updateNextButtonState() {
        val petID = binding.edtPetIdTag.text?.trim().toString()
        val petName = binding.edtPetName.text?.trim().toString()
        val petBirthdate = binding.edtPetBirthDate.text?.trim().toString()
        val petBreed = binding.edtPetBreed.text?.trim().toString()
        val petColor = binding.edtPetColor.text?.trim().toString()
        val petOwnerAddress = binding.edtAddress.text?.trim().toString()

        val validCount = listOf(
            petID.isNotEmpty(),
            petName.isNotEmpty(),
            petBreed.isNotEmpty(),
            petColor.isNotEmpty(),
            petBirthdate.isNotEmpty(),
            gender.isNotEmpty(),
            petOwnerAddress.isNotEmpty()
        ).count { it }

        if (validCount == 7) {
            analytics.CreateQrButtonHelper.enableCreateButtons(requireActivity())
        } else {
            analytics.CreateQrButtonHelper.disableCreateButtons(requireActivity())
        }
    }

    /**
     * Non-premium users see the button only if the saved module list mentions the pet ID tag
     * string; otherwise the secondaryView layout shows instead. Both check the fields first. A
     * missing or empty preference counts as not listed.
     */
    override fun initViews() {
        if (!MyApplication.isPremium) {
            var availableModules: Array<String>? = null
            val savedModules = context?.let { PrefsHelper.getPrefs(it) }?.a?.getString(
                "pref_key_watch_bundle_particle_ads", ""
            )
            if (savedModules != "" && savedModules != null) {
                try {
                    // The saved list is split on MyApplication.unknownValue with a backslash
                    // prefixed as a regex escape, and trailing empty entries are dropped. A failed
                    // split leaves availableModules null.
                    availableModules = savedModules.split(Regex("\\" + MyApplication.unknownValue))
                        .dropLastWhile { it.isEmpty() }.toTypedArray()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            Log.e("HomeScreen", "else: " + Gson().toJson(availableModules))

            // Matching runs against the array's contentToString text, so the pet_id_tag string
            // counts if it appears anywhere inside an entry. A null array gives false.
            val shouldShowAds = availableModules
                ?.contentToString()
                ?.contains(getString(R.string.pet_id_tag)) ?: false

            (binding.commanCreateQrField.generateButton as AppCompatButton).visibility = if (shouldShowAds) View.VISIBLE else View.GONE
            (binding.commanCreateQrField.premiumLayout as ConstraintLayout).visibility = if (shouldShowAds) View.GONE else View.VISIBLE
        } else {
            (binding.commanCreateQrField.generateButton as AppCompatButton).visibility = View.VISIBLE
            (binding.commanCreateQrField.premiumLayout as ConstraintLayout).visibility = View.GONE
        }
    }

    /**
     * Finishes the host only when it is a CreateQrActivity. Otherwise nothing happens.
     */
    override fun onBackPressed() {
        (requireActivity() as? CreateQrActivity)?.finish()
    }

    /**
     * Checks ID, name, breed, color, birthdate, gender, address and then QR name length, in that
     * order, and stops at the first failure. For a failed text field it shows a toast, focuses
     * that field and opens the keyboard. Gender has no field, so it gets only the toast.
     */
    fun validateAndSave() {
        val petID = binding.edtPetIdTag.text?.trim().toString()
        val petName = binding.edtPetName.text?.trim().toString()
        val petBirthdate = binding.edtPetBirthDate.text?.trim().toString()
        val petBreed = binding.edtPetBreed.text?.trim().toString()
        val petColor = binding.edtPetColor.text?.trim().toString()
        val petOwnerAddress = binding.edtAddress.text?.trim().toString()

        when {
            petID.isEmpty() -> {
                Toast.makeText(requireContext(), getString(R.string.please_enter_pet_id), Toast.LENGTH_SHORT).show()
                binding.edtPetIdTag.requestFocus()
                PrefsHelper.showKeyboard(binding.edtPetIdTag, requireContext())
            }
            petName.isEmpty() -> {
                Toast.makeText(requireContext(), getString(R.string.please_enter_name), Toast.LENGTH_SHORT).show()
                binding.edtPetName.requestFocus()
                PrefsHelper.showKeyboard(binding.edtPetName, requireContext())
            }
            petBreed.isEmpty() -> {
                Toast.makeText(requireContext(), getString(R.string.please_enter_pet_breed), Toast.LENGTH_SHORT).show()
                binding.edtPetBreed.requestFocus()
                PrefsHelper.showKeyboard(binding.edtPetBreed, requireContext())
            }
            petColor.isEmpty() -> {
                Toast.makeText(requireContext(), getString(R.string.please_enter_pet_color), Toast.LENGTH_SHORT).show()
                binding.edtPetColor.requestFocus()
                PrefsHelper.showKeyboard(binding.edtPetColor, requireContext())
            }
            petBirthdate.isEmpty() -> {
                Toast.makeText(requireContext(), getString(R.string.please_enter_pet_birthdate), Toast.LENGTH_SHORT).show()
                binding.edtPetBirthDate.requestFocus()
                PrefsHelper.showKeyboard(binding.edtPetBirthDate, requireContext())
            }
            gender.isEmpty() -> {
                Toast.makeText(requireContext(), getString(R.string.please_enter_gender), Toast.LENGTH_SHORT).show()
            }
            petOwnerAddress.isEmpty() -> {
                Toast.makeText(requireContext(), getString(R.string.please_enter_pet_address), Toast.LENGTH_SHORT).show()
                binding.edtAddress.requestFocus()
                PrefsHelper.showKeyboard(binding.edtAddress, requireContext())
            }
            !isQrNameValid -> {
                Toast.makeText(requireContext(), getString(R.string.qr_name_is_too_long), Toast.LENGTH_SHORT).show()
            }
            else -> {
                // The QR name goes into MyApplication.lastQrColor before the history step. No
                // check here requires it to be non-empty.
                val edQrNameText = (binding.commanQrNameField.generateButton as TextInputEditText).text.toString()
                MyApplication.lastQrColor = edQrNameText
                // One labelled line per field, with the address last. openGarnoRex stores this same
                // string as both content and text.
                val petIDTAGDetail =
                    "Id: $petID\nName: $petName\nBirthdate : $petBirthdate\nBreed : $petBreed\nGender: $gender\nColor: $petColor\nAddress: $petOwnerAddress"

                // The history lookup runs on IO; the dialogs it shows run on the main thread.
                lifecycleScope.launch(Dispatchers.IO) { loadHistoryCoroutine6(this@PetIdTagCreateFragment, petIDTAGDetail) }
            }
        }
    }

    /**
     * Stores petDetail as both lastQrType and lastQrText, sets urlQrKey to text_qr and queues the
     * pet_id_tag label with setPendingValue, all before GarnoRexActivity is started.
     */
    fun openGarnoRex(petDetail: String) {
        MyApplication.lastQrType = petDetail
        MyApplication.lastQrText = petDetail
        MyApplication.urlQrKey = "text_qr"
        val string = getString(R.string.pet_id_tag)
        analytics.CreateQrButtonHelper.setPendingValue(string)

        // When this preference is "1" (case-insensitive, default "0"), GarnoRexActivity opens
        // directly and the create-click step is skipped.
        if (app.garnorex.fragment.PrefsHelper.getPrefs(requireActivity()).a.getString("flow_show_premium_popup", "0")
                .equals("1", ignoreCase = true)
        ) {
            startActivity(Intent(requireActivity(), GarnoRexActivity::class.java))
        } else {
            LogUtils.logError("===== >IN IF")
            // Every branch below starts GarnoRexActivity exactly once. They differ only in the
            // preference writes.
            analytics.CreateQrButtonHelper.getInstance()
            if (MyApplication.isNetworkAvailable(requireContext())) {
                LogUtils.logError("===== >IN IF Net Conn")
                val prefs = PrefsHelper.getPrefs(requireContext())!!
                if (prefs.a.getBoolean("IS_TRACK_CLICK", false)) {
                    LogUtils.logError("===== >IN IF Net TRACK CLICK")
                    val currentTimeMillis = System.currentTimeMillis()
                    // TIME_INTERVAL is read as a stored time, with adTimeoutMs as the default. For
                    // example, with a timeout of 30000 and a stored value of 100000, a click at
                    // 130001 takes the branch that calls d with the current time, and a click at
                    // 120000 takes the other branch.
                    val lastClickTime = PrefsHelper.getPrefs(requireContext())?.a
                        ?.getLong("TIME_INTERVAL", MyApplication.adTimeoutMs)
                        ?: MyApplication.adTimeoutMs
                    if (currentTimeMillis > lastClickTime + MyApplication.adTimeoutMs) {
                        LogUtils.logError("===== >IN IF TIMER")
                        PrefsHelper.getPrefs(requireContext())?.d(System.currentTimeMillis())
                        startActivity(Intent(requireContext(), GarnoRexActivity::class.java))
                    } else {
                        LogUtils.logError("===== >IN Else Start ac")
                        startActivity(Intent(requireContext(), GarnoRexActivity::class.java))
                    }
                } else {
                    LogUtils.logError("===== >IN Else Start ac & track false")
                    PrefsHelper.getPrefs(requireContext())!!.b("IS_TRACK_CLICK", true)
                    startActivity(Intent(requireContext(), GarnoRexActivity::class.java))
                }
            } else {
                LogUtils.logError("===== >IN Else Start ac ==")
                startActivity(Intent(requireContext(), GarnoRexActivity::class.java))
            }
        }
    }

    /**
     * Intentionally empty, because every click is handled by the individual listeners set above.
     */
    override fun onClick(view: View) {}

    /**
     * Runs on every resume, so the host's shared back and done buttons are re-pointed at this
     * fragment each time it returns. btnDone validates through PetFormClickListener with 6, and
     * btnDonePremium calls validateAndSave directly.
     */
    override fun onResume() {
        super.onResume()

        // Only isPremium decides whether showCreateButtons or hideCreateButtons runs. The final
        // updateNextButtonState then applies the enable or disable call.
        if (MyApplication.isPremium)
            analytics.CreateQrButtonHelper.showCreateButtons(requireActivity())
        else {
            analytics.CreateQrButtonHelper.hideCreateButtons(requireActivity())
        }
        ((requireActivity() as? CreateQrActivity)?.binding as? app.binding.MainPagerBinding)?.tabBinding?.ivBack?.setOnClickListener {
            onBackPressed()
        }
        (requireActivity() as? CreateQrActivity)?.btnDone?.setOnClickListener {
            PetFormClickListener(this, 6).onClick(it)
        }
        (requireActivity() as? CreateQrActivity)?.btnDonePremium?.setOnClickListener { validateAndSave() }
        updateNextButtonState()
    }
}
