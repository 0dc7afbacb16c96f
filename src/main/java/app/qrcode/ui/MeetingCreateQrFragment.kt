/*
 * Lets the user enter a meeting link and pick one of two link formats, then sends valid links on
 * toward GarnoRexActivity. Tapping either format row sets useAlternateValidation and repaints both
 * rows through updateSelectionUi. That method first runs saveInputText, so the activity's create
 * buttons are enabled only when the link passes the check for the chosen format. The fragment's
 * own generate button and the hosting CreateQrActivity's btnDone both require isFlagEnabled and
 * isValidInput before calling LinkInputClickListener. handleUrl writes the link and the
 * passwordField text into MyApplication fields before starting GarnoRexActivity, and the prefs
 * checks that follow change only logging and prefs updates.
 */
package app.qrcode.ui

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.binding.TextInputFormBinding
import app.data.LogUtils
import app.garnorex.fragment.PrefsHelper
import app.garnorex.fragment.isValidMeetingLink
import app.garnorex.fragment.isValidMeetingLinkAlt
import app.ui.BaseBindingFragment
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.CreateQrActivity
import com.example.qrcodegeneratorscanner.activity.GarnoRexActivity
import com.google.android.material.textfield.TextInputEditText
import com.mbitqrco.qrcodegeneratorscanner.R

class MeetingCreateQrFragment : BaseBindingFragment<TextInputFormBinding>() {

    /**
     * Both tap paths check this gate together with isValidInput; nothing in this class sets it to
     * false.
     */
    var isFlagEnabled = true

    // Chooses which link check isValidInput applies
    var useAlternateValidation = true

    /**
     * Inflates without attaching, because the fragment machinery adds the returned root view to
     * container itself.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): TextInputFormBinding =
        TextInputFormBinding.inflate(inflater, container, false)

    override fun initViews() {
        with(binding) {
            (passwordField.generateButton as TextInputEditText)
                .addTextChangedListener(LimitWatcher(this@MeetingCreateQrFragment, 0))
            passwordEdit.addTextChangedListener(LimitWatcher(this@MeetingCreateQrFragment, 1))

            // Tapping the field or its icon opens the same popup, always anchored to ivEmailIcon.
            emailEdit.setOnClickListener {
                showMeetingTypeMenu(ivEmailIcon)
            }
            ivEmailIcon.setOnClickListener {
                showMeetingTypeMenu(ivEmailIcon)
            }
            emailLayout.setOnClickListener {
                // The flag is set before updateSelectionUi, so the saveInputText call inside it
                // validates against the newly chosen format.
                useAlternateValidation = true
                updateSelectionUi(
                    clGoogleMeet = emailLayout,
                    rbGoogleMeet = ivPasswordIcon,
                    clZoomLink = passwordLayout,
                    rbZoomLink = ivToggle
                )
                // Runs after updateSelectionUi, whose saveInputText has already enabled or
                // disabled the create buttons for the current text.
                analytics.CreateQrButtonHelper.showCreateButtons(requireActivity())

            }
            passwordLayout.setOnClickListener {
                useAlternateValidation = false
                // Same selection with the roles swapped: passwordLayout and ivToggle get the
                // selected look, and emailLayout with ivPasswordIcon are drawn unselected.
                updateSelectionUi(passwordLayout, ivToggle, emailLayout, ivPasswordIcon)
                analytics.CreateQrButtonHelper.showCreateButtons(requireActivity())


            }

            (emailField.generateButton as AppCompatButton).apply {
                setOnClickListener {
                    // Disabling happens before validation, so even a tap with an invalid link
                    // blocks the button until the delayed re-enable.
                    isEnabled = false

                    // Reads passwordEdit, the same field that saveInputText and onResume validate,
                    // so all paths judge the same text.
                    val link = passwordEdit.text.toString()

                    // Short-circuit evaluation: isValidInput is not called when isFlagEnabled is
                    // false.
                    if (isFlagEnabled && isValidInput(link)) {
                        LinkInputClickListener(this@MeetingCreateQrFragment, 5).onClick(it)
                    }

                    // The button stays disabled for 1000 ms after a tap, so quick repeat taps
                    // cannot call handleUrl and start GarnoRexActivity twice.
                    it.postDelayed({ isEnabled = true }, 1000L)
                }
            }
        }
    }

    /**
     * Starts with emailLayout selected, which matches the default useAlternateValidation = true.
     * Through updateSelectionUi it also sets the initial create-button state.
     */
    override fun initData() {
        val clGoogleMeet = binding.emailLayout
        val rbGoogleMeet = binding.ivPasswordIcon
        val clZoomLink = binding.passwordLayout
        val rbZoomLink = binding.ivToggle

        updateSelectionUi(clGoogleMeet, rbGoogleMeet, clZoomLink, rbZoomLink)
    }

    /**
     * Copies the passwordField text into MyApplication.lastQrColor on every call. It then enables
     * the create buttons only for a link that passes isValidInput, and an empty link goes through
     * the same check.
     */
    fun saveInputText() {
        val context = binding.passwordEdit.text.toString()
        MyApplication.lastQrColor =
            (binding.passwordField.generateButton as TextInputEditText).text.toString()

        if (isValidInput(context)) {
            analytics.CreateQrButtonHelper.enableCreateButtons(requireActivity())
        } else {
            analytics.CreateQrButtonHelper.disableCreateButtons(requireActivity())
        }
    }

    /**
     * Callers pass either row as the first pair, whatever the parameter names say. The first
     * layout and icon always get the selected drawables and the second pair the unselected ones.
     * saveInputText runs first, so callers must set useAlternateValidation before calling.
     */
    fun updateSelectionUi(
        clGoogleMeet: ConstraintLayout,
        rbGoogleMeet: ImageView,
        clZoomLink: ConstraintLayout,
        rbZoomLink: ImageView
    ) {
        saveInputText()

        clGoogleMeet.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.create_qr_item_selected)
        rbGoogleMeet.setImageDrawable(
            ContextCompat.getDrawable(requireContext(), R.drawable.radio)
        )

        clZoomLink.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.create_qr_item_unselected)
        rbZoomLink.setImageDrawable(
            ContextCompat.getDrawable(requireContext(), R.drawable.radio_language_default)
        )
    }

    fun handleUrl(url: String) {
        if (url.startsWith("https://")) {
            MyApplication.lastQrText = url
        } else {

            val finalUrl = "https://$url"

            analytics.CreateQrButtonHelper.setMainKey(finalUrl)
        }


        // Both branches then record the passwordField text and the url_qr key before any
        // navigation.
        MyApplication.lastQrColor =
            (binding.passwordField.generateButton as TextInputEditText).text.toString()
        MyApplication.urlQrKey="url_qr"

        LogUtils.logError("===== >IN IF")
        analytics.CreateQrButtonHelper.getInstance()

        // Every branch ends by starting GarnoRexActivity. The branches differ only in what they log
        // and which prefs they update.
        if (MyApplication.isNetworkAvailable(requireContext())) {
            LogUtils.logError("===== >IN IF Net Conn")
            // The !! makes a null prefs object throw here, while the TIME_INTERVAL read below uses
            // ?. and falls back to adTimeoutMs. The timer check passes only when the current time
            // exceeds the stored value plus adTimeoutMs. For example, a stored 100000 with
            // adTimeoutMs 30000 passes only after 130000.
            if (PrefsHelper.getPrefs(requireContext())!!.a.getBoolean("IS_TRACK_CLICK", false)) {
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
                // Also uses !!, so a null prefs object throws before the activity starts.
                PrefsHelper.getPrefs(requireContext())!!.b("IS_TRACK_CLICK", true)
                startActivity(Intent(requireContext(), GarnoRexActivity::class.java))
            }

        } else {
            LogUtils.logError("===== >IN Else Start ac ==")
            startActivity(Intent(requireContext(), GarnoRexActivity::class.java))
        }
    }

    /**
     * Builds a new popup on each call. The true argument makes it focusable, so it takes touch
     * focus and outside taps dismiss it. The transparent background lets the inflated layout
     * supply its own look.
     */
    fun showMeetingTypeMenu(anchor: ImageView) {
        val view = LayoutInflater.from(requireContext())
            .inflate(R.layout.item_dropdown_meeting_type, null) as android.view.View

        val popupWindow = PopupWindow(
            view,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        ).apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        // Both menu entries only dismiss the popup; neither changes useAlternateValidation or the
        // selected row.
        view.findViewById<TextView>(R.id.tvViewGoogleMeetLink).setOnClickListener {
            popupWindow.dismiss()
        }

        view.findViewById<TextView>(R.id.tvViewZoomLink).setOnClickListener {
            popupWindow.dismiss()
        }

        popupWindow.setOnDismissListener {

        }

        // Opens below the anchor with no offset, aligned by Gravity.END to the anchor's end edge.
        popupWindow.showAsDropDown(anchor, 0, 0, Gravity.END)
    }

    /**
     * Input is trimmed first, so only the text inside any surrounding spaces is checked. true
     * selects isValidMeetingLink and false selects isValidMeetingLinkAlt.
     */
    fun isValidInput(input: String) =
        if (useAlternateValidation) input.trim().isValidMeetingLink()
        else input.trim().isValidMeetingLinkAlt()

    override fun onClick(v: android.view.View) {
        // Handle clicks if needed
    }

    /**
     * The hosting activity's btnDone is shared, so its listener is set again on every resume to
     * point at this fragment, passing 4 where the fragment's own button passes 5. If the host is
     * not a CreateQrActivity, as? yields null and no listener is set. saveInputText at the end
     * refreshes the create-button state for the current link.
     */
    override fun onResume() {
        super.onResume()

        analytics.CreateQrButtonHelper.showCreateButtons(requireActivity())

        (requireActivity() as? CreateQrActivity)?.apply {
            btnDone.setOnClickListener {
                val txtFromEdt = this@MeetingCreateQrFragment.binding.passwordEdit.text.toString()
                if (isFlagEnabled && isValidInput(txtFromEdt))


                    LinkInputClickListener(this@MeetingCreateQrFragment, 4).onClick(it)
            }
        }
        saveInputText()
    }

}
