/*
 * Collects free text for a QR code and, when it is non-blank, passes it to checkDuplicateEmail on
 * a background coroutine. The fragment's generate button and the hosting CreateQrActivity's
 * btnDone share that path. onResume sets the create-button state from isInputNonBlank.
 * saveAndNavigate stores the text in MyApplication fields, sets the pending value to the text
 * string resource and the key to text_qr, then opens GarnoRexActivity after the same prefs checks
 * as MeetingCreateQrFragment.handleUrl.
 */
package app.qrcode.ui

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.lifecycleScope
import app.binding.CreateQrBinding2
import app.data.LogUtils
import app.garnorex.fragment.PrefsHelper
import app.ui.BaseBindingFragment
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.CreateQrActivity
import com.example.qrcodegeneratorscanner.activity.GarnoRexActivity
import com.google.android.material.textfield.TextInputEditText
import com.mbitqrco.qrcodegeneratorscanner.R
import p4.ErrorReporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TextCreateQrFragment : BaseBindingFragment<CreateQrBinding2>() {

    /**
     * Both flags must be true for isInputNonBlank to pass; this class never changes either.
     */
    var isFlagEnabled = true
    var isSecondFlagEnabled = true

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CreateQrBinding2 =
        CreateQrBinding2.inflate(inflater, container, false)

    override fun initData() {
        with(binding) {
            // Separate CharCounterWatcher2 instances, given 0 and 1, watch edtText and the
            // commanQrNameField input. The cast throws if that view is not a TextInputEditText.
            edtText.addTextChangedListener(CharCounterWatcher2(this@TextCreateQrFragment, 0))
            (commanQrNameField.generateButton as TextInputEditText)
                .addTextChangedListener(CharCounterWatcher2(this@TextCreateQrFragment, 1))

            (commanCreateQrField.generateButton as AppCompatButton).apply {
                setOnClickListener {
                    // Disabled before the blank check, so every tap locks the button for 1000 ms,
                    // whether or not any work was launched.
                    isEnabled = false

                    val txt = edtText.text.toString().trim()
                    if (isInputNonBlank())
                        // txt is captured on the main thread before launching, so the IO coroutine
                        // uses the text as it was at the tap. lifecycleScope cancels the coroutine
                        // once the fragment is destroyed.
                        lifecycleScope.launch(Dispatchers.IO) { checkDuplicateEmail(txt) }


                    it.postDelayed({ isEnabled = true }, 1000L)
                }
            }


        }
    }

    override fun initViews() {
        // Do nothing
    }

    /**
     * Finishes the host activity. An exception, such as requireActivity failing on a detached
     * fragment, is printed and reported instead of crashing.
     */
    override fun onBackPressed() {
        try {
            requireActivity().finish()
        } catch (e: Exception) {
            e.printStackTrace()
            ErrorReporter.logMessage(Unit, "kotlin.Unit", "message", "QR Code Generator &amp; Scanner", "kotlin.Unit")
        }
    }

    fun saveAndNavigate(txt: String) {
        // The same text is stored in both lastQrType and lastQrText.
        MyApplication.lastQrType = txt
        MyApplication.lastQrText = txt

        analytics.CreateQrButtonHelper.setPendingValue(getString(R.string.text))


        MyApplication.urlQrKey="text_qr"

        LogUtils.logError("===== >IN IF")
        analytics.CreateQrButtonHelper.getInstance()

        if (MyApplication.isNetworkAvailable(requireContext())) {
            LogUtils.logError("===== >IN IF Net Conn")
            // The first tap with tracking off only sets IS_TRACK_CLICK. Every path still opens
            // GarnoRexActivity.
            if (PrefsHelper.getPrefs(requireContext())!!.a.getBoolean("IS_TRACK_CLICK", false)) {
                // The timer check below passes only when the current time exceeds the stored
                // TIME_INTERVAL plus adTimeoutMs. For example, a stored 100000 with adTimeoutMs
                // 30000 needs a time after 130000. A null prefs object makes adTimeoutMs stand in
                // for the stored value.
                LogUtils.logError("===== >IN IF Net TRACK CLICK")
                // Stores the click time again once the saved interval has passed
                if (System.currentTimeMillis() > (PrefsHelper.getPrefs(requireContext())?.a?.getLong("TIME_INTERVAL", MyApplication.adTimeoutMs) ?: MyApplication.adTimeoutMs) + MyApplication.adTimeoutMs) {
                    LogUtils.logError("===== >IN IF TIMER")
                    PrefsHelper.getPrefs(requireContext())?.d(System.currentTimeMillis())
                    startActivity(Intent(requireContext(), GarnoRexActivity::class.java))
                } else {
                    LogUtils.logError("===== >IN Else Start ac")
                    startActivity(Intent(requireContext(), GarnoRexActivity::class.java))
                }
            } else {
                LogUtils.logError("===== >IN Else Start ac & track false")
                // The !! here throws on a null prefs object, unlike the ?. reads in the timer
                // check.
                PrefsHelper.getPrefs(requireContext())!!.b("IS_TRACK_CLICK", true)
                startActivity(Intent(requireContext(), GarnoRexActivity::class.java))
            }

        } else {
            LogUtils.logError("===== >IN Else Start ac ==")
            startActivity(Intent(requireContext(), GarnoRexActivity::class.java))
        }
    }

    /**
     * Text is trimmed before the check, so input of only spaces, e.g. three blanks, counts as
     * blank and returns false.
     */
    fun isInputNonBlank() =
        isSecondFlagEnabled && isFlagEnabled && binding.edtText.text.toString().trim().isNotEmpty()

    override fun onClick(v: android.view.View) {
        // Handle clicks if needed
    }

    override fun onResume() {
        super.onResume()

        analytics.CreateQrButtonHelper.showCreateButtons(requireActivity())

        (requireActivity() as? CreateQrActivity)?.apply {
            // btnDone belongs to the activity, so it is rebound on each resume to read this
            // fragment's text. A host that is not a CreateQrActivity gets no listener.
            btnDone.setOnClickListener {
                val txt = this@TextCreateQrFragment.binding.edtText.text.toString().trim()
                if (isInputNonBlank())
                    this@TextCreateQrFragment.lifecycleScope.launch(Dispatchers.IO) { checkDuplicateEmail(txt) }

            }
        }

        // Refreshes the create buttons on each resume so they match the current text and both
        // flags.
        if (isInputNonBlank()) {
            analytics.CreateQrButtonHelper.enableCreateButtons(requireActivity())
        } else {
            analytics.CreateQrButtonHelper.disableCreateButtons(requireActivity())
        }
    }
}
