/*
 * Gathers an email address, subject, body and a name for a QR code, and keeps the host's create
 * buttons enabled only while the input is valid. initData attaches indexed listeners to the fields
 * and the generate button, and onResume revalidates and also wires the host activity's done
 * button. On submit, submitEmailQr copies the field text into shared MyApplication properties and
 * then starts GarnoRexActivity. Which branch it takes depends on network availability and on the
 * IS_TRACK_CLICK and TIME_INTERVAL preferences, but every branch launches the same activity.
 */
package app.qrcode.ui

import android.content.Intent
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.CreateQrActivity
import com.example.qrcodegeneratorscanner.activity.GarnoRexActivity
import com.google.android.material.textfield.TextInputEditText
import com.mbitqrco.qrcodegeneratorscanner.R
import app.binding.EmailFormBinding
import app.data.LogUtils
import app.garnorex.fragment.PrefsHelper
import app.ui.BaseBindingFragment

/**
 * Email QR creation fragment
 */
class EmailQrFragment : BaseBindingFragment<EmailFormBinding>() {

    var firstResume = true
    var firstClick = true

    companion object {
        /**
         * Passed as the index argument to the touch handler, the generate-button listener and the
         * body watcher. Indices 1 to 3 are used for the other fields and the done button.
         */
        const val DEFAULT_VALUE = 0

        /**
         * Stores the entered email data in [MyApplication] and opens [GarnoRexActivity],
         * updating the click tracking preferences when the device is online.
         */
        @JvmStatic
        fun submitEmailQr(fragment: EmailQrFragment) {
            // The values are read before any navigation, so GarnoRexActivity can read them from
            // MyApplication once it starts.
            MyApplication.emailTo = fragment.binding.edtEmail.text.toString()
            MyApplication.emailSubject = fragment.binding.edtEmailSubject.text.toString()
            MyApplication.emailBody = fragment.binding.edtEmailBody.text.toString()
            MyApplication.lastQrType = fragment.binding.edtEmailSubject.text.toString()
            MyApplication.lastQrText = fragment.binding.edtEmailSubject.text.toString()
            // The name field is reached through the shared layout's generateButton view, which
            // must be a TextInputEditText here or the cast throws.
            MyApplication.lastQrColor =
                (fragment.binding.commanQrNameField.generateButton as TextInputEditText).text?.trim().toString()
            val string = fragment.getString(R.string.email)
            analytics.CreateQrButtonHelper.setPendingValue(string)
            MyApplication.urlQrKey = "email_qr"
            LogUtils.logError("===== >IN IF")
            analytics.CreateQrButtonHelper.getInstance()
            if (MyApplication.isNetworkAvailable(fragment.requireContext())) {
                LogUtils.logError("===== >IN IF Net Conn")
                // The non-null assertion throws if the helper returns null, while the later
                // lookups below tolerate null.
                val prefs = PrefsHelper.getPrefs(fragment.requireContext())!!
                if (prefs.a.getBoolean("IS_TRACK_CLICK", false)) {
                    LogUtils.logError("===== >IN IF Net TRACK CLICK")
                    val currentTimeMillis = System.currentTimeMillis()
                    val intervalPrefs = PrefsHelper.getPrefs(fragment.requireContext())
                    // With no prefs available, the stored time falls back to adTimeoutMs itself.
                    val lastClickTime = if (intervalPrefs != null) {
                        intervalPrefs.a.getLong("TIME_INTERVAL", MyApplication.adTimeoutMs)
                    } else {
                        MyApplication.adTimeoutMs
                    }
                    // Launches once more than adTimeoutMs has passed since the stored time. For
                    // example, with a stored time of 1000 and a timeout of 5000, any
                    // currentTimeMillis above 6000 takes this branch.
                    if (currentTimeMillis > lastClickTime + MyApplication.adTimeoutMs) {
                        LogUtils.logError("===== >IN IF TIMER")
                        // Only this timed branch passes the current time to the helper. The else
                        // branch starts the activity without touching preferences.
                        PrefsHelper.getPrefs(fragment.requireContext())?.d(System.currentTimeMillis())
                        fragment.startActivity(Intent(fragment.requireContext(), GarnoRexActivity::class.java))
                    } else {
                        LogUtils.logError("===== >IN Else Start ac")
                        fragment.startActivity(Intent(fragment.requireContext(), GarnoRexActivity::class.java))
                    }
                } else {
                    LogUtils.logError("===== >IN Else Start ac & track false")
                    val trackPrefs = PrefsHelper.getPrefs(fragment.requireContext())!!
                    // On the first tracked submit the flag is turned on, so later online submits
                    // go through the timer check.
                    trackPrefs.b("IS_TRACK_CLICK", true)
                    fragment.startActivity(Intent(fragment.requireContext(), GarnoRexActivity::class.java))
                }
            } else {
                LogUtils.logError("===== >IN Else Start ac ==")
                fragment.startActivity(Intent(fragment.requireContext(), GarnoRexActivity::class.java))
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): EmailFormBinding {
        return EmailFormBinding.inflate(inflater, container, false)
    }

    override fun initViews() {

    }

    override fun initData() {
        // The body, email, subject and name watchers get indices 0, 1, 2 and 3, so each listener
        // can tell which field changed.
        binding.edtEmailBody.setOnTouchListener(TouchHandler(this, DEFAULT_VALUE))
        (binding.commanCreateQrField.generateButton as AppCompatButton).setOnClickListener(
            EmailSubmitClickListener(
                this,
                DEFAULT_VALUE
            )
        )
        binding.edtEmailBody.addTextChangedListener(NoteCounterWatcher(this, DEFAULT_VALUE))
        binding.edtEmail.addTextChangedListener(NoteCounterWatcher(this, 1))
        binding.edtEmailSubject.addTextChangedListener(NoteCounterWatcher(this, 2))
        (binding.commanQrNameField.generateButton as TextInputEditText).addTextChangedListener(
            NoteCounterWatcher(this, 3)
        )
    }

    /**
     * The host must be a CreateQrActivity, or the cast throws before finish is reached.
     */
    override fun onBackPressed() {
        (activity as CreateQrActivity).finish()
    }

    override fun onClick(view: View) {

    }

    override fun onResume() {
        super.onResume()
        // Validation runs on every resume, so the button state matches field text that was
        // restored or kept while the fragment was paused.
        validateInputs()
        analytics.CreateQrButtonHelper.showCreateButtons(requireActivity())
        val activity = requireActivity()
        if (activity is CreateQrActivity) {
            // The done button gets index 1, while the in-layout generate button gets
            // DEFAULT_VALUE. Both go through EmailSubmitClickListener.
            activity.btnDone.setOnClickListener(
                EmailSubmitClickListener(
                    this,
                    1
                )
            )
        }
    }

    fun validateInputs() {
        // If the text is null, the safe call yields null and toString turns it into the string
        // "null", not an empty string.
        val email: String = binding.edtEmail.text?.trim().toString()
        val subject: String = binding.edtEmailSubject.text?.trim().toString()
        val body: String = binding.edtEmailBody.text?.trim().toString()
        // The trimmed address must match the whole pattern, and subject and body must be
        // non-blank after trimming.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches() || subject.length == 0 || body.length == 0) {
            // Any single failing check disables the buttons. Only an address matching the pattern,
            // together with a non-empty subject and body, enables them.
            analytics.CreateQrButtonHelper.disableCreateButtons(requireActivity())
        } else {
            analytics.CreateQrButtonHelper.enableCreateButtons(requireActivity())
        }
    }

    fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

}
