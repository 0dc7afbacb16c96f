/*
 * Builds the SMS form of the create-QR flow. initData wires TextChangeWatcher and
 * FocusForegroundListener to the fields and keeps dialCode and countryCode in step with the
 * country picker. validateInput enables the create buttons only when the number parses as valid
 * for that country and the message is not blank. onResume shows the buttons, routes the activity's
 * done button to SmsSendClickListener and revalidates. sendSmsAndNavigate copies the number,
 * message, MMS flag and QR name into MyApplication fields and then starts GarnoRexActivity;
 * network state and preferences only change the log line and what is written through PrefsHelper.
 */
package app.qrcode.ui

import android.content.Intent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.binding.DescriptionBinding
import app.data.LogUtils
import app.garnorex.fragment.PrefsHelper
import app.ui.BaseBindingFragment
import analytics.CreateQrButtonHelper
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.CreateQrActivity
import com.example.qrcodegeneratorscanner.activity.GarnoRexActivity
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.mbitqrco.qrcodegeneratorscanner.R

/**
 * Collects an SMS number, message and MMS flag for a QR code and opens GarnoRexActivity when the
 * create button is pressed.
 */
class SmsCreateQrFragment :
    BaseBindingFragment<DescriptionBinding>() {

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        DescriptionBinding.inflate(inflater, container, false)

    /**
     * The cast throws ClassCastException if the fragment is hosted by any activity other than
     * CreateQrActivity.
     */
    override fun onBackPressed() {
        (activity as CreateQrActivity).finish()
    }

    companion object {

        const val DEFAULT_MODE = 0

    }



    // <editor-fold defaultstate="collapsed" desc="DATA Property">

    var isPhoneValid: Boolean = true

    var isMessageValid: Boolean = true

    /**
     * These start as India's values until the picker's change listener fires; validateInput uses
     * them, while sendSmsAndNavigate reads the picker directly.
     */
    var dialCode = "+91"

    var countryCode = "IN"

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="LifeCycle Method">


    override fun initViews() {

    }

    override fun initData() {

        // Lets the message field scroll inside the scroll view
        binding.edtSmsSubject.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            // Once the finger lifts, the parent may intercept again so the outer view resumes
            // scrolling; returning false lets the field handle the touch as usual.
            if (event.action == MotionEvent.ACTION_UP) {
                v.parent.requestDisallowInterceptTouchEvent(false)
            }
            false
        }


        binding.edtSmsPhoneNumber.onFocusChangeListener = FocusForegroundListener(this, 1)

        binding.ccp.setOnCountryChangeListener {
            dialCode = binding.ccp.selectedCountryCodeWithPlus
            countryCode = binding.ccp.selectedCountryNameCode
        }


        // Each watcher gets its own mode: 0 for the message, 1 for the phone number and 2 for the
        // QR name.
        binding.edtSmsSubject.addTextChangedListener(
            TextChangeWatcher(
                this,
                0
            )
        )

        binding.edtSmsPhoneNumber.addTextChangedListener(
            TextChangeWatcher(
                this,
                1
            )
        )


        binding.commanQrNameField.qrNameEditText.addTextChangedListener(
            TextChangeWatcher(
                this,
                2
            )
        )

        binding.commanCreateQrField.qrGeneratorButton.setOnClickListener {
            sendSmsAndNavigate()
        }

    }


    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Helper Method">

    fun validateInput() {

        // A blank phone field disables the buttons without trying to parse it.
        if (binding.edtSmsPhoneNumber.text?.trim().toString().isEmpty()) {
            CreateQrButtonHelper.disableCreateButtons(requireActivity())
        } else {
            //Validate and Check the Phone number
            val phoneNumber = """$dialCode ${binding.edtSmsPhoneNumber.text}"""
            val countryCode: String = countryCode
            try {
                val phoneNumberUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()
                val numberProto: Phonenumber.PhoneNumber =
                    phoneNumberUtil.parse(phoneNumber, countryCode)
                val isValid = phoneNumberUtil.isValidNumber(numberProto)
                // A valid number is not enough on its own: the buttons are enabled only when the
                // message is also non-blank.
                if (isValid) {
                    if (binding.edtSmsSubject.text?.trim().toString().isEmpty()) {
                        CreateQrButtonHelper.disableCreateButtons(requireActivity())
                    } else
                        CreateQrButtonHelper.enableCreateButtons(requireActivity())
                } else {
                    CreateQrButtonHelper.disableCreateButtons(requireActivity())
                }
            } catch (e: NumberParseException) {
                //Handle phone parsing exception
                CreateQrButtonHelper.disableCreateButtons(requireActivity())
            }
        }
    }


    fun sendSmsAndNavigate() {

         // Unlike validateInput, this joins the picker's current code to the field with no space,
         // giving for example +919876543210.
         val fullNumber = binding.ccp.selectedCountryCodeWithPlus + binding.edtSmsPhoneNumber.text
          // The values are handed on through static MyApplication fields and not through Intent
          // extras, so the Intents started below carry no data.
          MyApplication.lastScanTime = fullNumber


          val msg = binding.edtSmsSubject.text.toString()
          MyApplication.lastScanSource = msg

          val isMms = binding.isMmsCheckBox.isChecked
          MyApplication.isRated = isMms


        CreateQrButtonHelper.setPendingValue(getString(R.string.sms))
        val qrName = binding.commanQrNameField.qrNameEditText.text.toString()
        MyApplication.lastQrColor = qrName
        MyApplication.urlQrKey = "sms_qr"

        LogUtils.logError("===== >IN IF")
        CreateQrButtonHelper.getInstance()

        if (MyApplication.isNetworkAvailable(requireContext())) {
            LogUtils.logError("===== >IN IF Net Conn")
                val ePreferences =
                PrefsHelper.getPrefs(requireContext())!!
                // The first tap while IS_TRACK_CLICK is false stores true, so later taps made with
                // a network connection go through the timer check.
                if (ePreferences.a.getBoolean("IS_TRACK_CLICK",false)) {
                    LogUtils.logError("===== >IN IF Net TRACK CLICK")
                    val currentTime = System.currentTimeMillis()
                    // If the preferences or the key are missing, adTimeoutMs itself stands in for
                    // the stored time.
                    val lastCredentialDialogShownTime = PrefsHelper.getPrefs(requireContext())
                        ?.a?.getLong("TIME_INTERVAL", MyApplication.adTimeoutMs)
                        ?: MyApplication.adTimeoutMs
                    // With a stored 1,000,000 ms and an adTimeoutMs of 30,000, this branch runs
                    // once the clock passes 1,030,000 and then passes the current time to d; both
                    // branches start the same activity.
                    if (currentTime > lastCredentialDialogShownTime + MyApplication.adTimeoutMs) {
                        LogUtils.logError("===== >IN IF TIMER")
                        PrefsHelper.getPrefs(requireContext())?.d(System.currentTimeMillis())
                        startActivity(Intent(requireContext(), GarnoRexActivity::class.java))
                    } else {
                        LogUtils.logError("===== >IN Else Start ac")
                        startActivity(Intent(requireContext(), GarnoRexActivity::class.java))
                    }
                } else {
                    LogUtils.logError("===== >IN Else Start ac & track false")
                    PrefsHelper.getPrefs(requireContext())!!.b("IS_TRACK_CLICK",true)
                    startActivity(Intent(requireContext(), GarnoRexActivity::class.java))
                }

        } else {
            LogUtils.logError("===== >IN Else Start ac ==")
            startActivity(Intent(requireContext(), GarnoRexActivity::class.java))

        }



    }



    fun showToast(result: String) {
        Toast.makeText(requireContext(), result, Toast.LENGTH_LONG).show()
    }

    // </editor-fold>


    override fun onClick(view: View?) {

    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, so coming back to the screen rebinds the done button to this
        // fragment and recomputes the enabled state from the current field contents.
        CreateQrButtonHelper.showCreateButtons(requireActivity())
        (requireActivity() as? CreateQrActivity)?.apply {
            btnDone.setOnClickListener {
                SmsSendClickListener(this@SmsCreateQrFragment, 0).onClick(it)
            }
        }
        validateInput()
    }
}
