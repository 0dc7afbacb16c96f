/*
 * Builds QR data for a social platform, either from a full link the user types or from a username
 * or ID appended to a platform-specific prefix. initViews reads qrType from the arguments, sets
 * the prefix and hints, and uses premium status and a stored list to decide whether the generate
 * buttons or the premium layouts are shown. initData wires the toggles, the text watchers and both
 * submit paths. isUrlSelected, set in selectType, decides whether updateSubmitButton and the host
 * activity's done buttons take the link path or the ID path. generateQr and openGarnoRex store the
 * result in MyApplication fields, do some click-tracking bookkeeping in preferences, and then open
 * GarnoRexActivity.
 */
package app.qrcode.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.CreateQrActivity
import com.example.qrcodegeneratorscanner.activity.GarnoRexActivity
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.mbitqrco.qrcodegeneratorscanner.R
import app.binding.ContentTextQrBinding
import app.ui.BaseBindingFragment
import analytics.CreateQrButtonHelper
import app.data.LogUtils
import app.garnorex.fragment.PrefsHelper
import dialog.ExportOptionsDialog
import java.util.Arrays
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FacebookCreateQrFragment : BaseBindingFragment<ContentTextQrBinding>() {

    /**
     * Set in onAttach and read by initViews for the preferences lookup, so it must be assigned
     * before initViews runs.
     */
    lateinit var mContext: Context
    /**
     * Starts true to match initViews, which shows the link section as selected first. selectType
     * changes it, and updateSubmitButton and the done buttons branch on it at click time.
     */
    var isUrlSelected: Boolean = true
    /**
     * Raw type from the arguments. It may contain line breaks, which typeName and the pending
     * value replace with spaces.
     */
    var qrType: String? = null
    /**
     * Assigned only when qrType is non-null, so with no argument it stays uninitialized and any
     * read of it throws.
     */
    lateinit var typeName: String
    /**
     * Stays empty when typeName matches none of the known platforms, in which case generateQr uses
     * the bare ID as the data.
     */
    var urlPrefix: String = ""

    /**
     * Inflates without the container and with attachToRoot false, so the parent passed in plays no
     * part in the layout params.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        ContentTextQrBinding.inflate(inflater, null, false)

    override fun initViews() {
        // The initial look selects link mode, matching the default of isUrlSelected.
        binding.btnUrl.setTextColor(Color.WHITE)
        binding.btnUrl.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_btn_wifi_security)

        binding.btnFacebookId.setTextColor(ContextCompat.getColor(requireContext(), R.color.txtColor))
        binding.btnFacebookId.background = null

        binding.viewUrlLink.visibility = View.VISIBLE
        binding.viewFacebookId.visibility = View.GONE

        arguments?.let { args ->
            qrType = args.getString("qrType")
            qrType?.let {
                Log.e("QR Code Generator &amp; Scanner", it)
            }
        }

        // With no qrType the rest is skipped: typeName stays uninitialized, urlPrefix stays empty,
        // and neither the generate nor the premium visibility is set here.
        val currentType = qrType ?: return

        // Normalize name
        typeName = currentType.replace("\n", " ")
        CreateQrButtonHelper.setPendingValue(typeName)
        binding.textInputLayout.hint = "$typeName Link"
        binding.textLayoutFacebookId.hint = "$typeName ${getString(R.string.username)}"
        binding.btnFacebookId.text = getString(R.string.username)

        // Set urlPrefix based on the selected platform
        when (typeName) {
            // Each resource string is normalized the same way as typeName, so an argument that has
            // a line break where the resource has a space still matches.
            getString(R.string.facebook_type).replace("\n", " ") -> {
                urlPrefix = "fb://profile/"
            }
            getString(R.string.instagram_type).replace("\n", " ") -> {
                urlPrefix = "instagram://user?username="
            }
            // YouTube and Telegram also override the hints and use https prefixes, which later
            // makes generateQr choose url_qr.
            getString(R.string.youtube_type).replace("\n", " ") -> {
                binding.tvUsername.text = getString(R.string.channel_id)
                binding.textLayoutFacebookId.hint = typeName + " Id"
                urlPrefix = "https://www.youtube.com/channel/"
            }
            getString(R.string.x_twitter).replace("\n", " ") -> {
                urlPrefix = "twitter://user?screen_name="
            }
            getString(R.string.telegram).replace("\n", " ") -> {
                binding.textLayoutFacebookId.hint = typeName + " " + getString(R.string.channel_name_t)
                urlPrefix = "https://t.me/"
            }
        }

        // Check premium/particle list
        var premiumUrlList: Array<String>? = null
        // Non-premium users see the generate buttons only for types listed in the stored
        // preference; for every other type the premium layouts take their place.
        if (!MyApplication.isPremium) {
            val prefs = PrefsHelper.getPrefs(mContext)
            // A missing prefs object or key both give the empty string, which leaves
            // premiumUrlList null and so shows the premium layouts.
            val getData = prefs?.a?.getString("pref_key_watch_bundle_particle_ads", "") ?: ""
            if (getData.isNotEmpty()) {
                try {
                    // A backslash is put before the separator so that a single regex metacharacter
                    // in it is taken literally. dropLastWhile removes only trailing empty pieces;
                    // if the separator were "|", "a|b|" would give [a, b].
                    val items = Regex("\\" + MyApplication.unknownValue).split(getData).dropLastWhile { it.isEmpty() }
                    premiumUrlList = items.toTypedArray()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            Log.e("HomeScreen", "else: " + Gson().toJson(premiumUrlList))

            // This is a substring test on the joined text, with spaces in typeName turned back
            // into line breaks to match the stored names. For example, items Facebook and
            // Instagram give "[Facebook, Instagram]", which contains "Facebook"; part of a name
            // would also match.
            if (premiumUrlList != null && Arrays.toString(premiumUrlList).contains(typeName.replace(" ", "\n"))) {
                Log.e("HomeScreen", "else: $typeName")
                binding.commanViewFacebookId.generateButton.visibility = View.VISIBLE
                binding.commanViewFacebookId.premiumLayout.visibility = View.GONE
                binding.commanViewQrUrl.generateButton.visibility = View.VISIBLE
                binding.commanViewQrUrl.premiumLayout.visibility = View.GONE
            } else {
                binding.commanViewFacebookId.generateButton.visibility = View.GONE
                binding.commanViewFacebookId.premiumLayout.visibility = View.VISIBLE
                binding.commanViewQrUrl.generateButton.visibility = View.GONE
                binding.commanViewQrUrl.premiumLayout.visibility = View.VISIBLE
            }
        } else {
            // Premium users always get both generate buttons and never the premium layouts.
            binding.commanViewFacebookId.generateButton.visibility = View.VISIBLE
            binding.commanViewFacebookId.premiumLayout.visibility = View.GONE
            binding.commanViewQrUrl.generateButton.visibility = View.VISIBLE
            binding.commanViewQrUrl.premiumLayout.visibility = View.GONE
        }
    }

    override fun initData() {
        // Each listener and watcher receives this fragment plus an index that tells apart the view
        // it is attached to.
        binding.clUrlLink.setOnClickListener(ViewToggleListener(this, 0))
        binding.clIdName.setOnClickListener(ViewToggleListener(this, 1))

        (binding.commanQrNameFieldUrl.generateButton as TextInputEditText).addTextChangedListener(CharCounterWatcher(this, 0))
        binding.edtEnterUrl.addTextChangedListener(CharCounterWatcher(this, 1))
        binding.edtIdName.addTextChangedListener(CharCounterWatcher(this, 2))
        (binding.commanQrNameFieldId.generateButton as TextInputEditText).addTextChangedListener(CharCounterWatcher(this, 3))

        // In each section the generate button and the premium layout call the same submit method,
        // so both visibility states lead to the same validation.
        binding.commanViewQrUrl.generateButton.setOnClickListener { submitUrl() }
        binding.commanViewFacebookId.generateButton.setOnClickListener { submitIdName() }

        binding.commanViewQrUrl.premiumLayout.setOnClickListener { submitUrl() }
        binding.commanViewFacebookId.premiumLayout.setOnClickListener { submitIdName() }
    }

    fun selectType(
        selectedLayout: ConstraintLayout,
        selectedRb: ImageView,
        otherLayout: ConstraintLayout,
        otherRb: ImageView
    ) {
        // Link mode is chosen by identity with clUrlLink, and any other layout means ID mode. The
        // button state is recomputed right away so that it reflects the new mode.
        isUrlSelected = selectedLayout == binding.clUrlLink
        updateSubmitButton()

        selectedLayout.background = ContextCompat.getDrawable(requireContext(), R.drawable.create_qr_item_selected)
        selectedRb.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.radio))
        otherLayout.background = ContextCompat.getDrawable(requireContext(), R.drawable.create_qr_item_unselected)
        otherRb.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.radio_language_default))
    }

    fun updateSubmitButton() {
        // The text is trimmed before any check, so input made only of whitespace counts as empty.
        val url = binding.edtEnterUrl.text?.trim().toString()
        var isValidUrl: Boolean
        if (isUrlSelected) {
            // Link mode needs non-empty text that Patterns.WEB_URL matches in full, plus the same
            // scheme condition that submitUrl uses, so the enabled state and the submit check
            // agree.
            isValidUrl = url.isNotEmpty() && Patterns.WEB_URL.matcher(url)
                .matches() && (url.startsWith("https://") || !url.startsWith(
                "http://"
            ) || !url.startsWith("Https://") || !url.startsWith("Http://"))
        } else {
            // ID mode accepts any non-blank text and makes no format check.
            isValidUrl = binding.edtIdName.text?.trim().toString().isNotEmpty()
        }
        if (isValidUrl) {
            // Only the host activity's create buttons change; the fragment keeps no flag of its
            // own for this.
            CreateQrButtonHelper.enableCreateButtons(requireActivity())
        } else {
            CreateQrButtonHelper.disableCreateButtons(requireActivity())
        }
    }

    /**
     * Uses the same checks as updateSubmitButton but reports a failure with a toast, focus and the
     * keyboard instead of disabling buttons.
     */
    fun submitUrl() {
        val url = binding.edtEnterUrl.text?.trim().toString()
        if (url.isEmpty()) {
            Toast.makeText(requireContext(), getString(R.string.link_is_empty), Toast.LENGTH_SHORT).show()
            binding.edtEnterUrl.requestFocus()
            PrefsHelper.showKeyboard(binding.edtEnterUrl, requireContext())
        } else if (Patterns.WEB_URL.matcher(url).matches() && (url.startsWith("https://") || !url.startsWith(
                "http://"
            ) || !url.startsWith("Https://") || !url.startsWith("Http://"))
        ) {
            // The history lookup runs on IO, then the duplicate dialog or PremiumFlowCheck on the
            // main thread. It belongs to lifecycleScope and is dropped if that lifecycle is
            // destroyed before dispatch.
            lifecycleScope.launch(Dispatchers.IO) {
                historyLoadCoroutine2(this@FacebookCreateQrFragment, url)
            }
        } else {
            // Text that WEB_URL does not match, such as "hello world", ends up here.
            Toast.makeText(requireContext(), getString(R.string.message_please_enter_valid_link), Toast.LENGTH_SHORT).show()
            binding.edtEnterUrl.requestFocus()
            PrefsHelper.showKeyboard(binding.edtEnterUrl, requireContext())
        }
    }

    fun submitIdName() {
        // Trimmed like the link, so an ID made only of spaces is rejected as empty.
        val idName = binding.edtIdName.text?.trim().toString()
        Log.e("QR Code Generator &amp; Scanner", idName)
        if (idName.isEmpty()) {
            Toast.makeText(requireContext(), getString(R.string.please_enter_id_name), Toast.LENGTH_SHORT).show()
            binding.edtIdName.requestFocus()
            PrefsHelper.showKeyboard(binding.edtIdName, requireContext())
        } else {
            // The IO launch switches straight back to Main, so PremiumQrAction is built with mode
            // 1 and invoked on the main thread, inside lifecycleScope.
            lifecycleScope.launch(Dispatchers.IO) {
                withContext(Dispatchers.Main) {
                    PremiumQrAction(this@FacebookCreateQrFragment, idName, 1)()
                }
            }
        }
    }

    fun generateQr(idName: String) {
        val data = urlPrefix + idName
        CreateQrButtonHelper.setMainKey(data)

        MyApplication.lastQrType = urlPrefix + idName
        // The color value is taken from the text of the ID section's name field.
        MyApplication.lastQrColor = (binding.commanQrNameFieldId.generateButton as TextInputEditText).text.toString()
        qrType?.let {
            CreateQrButtonHelper.setPendingValue(it.replace("\n", " "))
        }
        // Only the https prefixes count as URL codes. App-scheme prefixes and an empty prefix
        // become text_qr.
        if (urlPrefix.startsWith("https://")) {
            MyApplication.urlQrKey = "url_qr"
        } else {
            MyApplication.urlQrKey = "text_qr"
        }

        LogUtils.logError(MyApplication.lastQrType)

        // When this stored flag equals "1", ignoring case, GarnoRexActivity opens at once and the
        // tracking steps are skipped.
        val isPremium = app.garnorex.fragment.PrefsHelper.getPrefs(requireActivity()).a
            .getString("flow_show_premium_popup", "0")
            .equals("1", ignoreCase = true)

        if (isPremium) {
            startActivity(Intent(requireActivity(), GarnoRexActivity::class.java))
        } else {
            LogUtils.logError("===== >IN IF")
            CreateQrButtonHelper.getInstance()
            // Every branch below opens GarnoRexActivity; they differ only in their preference side
            // effects.
            if (MyApplication.isNetworkAvailable(requireContext())) {
                LogUtils.logError("===== >IN IF Net Conn")
                // A null from getPrefs throws here through the non-null assertion.
                if (PrefsHelper.getPrefs(requireContext())!!.a.getBoolean("IS_TRACK_CLICK", false)) {
                    LogUtils.logError("===== >IN IF Net TRACK CLICK")
                    val time = System.currentTimeMillis()
                    val timeInterval = PrefsHelper.getPrefs(requireContext())?.a?.getLong(
                        "TIME_INTERVAL",
                        MyApplication.adTimeoutMs
                    ) ?: MyApplication.adTimeoutMs
                    // Time is refreshed through d() only when more than adTimeoutMs has passed
                    // since the stored time. For example, with adTimeoutMs 30000 and a stored
                    // value of 1000, the current time must exceed 31000. Both branches open
                    // GarnoRexActivity. When nothing is stored, the default is adTimeoutMs itself,
                    // so the first check compares against 2 × adTimeoutMs since the epoch.
                    if (time > timeInterval + MyApplication.adTimeoutMs) {
                        LogUtils.logError("===== >IN IF TIMER")
                        PrefsHelper.getPrefs(requireContext())?.d(System.currentTimeMillis())
                        startActivity(Intent(requireContext(), GarnoRexActivity::class.java))
                    } else {
                        LogUtils.logError("===== >IN Else Start ac")
                        startActivity(Intent(requireContext(), GarnoRexActivity::class.java))
                    }
                } else {
                    LogUtils.logError("===== >IN Else Start ac & track false")
                    // The first tracked click only sets IS_TRACK_CLICK, so the timer check applies
                    // from the next call onward.
                    PrefsHelper.getPrefs(requireContext())!!.b("IS_TRACK_CLICK", true)
                    startActivity(Intent(requireContext(), GarnoRexActivity::class.java))
                }
            } else {
                LogUtils.logError("===== >IN Else Start ac ==")
                startActivity(Intent(requireContext(), GarnoRexActivity::class.java))
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }

    override fun onClick(v: View) {
    }

    /**
     * Back finishes the host only when it is a CreateQrActivity; with any other host nothing
     * happens.
     */
    override fun onBackPressed() {
        (activity as? CreateQrActivity)?.finish()
    }

    override fun onResume() {
        super.onResume()
        // The create buttons' visibility is set from the premium status each time the fragment
        // resumes.
        if (MyApplication.isPremium) {
            CreateQrButtonHelper.showCreateButtons(requireActivity())
        } else {
            CreateQrButtonHelper.hideCreateButtons(requireActivity())
        }
        (requireActivity() as? CreateQrActivity)?.btnDone?.setOnClickListener {
            if (isUrlSelected) {
                submitUrl()
            } else {
                submitIdName()
            }
        }

        (requireActivity() as? CreateQrActivity)?.btnDonePremium?.setOnClickListener {
            if (isUrlSelected) submitUrl() else submitIdName()
        }

        // Re-evaluated so the enabled state matches any text restored while the fragment was
        // paused.
        updateSubmitButton()
    }

    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * Stores a link code. qrData goes into lastQrText, urlQrKey is always url_qr, and the
         * color value comes from the link section's name field, while generateQr reads the ID
         * section's field.
         */
        @JvmStatic
        fun openGarnoRex(fragment: FacebookCreateQrFragment, qrData: String) {
            MyApplication.lastQrText = qrData
            MyApplication.lastQrColor =
                (fragment.binding.commanQrNameFieldUrl.generateButton as TextInputEditText).text.toString()
            fragment.qrType?.let { value ->
                CreateQrButtonHelper.setPendingValue(value.replace("\n", " "))
            }
            MyApplication.urlQrKey = "url_qr"

            val isPremiumPopupEnabled = app.garnorex.fragment.PrefsHelper.getPrefs(fragment.requireActivity()).a
                .getString("flow_show_premium_popup", "0")
                .equals("1", ignoreCase = true)

            // Click tracking only runs when no CreateQrActivity is registered or it came from a reward
            val shouldOpenGarnoRex =
                isPremiumPopupEnabled ||
                        MyApplication.createQrActivity?.fromReward == false

            // With the popup flag at "0", a registered activity whose fromReward is false opens
            // GarnoRexActivity here without tracking. If fromReward is true or no activity is
            // registered, the tracking steps below run.
            if (shouldOpenGarnoRex) {
                fragment.startActivity(Intent(fragment.requireActivity(), GarnoRexActivity::class.java))
                return
            }

            LogUtils.logError("===== >IN IF")
            CreateQrButtonHelper.getInstance()

            // This is the same network and tracking sequence as in generateQr, using the passed
            // fragment's context.
            if (MyApplication.isNetworkAvailable(fragment.requireContext())) {
                LogUtils.logError("===== >IN IF Net Conn")

                val isTrackClick = PrefsHelper.getPrefs(fragment.requireContext())!!
                    .a.getBoolean("IS_TRACK_CLICK", false)

                if (isTrackClick) {
                    LogUtils.logError("===== >IN IF Net TRACK CLICK")

                    val currentTimeMillis = System.currentTimeMillis()
                    val timeInterval =
                        PrefsHelper.getPrefs(fragment.requireContext())?.a?.getLong(
                            "TIME_INTERVAL",
                            MyApplication.adTimeoutMs
                        ) ?: MyApplication.adTimeoutMs

                    // The same window rule as in generateQr applies: the stored time is refreshed
                    // only after more than adTimeoutMs has passed.
                    if (currentTimeMillis > timeInterval + MyApplication.adTimeoutMs) {
                        LogUtils.logError("===== >IN IF TIMER")
                        PrefsHelper.getPrefs(fragment.requireContext())?.d(
                            System.currentTimeMillis()
                        )
                        fragment.startActivity(Intent(fragment.requireContext(), GarnoRexActivity::class.java))
                    } else {
                        LogUtils.logError("===== >IN Else Start ac")
                        fragment.startActivity(Intent(fragment.requireContext(), GarnoRexActivity::class.java))
                    }
                } else {
                    LogUtils.logError("===== >IN Else Start ac & track false")
                    PrefsHelper.getPrefs(fragment.requireContext())!!.b("IS_TRACK_CLICK", true)
                    fragment.startActivity(Intent(fragment.requireContext(), GarnoRexActivity::class.java))
                }
            } else {
                LogUtils.logError("===== >IN Else Start ac ==")
                fragment.startActivity(Intent(fragment.requireContext(), GarnoRexActivity::class.java))
            }
        }

        /**
         * Both dialog helpers show a DEFAULT ExportOptionsDialog whose action is a PremiumQrAction
         * carrying the message. They differ only in the mode passed: 3 here and 5 in
         * showAlertDialog.
         */
        @JvmStatic
        fun showConfirmDialog(fragment: FacebookCreateQrFragment, message: String) {
            ExportOptionsDialog(
                fragment.requireContext(),
                app.qr.ui.PopupType.DEFAULT,
                PremiumQrAction(fragment, message, 3),
                true
            ).show()
        }

        /**
         * Same as showConfirmDialog except that the action is built with mode 5.
         */
        @JvmStatic
        fun showAlertDialog(fragment: FacebookCreateQrFragment, message: String) {
            ExportOptionsDialog(
                fragment.requireContext(),
                app.qr.ui.PopupType.DEFAULT,
                PremiumQrAction(fragment, message, 5),
                true
            ).show()
        }
    }
}
