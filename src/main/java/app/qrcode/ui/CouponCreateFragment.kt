/*
 * Drives a coupon QR form with coupon id, discount and validity fields plus a name field.
 * updateAdState enables the create buttons only when all three fields are filled and qrNameValid
 * holds. Every create path (the in-form button, the premium layout and the host activity's two
 * done buttons) goes through validateInputs. validateInputs reports the first missing field or
 * passes the trimmed values to saveCoupon, which builds the coupon text and hands the history
 * check to a coroutine. onCouponSelected puts that text into MyApplication's static fields and
 * opens GarnoRexActivity. Which create control is visible depends on premium status and a stored
 * bundle list.
 */
package app.qrcode.ui

import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.binding.ContentCreateQrBinding
import app.data.LogUtils
import app.garnorex.fragment.PrefsHelper
import app.ui.BaseBindingFragment
import analytics.CreateQrButtonHelper
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.CreateQrActivity
import com.example.qrcodegeneratorscanner.activity.GarnoRexActivity
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.mbitqrco.qrcodegeneratorscanner.R
import dialog.ExportOptionsDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Arrays

/**
 * Coupon form: a coupon id, a discount and a validity date are turned into one text block that is
 * handed on to GarnoRexActivity.
 */
class CouponCreateFragment : BaseBindingFragment<ContentCreateQrBinding>(){

    /**
     * Starts true and is read by both updateAdState and validateInputs; while it is false the
     * create buttons stay disabled and validation stops at the name-too-long toast.
     */
    var qrNameValid = true

    /**
     * Opens the export options dialog with the default popup type; the action it gets is built
     * from this fragment, the given tag and the number 2.
     */
    fun showCouponDialog(tag: String) {
        ExportOptionsDialog(requireContext(), app.qr.ui.PopupType.DEFAULT, CheckPremiumAction(this, tag, 2), true)
            .show()
    }

    override fun initData() {
        (binding.commanCreateQrField.premiumLayout as ConstraintLayout).setOnClickListener {
            validateInputs()
        }

        (binding.commanQrNameField.generateButton as TextInputEditText).addTextChangedListener(NoteTextWatcher(this, 0))

        // Each watcher gets this fragment and its own index: 0 for the name field, and 1 to 3 for
        // coupon id, discount and validity.
        binding.edtCoupenId.addTextChangedListener(NoteTextWatcher(this, 1))
        binding.edtCoupenPrice.addTextChangedListener(NoteTextWatcher(this, 2))
        binding.edtValidity.addTextChangedListener(NoteTextWatcher(this, 3))

        // A tap on the validity field opens the date picker, and the picked text replaces the
        // field's contents.
        binding.edtValidity.setOnClickListener {
            PrefsHelper.showDatePicker(requireContext()) { date ->
                binding.edtValidity.setText(date)
            }
        }
        (binding.commanCreateQrField.generateButton as AppCompatButton).setOnClickListener {
            validateInputs()
        }
    }
    override fun onBackPressed() {
        // The host is finished only when it is a CreateQrActivity; under any other host a back
        // press does nothing here.
        val activity = requireActivity() as? CreateQrActivity
        activity?.finish()
    }
    override fun onResume() {
        super.onResume()
        // Premium users get the create buttons shown and others get them hidden; this is decided
        // again on each resume, so a status change shows up on return.
        if (MyApplication.isPremium) {
            CreateQrButtonHelper.showCreateButtons(requireActivity())
        } else {
            CreateQrButtonHelper.hideCreateButtons(requireActivity())
        }
        // Both done buttons are rebound on every resume and both lead into validateInputs; when
        // the host is not a CreateQrActivity, no listener is set.
        val activity1 = requireActivity() as? CreateQrActivity
        activity1?.btnDone?.setOnClickListener {
            validateInputs()
        }

        val activity2 = requireActivity() as? CreateQrActivity
        activity2?.btnDonePremium?.setOnClickListener {
            validateInputs()
        }

        // Runs last, so the enable state matches whatever the fields hold on returning to this
        // screen.
        updateAdState()
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        // Inflated with no parent, so no container supplies layout params at this point.
        return ContentCreateQrBinding.inflate(inflater)

    }

    /**
     * Clicks are handled by the listeners set in initData and onResume, so this override does
     * nothing.
     */
    override fun onClick(view: View?) {}

    override fun initViews() {
        // Non-premium users see the generate button only when the stored bundle list names the
        // coupon; otherwise the premium layout takes its place. Premium users always get the
        // generate button.
        if (!MyApplication.isPremium) {
            var watchbundleselected: Array<String>?= null
            var string: String?=null
            context?.let { PrefsHelper.getPrefs(it) }?.let {
                string =
                    it.a.getString("pref_key_watch_bundle_particle_ads", "")
            }
            // An unset key yields the default, so parsing is skipped and the list stays null,
            // which leads to the premium layout.
            if (string != "" && string != null) {
                try {
                    // Stored entries are joined by the separator; trailing empty parts are dropped
                    val splitRegix = Regex("\\" + MyApplication.unknownValue)
                    val split = string?.split(splitRegix)
                    watchbundleselected =
                        split?.dropLastWhile { it.isEmpty() }
                            ?.toTypedArray()

                } catch (exception: Exception) {
                    // A parse failure leaves the list null, so the user falls back to the premium
                    // layout.
                    exception.printStackTrace()
                }
            }
            Log.e("HomeScreen", "else: ${Gson().toJson(watchbundleselected)}")
            // The match is made on the list's printed form, so the coupon string counts wherever
            // it appears, even inside a longer entry.
            if (watchbundleselected != null && Arrays.toString(watchbundleselected).contains(getString(R.string.coupon))) {
                (binding.commanCreateQrField.generateButton as AppCompatButton).visibility = View.VISIBLE
                (binding.commanCreateQrField.premiumLayout as ConstraintLayout).visibility = View.GONE
            } else {
                (binding.commanCreateQrField.generateButton as AppCompatButton).visibility = View.GONE
                (binding.commanCreateQrField.premiumLayout as ConstraintLayout).visibility = View.VISIBLE
            }
        } else {
            (binding.commanCreateQrField.generateButton as AppCompatButton).visibility = View.VISIBLE
            (binding.commanCreateQrField.premiumLayout as ConstraintLayout).visibility = View.GONE
        }
    }

    fun updateAdState() {
        val couponId = binding.edtCoupenId.text?.trim().toString()
        val discount = binding.edtCoupenPrice.text?.trim().toString()
        val dateRange = binding.edtValidity.text?.trim().toString()

        // Uses the same four conditions as validateInputs but only toggles the create buttons;
        // each value is trimmed first, so a field holding only spaces counts as empty.
        if (couponId.isEmpty() || discount.isEmpty() || dateRange.isEmpty() || !qrNameValid) {
            CreateQrButtonHelper.disableCreateButtons(requireActivity())
        } else {
            CreateQrButtonHelper.enableCreateButtons(requireActivity())
        }
    }

    fun validateInputs() {
        val couponId = binding.edtCoupenId.text?.trim().toString()
        val discount = binding.edtCoupenPrice.text?.trim().toString()
        val dateRange = binding.edtValidity.text?.trim().toString()

        // Checks run in order and only the first failure is reported: with both id and discount
        // empty, only the id toast appears, and focus and the keyboard go to the id field.
        when {
            couponId.isEmpty() -> {
                Toast.makeText(requireContext(), getString(R.string.please_enter_coupon_id), Toast.LENGTH_SHORT).show()
                binding.edtCoupenId.requestFocus()
                PrefsHelper.showKeyboard(binding.edtCoupenId, requireContext())
            }

            discount.isEmpty() -> {
                Toast.makeText(requireContext(), getString(R.string.please_enter_coupon_price), Toast.LENGTH_SHORT).show()
                binding.edtCoupenPrice.requestFocus()
                PrefsHelper.showKeyboard(binding.edtCoupenPrice, requireContext())
            }

            dateRange.isEmpty() -> {
                Toast.makeText(requireContext(), getString(R.string.please_enter_validity_date), Toast.LENGTH_SHORT).show()
                binding.edtValidity.requestFocus()
                PrefsHelper.showKeyboard(binding.edtValidity, requireContext())
            }

            // Reached only when all three fields are filled, so no field is focused here.
            !qrNameValid -> {
                Toast.makeText(requireContext(), getString(R.string.qr_name_is_too_long), Toast.LENGTH_SHORT).show()
            }

            else -> {
                // The trimmed values are passed on, so leading and trailing spaces never reach the
                // coupon text.
                saveCoupon(couponId, discount, dateRange)
            }
        }
    }
    fun saveCoupon(couponId: String, discount: String, dateRange: String) {
        MyApplication.lastQrColor = (binding.commanQrNameField.generateButton as TextInputEditText).text.toString()
        // For id A1, discount 10 and validity V, this gives three lines, "Coupon Id: A1 ", "Coupon
        // discount: 10 " and "Coupon validity : V", with a space before each line break.
        val couponText =
            "Coupon Id: $couponId \nCoupon discount: $discount \nCoupon validity : $dateRange"

        // The history lookup runs on IO, then the duplicate or the popup check on Main. Being in
        // lifecycleScope, it is cancelled if the fragment is destroyed first.
        lifecycleScope.launch(Dispatchers.IO) {
            historyCheckCoroutine(this@CouponCreateFragment, couponText)
        }
    }
    /**
     * Stores the coupon text in MyApplication's static fields under the text_qr key and sets the
     * coupon string as the pending value before any screen is opened.
     */
    fun onCouponSelected(couponDetails: String) {
        MyApplication.lastQrType = couponDetails
        MyApplication.lastQrText = couponDetails
        MyApplication.urlQrKey = "text_qr"
        CreateQrButtonHelper.setPendingValue(getString(R.string.coupon))
        // A stored flag of "1", in any letter case, skips the network and click checks and opens
        // GarnoRexActivity at once; an absent flag reads as "0".
        if (app.garnorex.fragment.PrefsHelper.getPrefs(requireActivity()).a.getString("flow_show_premium_popup", "0").equals("1", ignoreCase = true)) {
            startActivity(Intent(requireActivity(), GarnoRexActivity::class.java))
        } else {
            LogUtils.logError("===== >IN IF")
            CreateQrButtonHelper.getInstance()
            // Every branch ends by starting GarnoRexActivity. They differ only in the PrefsHelper
            // calls made first.
            if (MyApplication.isNetworkAvailable(requireContext())) {
                LogUtils.logError("===== >IN IF Net Conn")
                // When IS_TRACK_CLICK is false, the else branch calls b with that key and true;
                // only when the flag is true does the time check below run.
                if (PrefsHelper.getPrefs(requireContext())!!.a.getBoolean("IS_TRACK_CLICK", false)) {
                    LogUtils.logError("===== >IN IF Net TRACK CLICK")
                    val currentTimeMillis = System.currentTimeMillis()
                    // Last stored click time, or the default interval when no prefs are available
                    val longVal = (PrefsHelper.getPrefs(requireContext())?.a?.getLong("TIME_INTERVAL", MyApplication.adTimeoutMs)
                        ?: (MyApplication.adTimeoutMs))
                    // With a stored value T and timeout X, this branch runs only once the current
                    // time passes T + X, and it passes the current time to d before starting the
                    // activity.
                    if (currentTimeMillis > longVal + MyApplication.adTimeoutMs) {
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

}
