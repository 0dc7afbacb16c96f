/*
 * Builds the URL entry screen of the QR creator: the user types a link and a QR name, and the host
 * CreateQrActivity's done buttons send the text through submitUrl, which checks it and passes it
 * to saveQr or analyzeQr. applyQrType ties the pieces together: it runs from initViews, onResume
 * and URL or name edits, recomputes typeName, picks normal or premium buttons for the listed
 * social and menu types, rebinds the activity buttons and enables creation through isValidUrl.
 * Shared state lives in qrType, typeName and nameWithinLimit and in static MyApplication fields
 * that saveUrlAndOpen and openGarnoRex fill before starting GarnoRexActivity.
 */
package app.qrcode.ui2

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.lifecycleScope
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.CreateQrActivity
import com.example.qrcodegeneratorscanner.activity.GarnoRexActivity
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.mbitqrco.qrcodegeneratorscanner.R
import app.binding.FragmentUrlCreateQrBinding
import app.ui.BaseBindingFragment
import app.garnorex.fragment.PrefsHelper
import app.data.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Arrays
import java.util.Locale

/**
 * The host must be a CreateQrActivity: several methods cast requireActivity() with as? followed by
 * !!, which throws NullPointerException under any other activity.
 */
class UrlCreateFragment : BaseBindingFragment<FragmentUrlCreateQrBinding>() {

    /**
     * Raw type label from the "qrType" argument, possibly containing newlines; null when the
     * argument is absent, and then initViews and onResume skip applyQrType.
     */
    private var qrType: String? = null
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Assigned in onAttach; applyQrType reads preferences through it, so applyQrType must not run
     * before the fragment is attached.
     */
    lateinit var mContext: Context
    /**
     * lateinit, first assigned in applyQrType as the label with newlines turned into spaces; a
     * read before that throws UninitializedPropertyAccessException.
     */
    lateinit var typeName: String

    /**
     * Starts true and is updated on every name-field edit; both submitUrl and isValidUrl refuse to
     * proceed while it is false.
     */
    private var nameWithinLimit = true

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentUrlCreateQrBinding.inflate(layoutInflater)


    /**
     * Only wires listeners; what is shown comes from applyQrType, which the URL and name listeners
     * re-run on each keystroke.
     */
    override fun initData() {

        (binding.commanQrNameField.generateButton as TextInputEditText).doOnTextChanged { _, _, _, _ ->
            registerTouchValidation(binding.commanQrNameField.generateButton as TextInputEditText, 15) {
                nameWithinLimit = it
                if (it) {
                    applyQrType(qrType ?: "")
                }
            }
        }


        binding.edtUrl.addTextChangedListener {
            // Text callbacks can arrive after the view is gone; applyQrType touches the binding
            // and the activity, so it is skipped then, and any exception it throws is swallowed.
            if (!isAdded || view == null) return@addTextChangedListener
            try {
                applyQrType(qrType ?: "")
            } catch (_: Exception) {
            }
        }

        (requireActivity() as? CreateQrActivity)!!.btnDonePremium.setOnClickListener {
            submitUrl()
        }


        (requireActivity() as? CreateQrActivity)!!.btnDone.setOnClickListener {
            submitUrl()
        }
        binding.commanCreateQrField.generateButton.setOnClickListener(UrlShortcutListener(this, 2))
        binding.commanCreateQrField.premiumLayout.setOnClickListener(UrlShortcutListener(this, 3))

        binding.btnHttps.setOnClickListener {
            // append adds at the end of the text, not at the cursor, and each append fires the URL
            // listener, so validity and buttons are recomputed after every shortcut.
            binding.edtUrl.append(requireActivity().getString(R.string.https).lowercase(Locale.getDefault()))
        }
        binding.btnHttp.setOnClickListener {
            binding.edtUrl.append(requireActivity().getString(R.string.http).lowercase(Locale.getDefault()))
        }
        binding.btnCom.setOnClickListener {
            binding.edtUrl.append(requireActivity().getString(R.string.com).lowercase(Locale.getDefault()))
        }
        binding.btnWww.setOnClickListener {
            // trim drops any surrounding whitespace in the resource so no space lands inside the
            // URL; the same holds for dot_net below.
            binding.edtUrl.append(
                requireActivity().getString(R.string.www).lowercase(Locale.getDefault()).trim()
            )
        }
        binding.btnIn.setOnClickListener {
            binding.edtUrl.append(requireActivity().getString(R.string.`in`).lowercase(Locale.getDefault()))
        }
        binding.btnDotNet.setOnClickListener {
            binding.edtUrl.append(
                requireActivity().getString(R.string.dot_net).lowercase(Locale.getDefault()).trim()
            )
        }
        binding.btnOrg.setOnClickListener {
            binding.edtUrl.append(requireActivity().getString(R.string.org).lowercase(Locale.getDefault()))
        }

    }

    override fun initViews() {


        // Hidden by default; only the url_link type turns the suggestion chips back on.
        binding.clSuggestionsText.isVisible = false

        arguments?.let { args ->
            qrType = args.getString("qrType")
            qrType?.let {
                Log.e("QR Code Generator &amp; Scanner", it)
            }
        }


        qrType?.let {
            // The pending value gets the label with newlines as spaces, while applyQrType receives
            // the raw label and does its own replacement.
            analytics.CreateQrButtonHelper.setPendingValue(it.replace("\n", " "))
            applyQrType(it)
        }



        // Compares the raw label, newlines included, with the url_link string.
        if (qrType == getString(R.string.url_link)) {


            binding.clSuggestionsText.isVisible = true
        } else {

            // Example: typeName "X" gives the hint "X Link".
            binding.textInputLayout.hint = typeName + " Link"
            binding.clSuggestionsText.isVisible = false

        }



    }

    override fun onBackPressed() {
        try {
            // Back closes the whole host activity rather than popping this fragment.
            requireActivity().finish()
        } catch (e: Exception) {
            Log.e("QR Code Generator &amp; Scanner", e.printStackTrace().toString())
        }
    }

    /**
     * Reads the URL, validates it and chooses the next step: full http(s) URLs go to analyzeQr,
     * short forms accepted by PrefsHelper.isUrlLike go to saveQr, anything else shows an error and
     * refocuses the field. The name length gate applies to both accepted paths.
     */
    fun submitUrl() {

        try {
            val raw = binding.edtUrl.text
            val v = raw?.trim().toString()
            // Stored before validation, so MyApplication.lastQrColor holds the name text even when
            // the URL is rejected.
            MyApplication.lastQrColor =
                (binding.commanQrNameField.generateButton as TextInputEditText).text.toString()

            if (!Patterns.WEB_URL.matcher(v).matches() || !(v.startsWith("https://") ||
                        v.startsWith("http://") ||
                        v.startsWith("Https://") ||
                        v.startsWith("Http://"))) {

                if (PrefsHelper.isUrlLike(v)) {

                    if (nameWithinLimit) {
                        // The coroutine starts on IO but switches straight to Main, so saveQr runs
                        // on the main thread after submitUrl has returned, and is cancelled with
                        // the fragment's lifecycle.
                        lifecycleScope.launch(Dispatchers.IO) {
                            withContext(Dispatchers.Main) {
                                saveQr(v)
                            }
                        }

                    } else {
                        Toast.makeText(
                            requireContext(), getString(R.string.qr_name_is_too_long), Toast.LENGTH_SHORT
                        ).show()
                    }

                } else {
                    Toast.makeText(
                        requireContext(), getString(R.string.message_please_enter_valid_url), Toast.LENGTH_SHORT
                    ).show()

                    // Moves focus back to the URL field and opens the keyboard so the user can
                    // correct the text at once.
                    binding.edtUrl.requestFocus()
                    PrefsHelper.showKeyboard(binding.edtUrl, requireContext())
                }

                return
            }
            // Same deferred main-thread call as the short-form branch, but into analyzeQr.
            if (nameWithinLimit) {
                lifecycleScope.launch(Dispatchers.IO) {
                    withContext(Dispatchers.Main) {
                        analyzeQr(v)
                    }
                }
            } else {
                Toast.makeText(
                    requireContext(), getString(R.string.qr_name_is_too_long), Toast.LENGTH_SHORT
                ).show()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    /**
     * Reports to onResult whether the field's text fits within limit characters.
     */
    fun registerTouchValidation(field: TextInputEditText, limit: Int, onResult: (Boolean) -> Unit) {
        // Counts characters of the current text; null text counts as 0, so an empty field is
        // always within the limit.
        onResult((field.text?.length ?: 0) <= limit)
    }

    /**
     * Works only when some view in the activity holds focus; its window token is what the input
     * method manager needs to close the keyboard.
     */
    fun hideKeyboard() {
        try {
            val currentFocus = requireActivity().currentFocus
            if (currentFocus != null) {
                val manager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                manager?.hideSoftInputFromWindow(currentFocus.windowToken, 0)
            }
        } catch (e: Exception) {
            Log.e("QR Code Generator &amp; Scanner", e.printStackTrace().toString())
        }
    }

    /**
     * Fills the static MyApplication fields that GarnoRexActivity reads, re-applies the type, then
     * starts GarnoRexActivity without any popup or timing check.
     */
    fun saveUrlAndOpen(value: String) {
        // Save the URL, adding https:// when it is missing
        if (value.startsWith("https://")) {
            MyApplication.lastQrText = value
        } else {
            analytics.CreateQrButtonHelper.setMainKey("https://$value")
        }

        // Save the text of the QR name field
        MyApplication.lastQrColor = (binding.commanQrNameField.generateButton as TextInputEditText).text.toString()

        // Optionally set qrType (prefill value)
        qrType?.let {
            analytics.CreateQrButtonHelper.setPendingValue(it.replace("\n", " "))
            applyQrType(it)
        }

        // Mark as URL QR, then go to GarnoRexActivity
        MyApplication.urlQrKey = "url_qr"

        // direct open GarnoRexActivity (no popup)
        startActivity(Intent(requireContext(), GarnoRexActivity::class.java))
    }

    /**
     * Fills the same static fields as saveUrlAndOpen, then walks the preference, network and
     * timing checks; every branch ends by starting GarnoRexActivity, and the branches differ only
     * in the preference calls made first.
     */
    fun openGarnoRex(value: String) {
        MyApplication.lastQrText = value
        MyApplication.lastQrColor = (binding.commanQrNameField.generateButton as TextInputEditText).text.toString()

        qrType?.let {
            analytics.CreateQrButtonHelper.setPendingValue(it.replace("\n", " "))
            applyQrType(it)
        }

        MyApplication.urlQrKey = "url_qr"
        // Incremented on each call, whichever branch follows.
        MyApplication.clickCount++

        if (typeName == getString(R.string.menu)) {
            // With the flag at "1", the menu type opens GarnoRexActivity directly and skips
            // trackCreateClick and the timing check.
            if (app.garnorex.fragment.PrefsHelper.getPrefs(requireActivity()).a.getString("flow_show_premium_popup", "0")
                    .equals("1", ignoreCase = true)
            ) {
                startActivity(Intent(requireActivity(), GarnoRexActivity::class.java))
            } else {
                LogUtils.logError("===== >IN IF")
                analytics.CreateQrButtonHelper.getInstance()
                if (MyApplication.isNetworkAvailable(requireContext())) {
                    LogUtils.logError("===== >IN IF Net Conn")
                    // While this stored flag is false, the call takes the else branch, which makes
                    // a call on the prefs with the key and true before starting the activity.
                    if (PrefsHelper.getPrefs(requireContext())!!.a.getBoolean("IS_TRACK_CLICK", false)) {
                        LogUtils.logError("===== >IN IF Net TRACK CLICK")
                        val currentTimeMillis = System.currentTimeMillis()
                        val lastClickTime = PrefsHelper.getPrefs(requireContext())?.a
                            ?.getLong("TIME_INTERVAL", MyApplication.adTimeoutMs) ?: MyApplication.adTimeoutMs
                        // Example: with adInterval 30000 and a stored 100000, this is true only
                        // after 130000. With nothing stored, the default is adInterval itself.
                        // Both branches start GarnoRexActivity and differ only in the call below.
                        if (currentTimeMillis > lastClickTime + MyApplication.adTimeoutMs) {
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
        } else {
            LogUtils.logError("===== >IN IF")
            analytics.CreateQrButtonHelper.getInstance()
            if (MyApplication.isNetworkAvailable(requireContext())) {
                // The tracking checks run only with a live CreateQrActivity that is not in its
                // fromReward state; otherwise control falls to the plain start after this block.
                val activity = MyApplication.createQrActivity
                if (activity != null && !activity.fromReward) {
                    LogUtils.logError("===== >IN IF Net Conn")
                    if (PrefsHelper.getPrefs(requireContext())!!.a.getBoolean("IS_TRACK_CLICK", false)) {
                        LogUtils.logError("===== >IN IF Net TRACK CLICK")
                        val currentTimeMillis = System.currentTimeMillis()
                        val lastClickTime = PrefsHelper.getPrefs(requireContext())?.a
                            ?.getLong("TIME_INTERVAL", MyApplication.adTimeoutMs) ?: MyApplication.adTimeoutMs
                        if (currentTimeMillis > lastClickTime + MyApplication.adTimeoutMs) {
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
                    // Stops the fall-through below so GarnoRexActivity is started only once on
                    // this path.
                    return
                }
            }
            LogUtils.logError("===== >IN Else Start ac ==")
            startActivity(Intent(requireContext(), GarnoRexActivity::class.java))
        }
    }


    /**
     * Recomputes typeName, then for the seven listed types shows either the normal or the premium
     * button pair, both in this layout and in the activity. It rebinds the activity buttons and
     * enables or disables creation according to isValidUrl.
     */
    private fun applyQrType(qrType: String) {
        typeName = qrType.replace("\n", " ")


        // Each resource is compared in its newline-to-space form, matching how typeName was built.
        if (typeName == getString(R.string.facebook).replace("\n", " ")
            || typeName == getString(R.string.instagram).replace("\n", " ") ||
            typeName == getString(R.string.linkedin_type)
                .replace("\n", " ") || typeName == getString(R.string.telegram)
                .replace("\n", " ") ||
            typeName == getString(R.string.twitter)
                .replace("\n", " ") || typeName == getString(R.string.youtube)
                .replace("\n", " ") ||
            typeName == getString(R.string.menu).replace("\n", " ")
        ) {


            Log.e("QR Code Generator &amp; Scanner", typeName)


            // Premium users always get the normal buttons; free users get them only when the type
            // appears in the stored list.
            if (!MyApplication.isPremium) {

                // A missing key yields "", and both "" and null leave updatedArray null, which
                // sends the type to the locked branch.
                val getData =
                    PrefsHelper.getPrefs(mContext)?.a?.getString("pref_key_watch_bundle_particle_ads", "")
                    var updatedArray: Array<String>? = null

                    if (getData != "" && getData != null) {
                        try {
                            // The backslash makes the separator match literally, so a separator
                            // made of one regex metacharacter splits the string as plain text.
                            val copyArray: List<String> = Regex("\\" + MyApplication.unknownValue).split(getData)
                            // only trailing empty parts are dropped
                            val encodedArray = copyArray.dropLastWhile { it.isEmpty() }
                            updatedArray = encodedArray.toTypedArray()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }

                Log.e("HomeScreen", "else: ${Gson().toJson(updatedArray)}")

                // Matches by substring on the printed array, with spaces turned back into
                // newlines: typeName "X Y" is unlocked when "X\nY" appears anywhere in the list
                // text, even as part of a longer entry.
                if (updatedArray?.let { Arrays.toString(it).contains(typeName.replace(" ", "\n"), ignoreCase = false) } == true) {
                    Log.e("HomeScreen", "else: $typeName")
                    binding.commanCreateQrField.generateButton.isVisible = true
                    binding.commanCreateQrField.premiumLayout.isVisible = false

                    (requireActivity() as? CreateQrActivity)!!.btnDone.isVisible = true
                    (requireActivity() as? CreateQrActivity)!!.btnDonePremium.isVisible = false
                } else {

                    // Locked type for a free user: the premium layout and premium done button
                    // replace the normal ones.
                    binding.commanCreateQrField.generateButton.isVisible = false
                    binding.commanCreateQrField.premiumLayout.isVisible = true

                    (requireActivity() as? CreateQrActivity)!!.btnDone.isVisible = false
                    (requireActivity() as? CreateQrActivity)!!.btnDonePremium.isVisible = true
                }

            } else {
                binding.commanCreateQrField.generateButton.isVisible = true
                binding.commanCreateQrField.premiumLayout.isVisible = false

                (requireActivity() as? CreateQrActivity)!!.btnDone.isVisible = true
                (requireActivity() as? CreateQrActivity)!!.btnDonePremium.isVisible = false
            }

        } else {
            // Other types leave the visibility of all four buttons unchanged.
            Log.e("QR Code Generator &amp; Scanner", typeName)
        }


        (requireActivity() as? CreateQrActivity)!!.btnDonePremium.setOnClickListener {
            submitUrl()
        }


        (requireActivity() as? CreateQrActivity)!!.btnDone.setOnClickListener {
            submitUrl()
        }


        // Runs last, so the enabled state always reflects the URL and name at the time of this
        // call.
        if (isValidUrl()) {
            analytics.CreateQrButtonHelper.enableCreateButtons(requireActivity())
        } else {
            analytics.CreateQrButtonHelper.disableCreateButtons(requireActivity())
        }
    }

    /**
     * Attach precedes the view callbacks, so mContext is set before initViews and onResume call
     * applyQrType.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onClick(v: View) {

    }

    /**
     * Re-reads the argument and re-runs applyQrType each time the fragment resumes, so a change to
     * MyApplication.isPremium or the stored list made on another screen is reflected here.
     */
    override fun onResume() {
        super.onResume()

        arguments?.let { args ->
            qrType = args.getString("qrType")
            qrType?.let {
                Log.e("QR Code Generator &amp; Scanner", it)
            }
        }


        qrType?.let {
            analytics.CreateQrButtonHelper.setPendingValue(it.replace("\n", " "))
            applyQrType(it)
        }
    }

    /**
     * Accepts the same two URL forms as submitUrl, but the prefix test ignores case, and each
     * accepted form still depends on the name length.
     */
    private fun isValidUrl(): Boolean {
        val raw = binding.edtUrl.text
        val value = raw?.trim().toString()

        // first check WEB_URL together with an http:// or https:// prefix
        if (Patterns.WEB_URL.matcher(value).matches() &&
            (value.startsWith("https://", ignoreCase = true) ||
                    value.startsWith("http://", ignoreCase = true))
        ) {
            return nameWithinLimit
        }

        // allow short form
        if (PrefsHelper.isUrlLike(value)) {
            return nameWithinLimit
        }

        // Reached only when neither URL form matches, whatever the name length.
        return false
    }

}
