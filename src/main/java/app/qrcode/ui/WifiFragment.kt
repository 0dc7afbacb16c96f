/*
 * Builds the create screen for a Wi-Fi QR code: it collects an SSID, a password and a security
 * type, keeps the create buttons enabled only while the input is complete, and on confirm
 * validates the fields and launches a save coroutine on the IO dispatcher. `inflateBinding` checks
 * that every required child view exists before the binding is built. `initViews` picks between the
 * generate button and the premium layout and selects the open-network option first. `initData` and
 * `onResume` attach listeners that all lead back to `updateSaveState`,
 * `selectSecurityOption`/`selectSecurityButton` or `validateAndSave`. The fragment shares state
 * through the `security` and `nameValid` fields and through `MyApplication` statics:
 * `validateAndSave` writes `lastQrSource` and `lastQrFormat`, and `openEditor` reads them.
 */
package app.qrcode.ui

import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.lifecycleScope
import app.binding.ContentContactQrBinding
import app.binding.GenerateQrBinding
import app.data.LogUtils
import analytics.CreateQrButtonHelper
import app.garnorex.fragment.PrefsHelper
import app.tasks.SaveQrCoroutine
import app.tasks.SaveWifiQrCoroutine
import app.ui.BaseBindingFragment
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.CreateQrActivity
import com.example.qrcodegeneratorscanner.activity.GarnoRexActivity
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.mbitqrco.qrcodegeneratorscanner.R
import dialog.ExportOptionsDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.data.SecurityType
import app.data.WifiQrContentBuilder

class WifiFragment : BaseBindingFragment<ContentContactQrBinding>() {

    /**
     * Null until a selection method runs; `initViews` sets it to OPEN, and a selection that
     * matches no known view resets it to null. `updateSaveState` and `validateAndSave` treat null
     * like any non-open type, so a password is required.
     */
    var security: SecurityType? = null

    /**
     * Written only by the QR-name text listener and read by `validateAndSave`; it starts true, so
     * an untouched name field never blocks saving.
     */
    var nameValid = true

    override fun initViews() {

        // Premium users always get the generate button. Other users get it only when the stored
        // bundle list mentions the Wi-Fi label; otherwise the premium layout is shown instead.
        if (MyApplication.isPremium) {
            (binding.commanCreateQrField.generateButton as AppCompatButton).visibility = View.VISIBLE
            (binding.commanCreateQrField.premiumLayout as ConstraintLayout).visibility = View.GONE
        } else {
            // A null context gives null prefs and a null `bundleValue`, so the list stays null and
            // the locked layout is shown.
            val prefs = context?.let { PrefsHelper.getPrefs(it) }
            val bundleValue =
                if (prefs != null) prefs.a.getString("pref_key_watch_bundle_particle_ads", "") else null
            var bundleArrayList: Array<String>? = null
            if (bundleValue != "" && bundleValue != null) {
                try {
                    // The stored value is split on the literal character held in `unknownValue`;
                    // the prefixed backslash keeps it from acting as a regex operator. For
                    // delimiter `c`, "XcYc" splits into [X, Y, ""] and `dropLastWhile` removes the
                    // trailing empty entry.
                    bundleArrayList = Regex("\\" + MyApplication.unknownValue).split(bundleValue)
                        .dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                } catch (e: Exception) {
                    // A split failure leaves `bundleArrayList` null, which leads to the locked
                    // layout below.
                    e.printStackTrace()
                }
            }

            Log.e("HomeScreen", "else: ${Gson().toJson(bundleArrayList)}")
            // `contentToString` yields text like "[X, Y]", so this is a substring match over the
            // whole joined list. Any entry that merely contains the Wi-Fi label also unlocks the
            // button.
            if (bundleArrayList != null && bundleArrayList.contentToString()
                    .contains(getString(R.string.wi_fi))
            ) {
                (binding.commanCreateQrField.generateButton as AppCompatButton).visibility = View.VISIBLE
                (binding.commanCreateQrField.premiumLayout as ConstraintLayout).visibility = View.GONE
            } else {
                (binding.commanCreateQrField.generateButton as AppCompatButton).visibility = View.GONE
                (binding.commanCreateQrField.premiumLayout as ConstraintLayout).visibility = View.VISIBLE
            }
        }


        // Selecting the open-network layout here also sets `security` to OPEN, hides the password
        // field and runs `updateSaveState`, so the create buttons start out in the right state.
        selectSecurityOption(
            binding.clNone,
            binding.rbNone,
            binding.clWPA2,
            binding.rbWPA2
        )
    }

    override fun initData() {
        (binding.commanCreateQrField.premiumLayout as ConstraintLayout).setOnClickListener { showInfoDialog(this) }
        (binding.commanQrNameField.generateButton as TextInputEditText).addTextChangedListener { editable ->
            val length = editable!!.length
            // Going over the limit only flags the name and shows the warning; the text is not cut,
            // and `validateAndSave` refuses to save while `nameValid` is false.
            if (length > MyApplication.maxInputLength) {
                nameValid = false
                (binding.commanQrNameField.counterText as TextView).text = getString(R.string.qr_name_is_too_long)
                (binding.commanQrNameField.counterText as TextView).setTextColor(requireContext().getColor(R.color.red))
            } else {
                nameValid = true
                (binding.commanQrNameField.counterText as TextView).text = "$length/50"
                (binding.commanQrNameField.counterText as TextView).setTextColor(requireContext().getColor(R.color.txtColorGray))
            }
        }


        // Both the SSID and password listeners only recheck whether the create buttons should be
        // enabled; validation messages appear only on save.
        binding.edtWifiName.addTextChangedListener {
            updateSaveState()
        }

        binding.edtWifiPassword.addTextChangedListener {
            updateSaveState()
        }
        // The two option layouts swap roles between the two calls, so whichever was clicked
        // becomes the selected one and the other is reset.
        binding.clNone.setOnClickListener {
            selectSecurityOption(
                binding.clNone,
                binding.rbNone,
                binding.clWPA2,
                binding.rbWPA2
            )
        }

        // Each security button passes itself first and the remaining three buttons after it, so
        // exactly one button is styled as selected.
        binding.btnWEP.setOnClickListener {
            selectSecurityButton(
                binding.btnWEP,
                binding.btnNone,
                binding.btnWAPWAP2,
                binding.btnRaw
            )
        }

        binding.clWPA2.setOnClickListener {

            selectSecurityOption(
                binding.clWPA2,
                binding.rbWPA2,
                binding.clNone,
                binding.rbNone
            )
        }

        binding.btnRaw.setOnClickListener {

            selectSecurityButton(
                binding.btnRaw,
                binding.btnNone,
                binding.btnWAPWAP2,
                binding.btnWEP
            )
        }

        (binding.commanCreateQrField.generateButton as AppCompatButton).setOnClickListener(WifiEncryptionClickListener(this, 5))
    }

    /**
     * Every path of this method ends by starting GarnoRexActivity. The branches differ only in
     * logging and in the preference calls made on the way.
     */
    fun openEditor() {
        // The text of the QR-name field is stored in `lastQrColor` as it stands, without trimming.
        MyApplication.lastQrColor = (binding.commanQrNameField.generateButton as TextInputEditText).text.toString()
        MyApplication.urlQrKey = "wifi_qr"
        // The content is built from the `MyApplication` statics that `validateAndSave` fills, not
        // from the text fields, so it reflects the last validation run.
        CreateQrButtonHelper.setMainKey(WifiQrContentBuilder(MyApplication.lastQrSource, security, MyApplication.lastQrFormat).build())


        // A stored value of "1" (case-insensitive) skips the network and click-tracking checks
        // entirely.
        if (app.garnorex.fragment.PrefsHelper.getPrefs(requireActivity()).a.getString("flow_show_premium_popup", "0")
                .equals("1", true)
        ) {
            startActivity(Intent(requireActivity(), GarnoRexActivity::class.java))
        } else {
            LogUtils.logError("===== >IN IF")
            CreateQrButtonHelper.getInstance()

            if (MyApplication.isNetworkAvailable(requireContext())) {
                LogUtils.logError("===== >IN IF Net Conn")
                // The `!!` assumes prefs can be obtained here; the earlier `?.` branches treat a
                // null prefs as possible.
                if (PrefsHelper.getPrefs(requireContext())!!.a.getBoolean(
                        "IS_TRACK_CLICK",
                        false
                    )
                ) {
                    LogUtils.logError("===== >IN IF Net TRACK CLICK")
                    // The stored value defaults to `adTimeoutMs` and then has `adTimeoutMs` added
                    // again. For example, with a stored 1000 and `adTimeoutMs` 30000, this branch
                    // is taken only once the clock passes 31000.
                    if (System.currentTimeMillis() > run {
                            val prefs = PrefsHelper.getPrefs(requireContext())
                            if (prefs != null) {
                                (prefs.a.getLong(
                                    "TIME_INTERVAL",
                                    MyApplication.adTimeoutMs
                                ))
                            } else MyApplication.adTimeoutMs
                        } + MyApplication.adTimeoutMs
                    ) {
                        LogUtils.logError("===== >IN IF TIMER")
                        // Apart from the logging, this preference call with the current time is
                        // the only difference from the else branch.
                        PrefsHelper.getPrefs(requireContext())
                            ?.d(System.currentTimeMillis())
                        startActivity(Intent(requireContext(), GarnoRexActivity::class.java))
                    } else {
                        LogUtils.logError("===== >IN Else Start ac")
                        startActivity(Intent(requireContext(), GarnoRexActivity::class.java))
                    }
                } else {
                    LogUtils.logError("===== >IN Else Start ac & track false")
                    // This branch runs only while the flag is false and passes the flag key with
                    // true before starting the activity.
                    PrefsHelper.getPrefs(requireContext())!!.b("IS_TRACK_CLICK", true)

                    startActivity(Intent(requireContext(), GarnoRexActivity::class.java))
                }
            } else {
                LogUtils.logError("===== >IN Else Start ac ==")
                startActivity(Intent(requireContext(), GarnoRexActivity::class.java))
            }
        }
    }

    /**
     * The cast assumes the host is `CreateQrActivity`; any other host makes it throw
     * `ClassCastException`.
     */
    override fun onBackPressed() {
        (activity as CreateQrActivity).finish()

    }


    companion object {
        const val TYPE_NONE = 0

        @JvmStatic
        fun showInfoDialog(fragment: WifiFragment) {
            // Wired to the premium layout's click in `initData`; the dialog uses the fragment's
            // context, so the fragment must still be attached when it is called.
            ExportOptionsDialog(
                fragment.requireContext(),
                app.qr.ui.PopupType.DEFAULT,
                PremiumGateAction(fragment, 3),
                true
            ).show()
        }
    }

    fun validateAndSave() {
        // Both statics are cleared first, so a failed validation never leaves values from an
        // earlier run for `openEditor` to pick up.
        MyApplication.lastQrSource = ""
        MyApplication.lastQrFormat = ""

        // A whitespace-only SSID passes this check, but trimming turns it into an empty string.
        // `lastQrSource` then stays empty and the "enter SSID" message is shown below.
        if (binding.edtWifiName.text.toString() != "" && !binding.edtWifiName.text.isNullOrEmpty()) {
            MyApplication.lastQrSource = binding.edtWifiName.text?.trim().toString()
        }
        // For an open network the password is never copied, so `lastQrFormat` stays empty even
        // when the field has text.
        if (security != SecurityType.OPEN && binding.edtWifiPassword.text.toString() != "" && !binding.edtWifiPassword.text.isNullOrBlank()) {
            MyApplication.lastQrFormat = binding.edtWifiPassword.text?.trim().toString()
        }

        if (security == SecurityType.OPEN) {
            // An open network needs only a non-empty trimmed SSID and a valid name. Unlike the
            // secured path, this builder call reads the fields directly and passes the password
            // field's text too.
            if (!MyApplication.lastQrSource.isEmpty()) {
                if (!nameValid) {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.qr_name_is_too_long),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }

                val qrData = WifiQrContentBuilder(
                    ssid = binding.edtWifiName.text?.trim().toString(),
                    security = security,
                    password = binding.edtWifiPassword.text?.trim().toString()
                ).build()
                // The save object is created inside a coroutine on the IO dispatcher, tied to this
                // fragment's lifecycle scope.
                lifecycleScope.launch(Dispatchers.IO) {
                    SaveQrCoroutine(
                        this@WifiFragment,
                        qrData,
                    )
                }
            } else {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.please_enter_wifi_ssid),
                    Toast.LENGTH_SHORT
                ).show()
                binding.edtWifiName.requestFocus()
                // Focuses the SSID field and asks for the keyboard so the user can type straight
                // away.
                PrefsHelper.showKeyboard(binding.edtWifiName, requireContext())
            }
        } else {

            // Checks run in a fixed order: SSID present, password present, password at least 8
            // characters, then name length. Only the first failure is reported.
            if (MyApplication.lastQrSource.isEmpty()) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.please_enter_wifi_ssid),
                    Toast.LENGTH_SHORT
                ).show()
                binding.edtWifiName.requestFocus()
                PrefsHelper.showKeyboard(binding.edtWifiName, requireContext())
            } else if (MyApplication.lastQrFormat.isEmpty()) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.please_enter_wifi_password),
                    Toast.LENGTH_SHORT
                ).show()
                binding.edtWifiPassword.requestFocus()
                PrefsHelper.showKeyboard(binding.edtWifiPassword, requireContext())
            } else if (MyApplication.lastQrFormat.length < 8) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.messsage_please_enter_valid_password),
                    Toast.LENGTH_SHORT
                )
                    .show()
                binding.edtWifiPassword.requestFocus()
                PrefsHelper.showKeyboard(binding.edtWifiPassword, requireContext())
            } else if (!nameValid) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.qr_name_is_too_long),
                    Toast.LENGTH_SHORT
                ).show()
            } else {

                // Builds from the trimmed statics set above, which are known to be non-empty here
                // and to hold a password of at least 8 characters.
                val qrData = WifiQrContentBuilder(
                    ssid = MyApplication.lastQrSource,
                    security = security,
                    password = MyApplication.lastQrFormat
                ).build()

                lifecycleScope.launch(Dispatchers.IO) {

                    SaveWifiQrCoroutine(
                        this@WifiFragment,
                        qrData,
                    )
                }
            }
        }
    }

    fun updateSaveState() {
        // An open network needs only a non-blank SSID. Any other security value, including null,
        // also needs a trimmed password of at least 8 characters.
        val isEnable =
            if (security == SecurityType.OPEN)
                // `toString()` on a null trim result gives "null", which is non-empty; the
                // password check on the next line guards null with the `?: 0` fallback instead.
                binding.edtWifiName.text?.trim().toString().isNotEmpty()
            else
                binding.edtWifiName.text?.trim().toString().isNotEmpty() && (binding.edtWifiPassword.text?.trim()?.length
                    ?: 0) >= 8

        val activity = requireActivity()
        // The enabled state is applied through `CreateQrButtonHelper` to the host activity's
        // buttons, not to any view inside this fragment.
        if (isEnable)
            CreateQrButtonHelper.enableCreateButtons(activity)
        else
            CreateQrButtonHelper.disableCreateButtons(activity)
    }

    /**
     * Drives the two-choice layout UI: it restyles the pair, then updates password visibility,
     * `security`, the shared `gamAdConfig` and the button state in that order.
     */
    fun selectSecurityOption(
        selectedLayout: ConstraintLayout,
        selectedRadio: ImageView,
        otherLayout: ConstraintLayout,
        otherRadio: ImageView,

        ) {

        selectedLayout.background = ContextCompat.getDrawable(requireContext(), R.drawable.create_qr_item_selected)
        selectedRadio.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.radio
            )
        )
        otherLayout.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.create_qr_item_unselected)

        otherRadio.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.radio_language_default
            )
        )

        // The password field is visible for every choice except the open-network layout.
        binding.passwordTextInputLayout.isVisible = selectedLayout != binding.clNone
        // Only `clNone` and `clWPA2` map to a type; any other layout leaves `security` null, which
        // is then handled as a secured type needing a password.
        security = when (selectedLayout) {
            binding.clNone -> SecurityType.OPEN
            binding.clWPA2 -> SecurityType.WPA
            else -> null
        }

        // The chosen type is also copied to a `MyApplication` static so it can be read outside
        // this fragment.
        MyApplication.gamAdConfig = security
        // This must run after `security` is set, because the open type drops the password
        // requirement.
        updateSaveState()
    }

    fun selectSecurityButton(
        selectedButton: AppCompatButton,
        otherButton: AppCompatButton,
        secondOtherButton: AppCompatButton,
        thirdOtherButton: AppCompatButton
    ) {
        // -1 is the colour int for opaque white (`Color.WHITE`).
        selectedButton.setTextColor(-1)
        selectedButton.setBackgroundDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_btn_wifi_security
            )
        )

        otherButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.txtColor))
        otherButton.background = null

        secondOtherButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.txtColor))
        secondOtherButton.background = null

        thirdOtherButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.txtColor))
        thirdOtherButton.background = null

        // Mirrors `selectSecurityOption` for the four-button row, where WEP and RAW are also
        // available; the password field hides only for `btnNone`.
        binding.passwordTextInputLayout.isVisible = selectedButton != binding.btnNone
        security = when (selectedButton) {
            binding.btnNone -> SecurityType.OPEN
            binding.btnWAPWAP2 -> SecurityType.WPA
            binding.btnWEP -> SecurityType.WEP
            binding.btnRaw -> SecurityType.RAW
            else -> null
        }

        MyApplication.gamAdConfig = security
        updateSaveState()
    }

    override fun onClick(v: View?) {

    }

    /**
     * Rebinding on each resume keeps the host activity's done buttons pointing at this fragment's
     * `validateAndSave`. The safe cast skips the rebinding when the host is a different activity.
     */
    override fun onResume() {
        super.onResume()

        if (MyApplication.isPremium) {
            CreateQrButtonHelper.showCreateButtons(requireActivity())
        } else {
            CreateQrButtonHelper.hideCreateButtons(requireActivity())
        }
        (requireActivity() as? CreateQrActivity)?.btnDone?.setOnClickListener { validateAndSave() }
        (requireActivity() as? CreateQrActivity)?.btnDonePremium?.setOnClickListener { validateAndSave() }
        // Resyncs the create buttons with the current field contents after they were shown or
        // hidden above.
        updateSaveState()
    }


    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ContentContactQrBinding {
        // `attachToRoot` is false; the root is later cast to `NestedScrollView`, so the layout's
        // top element must be that type.
        val view = inflater.inflate(R.layout.fragment_wifi_create_qr, container, false)
        // Each required child is looked up in turn; the first missing one is reported by its resource name
        var missingId = R.id.btnNone
        val btnNone = com.bumptech.glide.f_2.x(R.id.btnNone, view) as AppCompatButton?
        if (btnNone != null) {
            missingId = R.id.btnRaw
            val btnRaw = com.bumptech.glide.f_2.x(R.id.btnRaw, view) as AppCompatButton?
            if (btnRaw != null) {
                missingId = R.id.btnWAPWAP2
                val btnWAPWAP2 = com.bumptech.glide.f_2.x(R.id.btnWAPWAP2, view) as AppCompatButton?
                if (btnWAPWAP2 != null) {
                    missingId = R.id.btnWEP
                    val btnWEP = com.bumptech.glide.f_2.x(R.id.btnWEP, view) as AppCompatButton?
                    if (btnWEP != null) {
                        missingId = R.id.clNone
                        val clNone = com.bumptech.glide.f_2.x(R.id.clNone, view) as ConstraintLayout?
                        if (clNone != null) {
                            missingId = R.id.clWPA2
                            val clWPA2 = com.bumptech.glide.f_2.x(R.id.clWPA2, view) as ConstraintLayout?
                            if (clWPA2 != null) {
                                missingId = R.id.commanCreateQrField
                                val createQrFieldView = com.bumptech.glide.f_2.x(R.id.commanCreateQrField, view)
                                if (createQrFieldView != null) {
                                    // The included layouts are wrapped in nested bindings.
                                    // Elsewhere `generateButton` and `premiumLayout` are read from
                                    // the first one, and `generateButton` and `counterText` from
                                    // the second.
                                    val commanCreateQrField = GenerateQrBinding.bindGenerate(createQrFieldView)
                                    missingId = R.id.commanQrNameField
                                    val qrNameFieldView = com.bumptech.glide.f_2.x(R.id.commanQrNameField, view)
                                    if (qrNameFieldView != null) {
                                        val commanQrNameField = GenerateQrBinding.bindCounter(qrNameFieldView)
                                        missingId = R.id.edtWifiName
                                        val edtWifiName =
                                            com.bumptech.glide.f_2.x(R.id.edtWifiName, view) as TextInputEditText?
                                        if (edtWifiName != null) {
                                            missingId = R.id.edtWifiPassword
                                            val edtWifiPassword =
                                                com.bumptech.glide.f_2.x(R.id.edtWifiPassword, view) as TextInputEditText?
                                            if (edtWifiPassword != null) {
                                                missingId = R.id.passwordTextInputLayout
                                                val passwordTextInputLayout =
                                                    com.bumptech.glide.f_2.x(R.id.passwordTextInputLayout, view) as TextInputLayout?
                                                if (passwordTextInputLayout != null) {
                                                    missingId = R.id.rbNone
                                                    val rbNone = com.bumptech.glide.f_2.x(R.id.rbNone, view) as ImageView?
                                                    if (rbNone != null) {
                                                        missingId = R.id.rbWPA2
                                                        val rbWPA2 = com.bumptech.glide.f_2.x(R.id.rbWPA2, view) as ImageView?
                                                        if (rbWPA2 != null) {
                                                            missingId = R.id.tvNone
                                                            // `tvNone`, `tvSecurity` and `tvWPA2` must exist,
                                                            // but they are not passed to the binding.
                                                            if (com.bumptech.glide.f_2.x(R.id.tvNone, view) as TextView? != null) {
                                                                missingId = R.id.tvSecurity
                                                                if (com.bumptech.glide.f_2.x(R.id.tvSecurity, view) as TextView? != null) {
                                                                    missingId = R.id.tvWPA2
                                                                    if (com.bumptech.glide.f_2.x(R.id.tvWPA2, view) as TextView? != null) {
                                                                        return ContentContactQrBinding(
                                                                            view as NestedScrollView,
                                                                            btnNone, btnRaw, btnWAPWAP2, btnWEP,
                                                                            clNone, clWPA2,
                                                                            commanCreateQrField, commanQrNameField,
                                                                            edtWifiName, edtWifiPassword,
                                                                            passwordTextInputLayout, rbNone, rbWPA2
                                                                        )
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the failing ID into its resource name so the exception message shows which view
        // is missing.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
