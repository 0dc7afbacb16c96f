/*
 * Builds the form for an app-store link QR code, with a link field, a name field, a Play Store or
 * App Store choice and a create button. initViews wires these views to CharCountWatcher and
 * ClickDispatcher instances keyed by small ints. onResume enables or disables the host activity's
 * create buttons from isStoreUrlValid, which checks the link against the store chosen by
 * isPlayStore. showLinkTypePopup offers the same store choice from a dropdown. startGarnoRex
 * copies the form into MyApplication globals, and every path that returns normally starts
 * GarnoRexActivity, with shared-preference flags deciding only what is logged and recorded on the
 * way.
 */
package app.qrcode.ui

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.InputType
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
import androidx.viewbinding.ViewBinding
import app.binding.CreateQrFormBinding
import app.data.LogUtils
import app.garnorex.fragment.PrefsHelper
import app.ui.BaseBindingFragment
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.CreateQrActivity
import com.example.qrcodegeneratorscanner.activity.GarnoRexActivity
import com.google.android.material.textfield.TextInputEditText
import com.mbitqrco.qrcodegeneratorscanner.R

class ApplicationCreateQrFragment : BaseBindingFragment<CreateQrFormBinding>() {

    /**
     * Selects which prefix pair hasStoreUrlPrefix accepts: true for Google Play links, false for
     * App Store links.
     */
    var isPlayStore = true
    /**
     * When false, isStoreUrlValid returns false at once and leaves MyApplication.lastQrColor
     * untouched.
     */
    var validateEnabled: Boolean = true

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return CreateQrFormBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        // Both text fields use CharCountWatcher and are told apart by the second argument: 0 for
        // edtUrl, 1 for the name field.
        binding.edtUrl.addTextChangedListener(CharCountWatcher(this, 0))

        (binding.nameField.generateButton as TextInputEditText).addTextChangedListener(CharCountWatcher(this, 1))

        // Click kinds 0–4 route the form views through one ClickDispatcher. Kind 5 is
        // reserved for the activity's done button in onResume.
        binding.edtApplicationType.setOnClickListener(ClickDispatcher(this, 0))
        binding.ivArrow.setOnClickListener(ClickDispatcher(this, 1))
        binding.clGooglePlay.setOnClickListener(ClickDispatcher(this, 2))
        binding.clAppStore.setOnClickListener(ClickDispatcher(this, 3))
        (binding.createField.generateButton as AppCompatButton).setOnClickListener(ClickDispatcher(this, 4))
    }

    /**
     * Making edtApplicationType non-focusable with TYPE_NULL stops the keyboard from opening. A tap then
     * goes straight to its click listener (id 0).
     */
    override fun initData() {
        binding.edtApplicationType.isFocusable = false
        binding.edtApplicationType.isFocusableInTouchMode = false
        binding.edtApplicationType.inputType = InputType.TYPE_NULL
    }

    override fun onBackPressed() {
        (activity as CreateQrActivity).finish()
    }

    override fun onClick(v: View?) {
    }

    /**
     * Gives the chosen store row the selected background and filled radio icon and resets the
     * other row, so after each call exactly one of the two rows looks chosen; callers pass the
     * pair in the order of the user's choice.
     */
    fun updateSelection(
        selectedContainer: ConstraintLayout,
        selectedIconImageView: ImageView,
        unselectedContainer: ConstraintLayout,
        unselectedIconImageView: ImageView
    ) {
        selectedContainer.background = ContextCompat.getDrawable(requireContext(), R.drawable.create_qr_item_selected)
        selectedIconImageView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.radio))

        unselectedContainer.background = ContextCompat.getDrawable(requireContext(), R.drawable.create_qr_item_unselected)
        unselectedIconImageView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.radio_language_default))
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the link is checked again whenever the user returns here; the
        // buttons are enabled or disabled before showCreateButtons makes them visible.
        if (isStoreUrlValid()) {
            analytics.CreateQrButtonHelper.enableCreateButtons(requireActivity())
        } else {
            analytics.CreateQrButtonHelper.disableCreateButtons(requireActivity())
        }
        // setOnClickListener on btnDone replaces any earlier listener, so the fragment resumed
        // last owns the done button; the as? cast skips this step when the host is not a
        // CreateQrActivity.
        analytics.CreateQrButtonHelper.showCreateButtons(requireActivity())

        (requireActivity() as? CreateQrActivity)?.btnDone?.setOnClickListener(ClickDispatcher(this, 5))
    }

    fun showLinkTypePopup(anchor: ImageView) {
        val popupView = LayoutInflater.from(requireContext())
            .inflate(R.layout.item_dropdown_application_link_type, null)

        // Passing true as focusable lets the popup take focus and close when the user touches
        // outside it.
        val popupWindow = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )

        // A transparent background keeps the inflated layout's own look around the dropdown items.
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val tvPlayStore: TextView = popupView.findViewById(R.id.tvViewPlayStoreLink)
        val tvAppStore: TextView = popupView.findViewById(R.id.tvViewAppStoreLink)

        // Both rows share StoreLinkClickListener and receive the popup, with 0 for the Play Store
        // row and 1 for the App Store row.
        tvPlayStore.setOnClickListener(StoreLinkClickListener(this, popupWindow, 0))

        tvAppStore.setOnClickListener(StoreLinkClickListener(this, popupWindow, 1))

        popupWindow.setOnDismissListener(PopupDismissListener(this, 0))

        // Gravity.END aligns the dropdown to the end edge of the arrow anchor, with no x or y
        // offset.
        popupWindow.showAsDropDown(anchor, 0, 0, Gravity.END)
    }

    // Also stores the current name input as the QR label while validating the link
    fun isStoreUrlValid(): Boolean {
        if (validateEnabled) {
            val url = binding.edtUrl.text.toString()
            MyApplication.lastQrColor = (binding.nameField.generateButton as TextInputEditText).text.toString()
            // An empty link fails here, because neither prefix pair matches an empty string.
            if (hasStoreUrlPrefix(url)) {
                return true
            }
        }
        return false
    }

    fun hasStoreUrlPrefix(url: String): Boolean {
        return if (isPlayStore) {
            val playStoreMatch =
                url.startsWith("https://play.google.com/") || url.startsWith("https://www.google.com/")
            playStoreMatch
        } else {
            val appStoreMatch =
                url.startsWith("https://apps.apple.com/") || url.startsWith("https://itunes.apple.com/")
            appStoreMatch
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * Static so that listeners can call it with the fragment passed in; it reads the name
         * field through fragment.binding, so the fragment's view must exist when it is called.
         */
        @JvmStatic
        fun startGarnoRex(fragment: ApplicationCreateQrFragment, appText: String) {
            val applicationText = fragment.getString(R.string.application)
            analytics.CreateQrButtonHelper.setPendingValue(applicationText)
            MyApplication.lastQrText = appText
            MyApplication.lastQrColor = (fragment.binding.nameField.generateButton as TextInputEditText).text.toString()
            // Sets the URL QR key alongside lastQrText and lastQrColor before any activity starts,
            // so all three globals are set on every path.
            MyApplication.urlQrKey = "url_qr"
            // The counter and getInstance run on every call, before the network check.
            MyApplication.clickCount++
            LogUtils.logError("===== >IN IF")
            analytics.CreateQrButtonHelper.getInstance()
            if (MyApplication.isNetworkAvailable(fragment.requireContext())) {
                LogUtils.logError("===== >IN IF Net Conn")
                // The !! makes a null getPrefs result throw here. On the first online call
                // IS_TRACK_CLICK is still false, so that call takes the else branch.
                val hasTrack = PrefsHelper.getPrefs(fragment.requireContext())!!.a.getBoolean("IS_TRACK_CLICK", false)
                if (hasTrack) {
                    LogUtils.logError("===== >IN IF Net TRACK CLICK")
                    val currentTime = System.currentTimeMillis()
                    // When TIME_INTERVAL is unset, or getPrefs returns null, interval falls back
                    // to adTimeoutMs, which makes the threshold below twice adTimeoutMs.
                    val interval = PrefsHelper.getPrefs(fragment.requireContext())?.let {
                        it.a.getLong("TIME_INTERVAL", MyApplication.adTimeoutMs)
                    } ?: MyApplication.adTimeoutMs
                    // Both branches start GarnoRexActivity. Only this branch passes the current
                    // time to d(), so the stored time changes only when currentTime exceeds
                    // interval plus adTimeoutMs.
                    if (currentTime > (interval + MyApplication.adTimeoutMs)) {
                        LogUtils.logError("===== >IN IF TIMER")
                        PrefsHelper.getPrefs(fragment.requireContext())?.d(System.currentTimeMillis())
                        fragment.startActivity(Intent(fragment.requireContext(), GarnoRexActivity::class.java))
                    }
                    else {
                        LogUtils.logError("===== >IN Else Start ac")
                        fragment.startActivity(Intent(fragment.requireContext(), GarnoRexActivity::class.java))
                    }
                }
                else {
                    LogUtils.logError("===== >IN Else Start ac & track false")
                    // Sets IS_TRACK_CLICK, so the next online call goes through the timer check
                    // above instead of this branch.
                    PrefsHelper.getPrefs(fragment.requireContext())!!.b("IS_TRACK_CLICK", true)
                    fragment.startActivity(Intent(fragment.requireContext(), GarnoRexActivity::class.java))
                }
            } else {
                LogUtils.logError("===== >IN Else Start ac ==")
                // Without a network the preference flags are neither read nor written, and the
                // activity still starts.
                fragment.startActivity(Intent(fragment.requireContext(), GarnoRexActivity::class.java))
            }
        }
    }

}
