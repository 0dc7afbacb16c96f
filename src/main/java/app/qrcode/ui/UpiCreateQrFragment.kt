/*
 * Builds the UPI payment QR screen. The form binding is inflated by hand, and initData attaches
 * text watchers and a submit listener. Each resume shows the activity's create buttons and hooks
 * its done button. openNextScreen enables those buttons only while the name field holds non-blank
 * text. saveUpiTextAndOpenEditor copies the entered values into MyApplication fields and then
 * starts GarnoRexActivity; its branches differ only in log lines and preference writes.
 */
package app.qrcode.ui

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatButton
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.CreateQrActivity
import com.example.qrcodegeneratorscanner.activity.GarnoRexActivity
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.mbitqrco.qrcodegeneratorscanner.R
import analytics.CreateQrButtonHelper
import app.binding.GenerateQrBinding
import app.binding.ScrollFormBinding
import app.garnorex.fragment.PrefsHelper
import app.ui.BaseBindingFragment
import app.data.LogUtils

class UpiCreateQrFragment : BaseBindingFragment<ScrollFormBinding>() {

    var firstShow: Boolean = true

    companion object {
        const val defaultCount = 0
    }

    override fun initData() {
        // Both fields use the same LabelCounterWatcher class, told apart by index 0 and 1.
        val nameField = binding.generateSection
        (nameField.generateButton as TextInputEditText).addTextChangedListener(LabelCounterWatcher(this, 0))
        binding.qrNameField.addTextChangedListener(LabelCounterWatcher(this, 1))

        // The counter section's button gets the index-1 submit listener, while onResume gives the
        // activity's done button index 0.
        val generateField = binding.counterSection
        (generateField.generateButton as AppCompatButton).setOnClickListener(UpiSubmitClickListener(this, 1))
    }

    override fun initViews() {

    }

    override fun onBackPressed() {

        // Only a CreateQrActivity host is finished; under any other activity the back press has no
        // effect here.
        if (activity is CreateQrActivity) {
            (activity as? CreateQrActivity)?.finish()
        }
    }

    // Binds the layout by hand and reports the first required view that is missing.
    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): ScrollFormBinding {
        val view = inflater.inflate(R.layout.fragment_upi_create_qr, null, false)
        // missingId always holds the view being checked next. The exception below therefore names
        // the first lookup that failed, in this order: create field, name field, edtUpiId, then
        // textInputLayout.
        var missingId = R.id.commanCreateQrField
        val createFieldView = com.bumptech.glide.f_2.x(R.id.commanCreateQrField, view)
        if (createFieldView != null) {
            val createField = GenerateQrBinding.bindGenerate(createFieldView)
            val nameFieldView = com.bumptech.glide.f_2.x(R.id.commanQrNameField, view)
            if (nameFieldView != null) {
                val nameField = GenerateQrBinding.bindCounter(nameFieldView)
                missingId = R.id.edtUpiId
                val edtUpiId = com.bumptech.glide.f_2.x(R.id.edtUpiId, view) as TextInputEditText?
                if (edtUpiId != null) {
                    missingId = R.id.textInputLayout
                    // textInputLayout is only checked for presence; it is not kept in the binding.
                    if (com.bumptech.glide.f_2.x(R.id.textInputLayout, view) as TextInputLayout? != null) {
                        return ScrollFormBinding(view as ScrollView, createField, nameField, edtUpiId)
                    }
                }
            } else {
                missingId = R.id.commanQrNameField
            }
        }
        // Reached only when a lookup failed; getResourceName turns the id into its full resource
        // name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }


    fun openNextScreen() {
        // The text is trimmed first, so a name of only spaces keeps the create buttons disabled.
        if (binding.qrNameField.text?.trim().toString().isNotEmpty()) {
            CreateQrButtonHelper.enableCreateButtons(requireActivity())
        } else {
            CreateQrButtonHelper.disableCreateButtons(requireActivity())
        }
    }


    /**
     * The UPI string goes into both lastQrType and lastQrText, and the name field text into
     * lastQrColor, before GarnoRexActivity starts.
     */
    fun saveUpiTextAndOpenEditor(upiQrText: String) {
        MyApplication.lastQrType = upiQrText
        MyApplication.lastQrText = upiQrText
        MyApplication.lastQrColor = (binding.generateSection.generateButton as TextInputEditText).text.toString()
        MyApplication.urlQrKey = "text_qr"
        CreateQrButtonHelper.setPendingValue(getString(R.string.upi))
        LogUtils.logError("===== >IN IF")
        CreateQrButtonHelper.getInstance()
        // When offline, the preferences are not touched and the editor opens straight away.
        if (MyApplication.isNetworkAvailable(requireContext())) {
            LogUtils.logError("===== >IN IF Net Conn")
            // On the first online visit IS_TRACK_CLICK is unset, reads as false, and the else
            // branch below is taken.
            if (PrefsHelper.getPrefs(requireContext())!!.a.getBoolean("IS_TRACK_CLICK", false)) {
                LogUtils.logError("===== >IN IF Net TRACK CLICK")
                val currentTimeMillis = System.currentTimeMillis()
                // Falls back to adTimeoutMs when TIME_INTERVAL is missing and when getPrefs
                // returns null. For example, a stored value of 1000 with adTimeoutMs 500 needs the
                // current time to be above 1500.
                val ld =
                    PrefsHelper.getPrefs(requireContext())?.a?.getLong("TIME_INTERVAL", MyApplication.adTimeoutMs)
                        ?: MyApplication.adTimeoutMs
                // Every branch starts GarnoRexActivity; only this one rewrites the stored time. With
                // a stored time T, the rewrite happens only once now passes T plus adTimeoutMs.
                if (currentTimeMillis > ld + MyApplication.adTimeoutMs) {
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

    /**
     * Clicks go through the listeners attached in initData and onResume, so this override does
     * nothing.
     */
    override fun onClick(v: View?) = Unit

    override fun onResume() {
        super.onResume()
        // btnDone is reached through a safe cast, so a host that is not CreateQrActivity gets no
        // listener.
        CreateQrButtonHelper.showCreateButtons(requireActivity())
        (requireActivity() as? CreateQrActivity)?.btnDone?.setOnClickListener(
            UpiSubmitClickListener(
                this,
                0
            )
        )
        // Runs last so the button state matches any name text already present when the screen
        // comes back.
        openNextScreen()
    }
}
