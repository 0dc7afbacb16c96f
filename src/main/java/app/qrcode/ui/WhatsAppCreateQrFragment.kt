/*
 * Builds a form with a phone number, a message and a name. The create buttons are enabled only
 * while the number parses as valid and the message has text. inflateBinding finds every required
 * view, initData attaches watchers and listeners, and onResume shows and rewires the host's
 * buttons before running validateAndProceed again. countryCode and dialCode are shared state: the
 * country picker writes them and validateAndProceed reads them. handleWhatsAppUrl writes static
 * fields on MyApplication before it starts the next activity.
 */
package app.qrcode.ui

import analytics.CreateQrButtonHelper
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.core.widget.NestedScrollView
import app.binding.GenerateQrBinding
import app.binding.NotesBinding
import app.data.LogUtils
import app.garnorex.fragment.PrefsHelper
import app.ui.BaseBindingFragment
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.CreateQrActivity
import com.example.qrcodegeneratorscanner.activity.GarnoRexActivity
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.hbb20.CountryCodePicker
import com.mbitqrco.qrcodegeneratorscanner.R

class WhatsAppCreateQrFragment : BaseBindingFragment<NotesBinding>() {
    /**
     * Both flags start true and must stay true for validateAndProceed to enable the create
     * buttons; nothing in this class sets them to false.
     */
    var isMessageSet = true
    var isCountryCodeSet = true
    /**
     * These defaults agree with each other (region IN, dial code +91) until the picker reports a
     * change.
     */
    var countryCode = "IN"
    var dialCode = "+91"

    companion object {
        const val INITIAL_STATE: Int = 0
    }

    /**
     * Each lookup is checked, and a missing id throws a NullPointerException that names the
     * resource, so a layout without one of these views fails during inflation.
     */
    override fun inflateBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): NotesBinding {
        val inflate = inflater.inflate(R.layout.fragment_whats_app_create_qr, container, false)
        val id = R.id.ccp
        val picker = inflate.findViewById<CountryCodePicker?>(id)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                id))

        val id2 = R.id.ccpWhatsApp
        inflate.findViewById<CountryCodePicker?>(id2)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                id2))

        val id3 = R.id.commanCreateQrField
        val viewById = inflate.findViewById<View?>(id3)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                id3))
        // The included create and name layouts are wrapped by GenerateQrBinding helpers. Their
        // generateButton views are later cast to a button and to a text field.
        val bindGenerate = GenerateQrBinding.bindGenerate(viewById)
        val id4 = R.id.commanQrNameField
        val viewById2 = inflate.findViewById<View?>(id4)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                id4))
        val bindCounter = GenerateQrBinding.bindCounter(viewById2)
        val id5 = R.id.counterTextViewMsg
        val findViewById = inflate.findViewById<TextView?>(id5)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                id5))
        val id6 = R.id.edtSmsSubject
        val findViewById2 = inflate.findViewById<TextInputEditText?>(id6)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                id6))
        val id7 = R.id.edtWhatsAppNumber
        val findViewById3 = inflate.findViewById<TextInputEditText?>(id7)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                id7))
        val id8 = R.id.llPhone
        val findViewById4 = inflate.findViewById<LinearLayout?>(id8)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                id8))
        val id9 = R.id.textInputLayout
        val findViewById5 = inflate.findViewById<TextInputLayout?>(id9)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                id9))
        val id10 = R.id.textInputLayoutPhone
        inflate.findViewById<TextInputLayout?>(id10)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                id10))

        // The root cast requires the layout's top view to be a NestedScrollView; otherwise it
        // throws a ClassCastException.
        return NotesBinding(inflate as NestedScrollView,
            picker,
            bindGenerate,
            bindCounter,
            findViewById,
            findViewById2,
            findViewById3,
            findViewById4,
            findViewById5)
    }

    override fun initViews() {}

    override fun initData() {
        val editTextMessageSms = binding.edtSmsSubject
        // The name field's generateButton must really be a TextInputEditText, or this cast throws.
        // Each of the three fields gets its own NotesCounterWatcher, told apart by the integer
        // argument.
        val smsSubject: TextInputEditText = binding.commanQrNameField.generateButton as TextInputEditText
        smsSubject.addTextChangedListener(NotesCounterWatcher(this,
            0))
        editTextMessageSms.addTextChangedListener(NotesCounterWatcher(this,
            2))
        binding.edtWhatsAppNumber.addTextChangedListener(NotesCounterWatcher(this,
            1))
        // Keeps countryCode and dialCode in step with the picker; validateAndProceed combines the
        // two when it parses the number.
        binding.ccp.setOnCountryChangeListener {
            countryCode = binding.ccp.selectedCountryNameCode
            dialCode = binding.ccp.selectedCountryCodeWithPlus
        }
        binding.edtWhatsAppNumber.onFocusChangeListener = FocusForegroundListener(this,
            2)
        binding.edtSmsSubject.setOnTouchListener(TouchHandler(this, 4))
        // The create layout's generateButton must be an AppCompatButton, or this cast throws.
        val whatsAppIcon: AppCompatButton = binding.commanCreateQrField.generateButton as AppCompatButton
        whatsAppIcon.setOnClickListener(SendMessageClickListener(this, 0))
    }

    /**
     * Finishes the host directly, which requires the host to be a CreateQrActivity.
     */
    override fun onBackPressed() {
        (activity as CreateQrActivity).finish()
    }

    fun validateAndProceed() {
        // Validate phone number
        val fullPhoneNumber: String = dialCode + " " + binding.edtWhatsAppNumber.text
        // Example: a dialCode of +91 and the typed digits give +91, a space, then the digits.
        // Because the string starts with a plus sign, PhoneNumberUtil takes the country from the
        // dial code, and countryCode is only the fallback region.
        var isValid = false
        try {
            val phoneUtil = PhoneNumberUtil.getInstance()
            val number = phoneUtil.parse(fullPhoneNumber, countryCode)
            if (phoneUtil.isValidNumber(number)) {
                isValid = true
            }
        } catch (_: NumberParseException) {
            // Unparsable number counts as invalid
        }

        val editTextMessageSms = binding.edtSmsSubject
        // All four conditions must hold: a valid number, a message with more than whitespace, and
        // both flags. Any failure disables the buttons, so repeated calls just apply the current
        // state again.
        if (isValid && (editTextMessageSms.text?.trim()).toString().isNotEmpty() && isMessageSet && isCountryCodeSet) {
            CreateQrButtonHelper.enableCreateButtons(requireActivity())
        } else {
            CreateQrButtonHelper.disableCreateButtons(requireActivity())
        }
    }

    /**
     * GarnoRexActivity is started on every branch; the branches differ only in what they log and
     * write to preferences.
     */
    fun handleWhatsAppUrl(whatsappUrl: String) {
        // These static fields are set on every path before any startActivity call. The name
        // field's text is stored in lastQrColor.
        MyApplication.lastQrText = whatsappUrl
        CreateQrButtonHelper.setPendingValue(getString(R.string.whatsapp))
        MyApplication.lastQrColor = (binding.commanQrNameField.generateButton as TextInputEditText).text.toString()
        MyApplication.urlQrKey = "url_qr"

        LogUtils.logError("===== >IN IF")
        CreateQrButtonHelper.getInstance()
        // When offline, only the activity launch happens; the click-tracking preferences are
        // neither read nor written.
        if (MyApplication.isNetworkAvailable(requireContext())) {
            LogUtils.logError("===== >IN IF Net Conn")
            // getPrefs must return non-null here, or the !! throws a NullPointerException.
            val prefs = PrefsHelper.getPrefs(requireContext())!!
            if (prefs.a.getBoolean("IS_TRACK_CLICK", false)) {
                LogUtils.logError("===== >IN IF Net TRACK CLICK")
                val currentTimeMillis = System.currentTimeMillis()
                val intervalPrefs = PrefsHelper.getPrefs(requireContext())
                // Store the click time once the saved interval has passed
                if (currentTimeMillis > ((if (intervalPrefs != null) intervalPrefs.a.getLong("TIME_INTERVAL",
                        MyApplication.adTimeoutMs)
                    else MyApplication.adTimeoutMs) + MyApplication.adTimeoutMs)
                ) {
                    LogUtils.logError("===== >IN IF TIMER")
                    // Only this branch passes the current time to d, and the ?. call skips that
                    // step if getPrefs returns null.
                    PrefsHelper.getPrefs(requireContext())?.d(System.currentTimeMillis())
                    startActivity(Intent(requireContext(), GarnoRexActivity::class.java))
                } else {
                    LogUtils.logError("===== >IN Else Start ac")
                    startActivity(Intent(requireContext(), GarnoRexActivity::class.java))
                }
            } else {
                LogUtils.logError("===== >IN Else Start ac & track false")
                val trackPrefs = PrefsHelper.getPrefs(requireContext())!!

                // When tracking is off, this call passes IS_TRACK_CLICK and true to b and then
                // launches; the timer check is not evaluated this time.
                trackPrefs.b("IS_TRACK_CLICK",
                    true)

                startActivity(Intent(requireContext(), GarnoRexActivity::class.java))
            }
        } else {
            LogUtils.logError("===== >IN Else Start ac ==")
            startActivity(Intent(requireContext(), GarnoRexActivity::class.java))
        }
    }

    fun showToast(
        message: String?
    ) {
        // Needs the fragment to be attached, since requireContext throws otherwise.
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    override fun onResume() {
        // The buttons are shown first and validateAndProceed runs last, so their enabled state
        // matches the fields on return. The done button is rebound with SendMessageClickListener
        // kind 1 only under a CreateQrActivity host, while initData's create button uses kind 0.
        super.onResume()
        CreateQrButtonHelper.showCreateButtons(requireActivity())
        if (requireActivity() is CreateQrActivity) {
            (requireActivity() as CreateQrActivity).btnDone.setOnClickListener(
                SendMessageClickListener(this, 1))
        }
        validateAndProceed()
    }

    /**
     * Clicks routed here are ignored; the buttons use the listeners set in initData and onResume.
     */
    override fun onClick(v: View) {
    }
}
