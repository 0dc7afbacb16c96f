/*
 * Builds the phone-call QR create screen and keeps the activity's create buttons in step with the
 * input. The country picker and phone field both lead to validatePhoneNumber, which parses the
 * dial code plus the typed number and enables or disables the buttons. openGarnoRexScreen writes
 * the dialled number and name into MyApplication's shared fields before starting GarnoRexActivity.
 * onResume shows the buttons, rebinds the done button and revalidates, so the button state matches
 * the current text on every return to the screen.
 */
package app.qrcode.ui

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import app.binding.PhoneCallCreateBinding
import app.data.LogUtils
import app.garnorex.fragment.PrefsHelper
import app.ui.BaseBindingFragment
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.CreateQrActivity
import com.example.qrcodegeneratorscanner.activity.GarnoRexActivity
import com.google.android.material.textfield.TextInputEditText
import com.mbitqrco.qrcodegeneratorscanner.R

class PhoneCallFragment : BaseBindingFragment<PhoneCallCreateBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    var isAutoValidate = true
    /**
     * Stored with its leading plus; dialCode and countryIso change only when the picker reports a
     * new country.
     */
    var dialCode = "+91"
    var countryIso = "IN"

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = PhoneCallCreateBinding.inflate(inflater, container, false)

    override fun initViews() {}


    override fun onBackPressed() {
        (activity as CreateQrActivity).finish()
    }

    override fun initData() {
        (binding.nameField.generateButton as TextInputEditText).apply {
            addTextChangedListener(DescriptionCounterWatcher(this@PhoneCallFragment, 0))

        }
        binding.phoneEditText.apply {
            onFocusChangeListener =
                FocusForegroundListener(this@PhoneCallFragment, 0)
            addTextChangedListener(DescriptionCounterWatcher(this@PhoneCallFragment, 1))
        }
        // Both picker values are copied into the fields first, because validatePhoneNumber reads
        // the fields, not the picker.
        binding.picker.setOnCountryChangeListener {
            this.dialCode = binding.picker.selectedCountryCodeWithPlus
            this.countryIso = binding.picker.selectedCountryNameCode
            validatePhoneNumber()
        }

        (binding.createField.generateButton as AppCompatButton).apply {
            setOnClickListener(
                CallSendClickListener(this@PhoneCallFragment, 1)
            )
        }
    }

    fun validatePhoneNumber() {
        // Dial code and trimmed text are joined with a space, e.g. "+91 98765 43210"; with a
        // leading plus the parser takes the region from the code, and iso serves as the default
        // region.
        val input = "$dialCode ${binding.phoneEditText.text?.trim()}"
        val iso = countryIso

        // A thrown NumberParseException counts as an invalid number instead of propagating.
        val isValid = try {
            val util = com.google.i18n.phonenumbers.PhoneNumberUtil.getInstance()

            val number = util.parse(input, iso)

            util.isValidNumber(number)

        } catch (e: com.google.i18n.phonenumbers.NumberParseException) {
            false
        }

        // Every call leaves the buttons in one of two states, so empty, partial or unparsable
        // input disables them.
        if (isValid) {
            analytics.CreateQrButtonHelper.enableCreateButtons(requireActivity())
        } else {
            analytics.CreateQrButtonHelper.disableCreateButtons(requireActivity())
        }
    }

    fun openGarnoRexScreen() {
        // Unlike validation, the untrimmed text is joined with no space, e.g. "+91" and
        // "9876543210" give "+919876543210".
        val phone = dialCode + binding.phoneEditText.text
        analytics.CreateQrButtonHelper.setPendingValue(getString(R.string.phone_call))
        MyApplication.lastQrText = phone
        MyApplication.phoneNumber = phone
        MyApplication.lastQrColor =
            (binding.nameField.generateButton as TextInputEditText).text.toString().trim()
        MyApplication.urlQrKey = "phone_call_qr"

        LogUtils.logError("===== >IN IF")
        // Every branch opens GarnoRexActivity. They differ only in which preferences get written
        // first.
        if (MyApplication.isNetworkAvailable(requireContext())) {
            LogUtils.logError("===== >IN IF Net Conn")
            if (PrefsHelper.getPrefs(requireContext())!!.a.getBoolean("IS_TRACK_CLICK", false)) {
                LogUtils.logError("===== >IN IF Net TRACK CLICK")
                val current = System.currentTimeMillis()
                // Falls back to adTimeoutMs when the prefs object is null or TIME_INTERVAL is
                // absent.
                val adTimeMills = PrefsHelper.getPrefs(requireContext())
                    ?.let { it.a.getLong("TIME_INTERVAL", MyApplication.adTimeoutMs) }
                    ?: MyApplication.adTimeoutMs
                LogUtils.logError("===== >IN Else Start ac $adTimeMills")
                // Both branches start the same activity; only this one passes the current time to
                // d first, e.g. with a stored 1000 and adTimeoutMs of 30000 it runs once current
                // exceeds 31000.
                if (current > adTimeMills + MyApplication.adTimeoutMs) {
                    LogUtils.logError("===== >IN IF TIMER")
                    PrefsHelper.getPrefs(requireContext())?.d(System.currentTimeMillis())
                    startActivity(Intent(requireContext(), GarnoRexActivity::class.java))
                } else {
                    LogUtils.logError("===== >IN Else Start ac")
                    startActivity(Intent(requireContext(), GarnoRexActivity::class.java))
                }
            } else {
                // The first click with tracking off only turns IS_TRACK_CLICK on, so the timer
                // check applies from the next click.
                LogUtils.logError("===== >IN Else Start ac & track false")
                PrefsHelper.getPrefs(requireContext())!!.b("IS_TRACK_CLICK", true)
                startActivity(Intent(requireContext(), GarnoRexActivity::class.java))
            }
        } else {
            LogUtils.logError("===== >IN Else Start ac ==")
            startActivity(Intent(requireContext(), GarnoRexActivity::class.java))
        }
    }



    override fun onResume() {
        super.onResume()

        analytics.CreateQrButtonHelper.showCreateButtons(requireActivity())

        // Attach click listener to the activity's done button
        (requireActivity() as? CreateQrActivity)?.let {
            // setOnClickListener replaces any listener already on the activity's done button, so
            // this screen's id 0 listener takes over each time it resumes.
            it.btnDone.setOnClickListener(
                CallSendClickListener(this, 0)
            )
        }
        // Revalidating here makes the button state follow whatever text the fields hold after
        // returning.
        validatePhoneNumber()
    }



    override fun onClick(v: View) {}
}
