/*
 * Lets the user turn either a resume link or a picked resume file into a QR code, with isUrlMode
 * choosing the flow. Switching options through updateSelectedOption, returning from the file
 * picker and resuming all re-run isInputValid, which enables or disables the host activity's
 * create buttons. handleGenerate is the entry point for generating: link mode goes to submitUrl,
 * which validates and launches a coroutine on the IO dispatcher, while file mode goes to
 * submitResumeFile, sometimes through an ExportOptionsDialog first. initData must run before any
 * handler that uses createQrActivity.
 */
package app.qrcode.ui

import androidx.activity.result.contract.ActivityResultContracts
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.CreateQrActivity
import com.example.qrcodegeneratorscanner.activity.GarnoRexActivity
import com.mbitqrco.qrcodegeneratorscanner.R
import app.binding.FragmentResumeCreateQrBinding
import app.ui.BaseBindingFragment
import app.data.LogUtils
import app.util5.AppHelper
import p4.ErrorReporter
import app.garnorex.fragment.PrefsHelper
import dialog.ExportOptionsDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ResumeQrFragment: BaseBindingFragment<FragmentResumeCreateQrBinding>() {

    /**
     * Set only by the file picker result; null means no file was chosen, which makes isInputValid
     * false in file mode and makes submitResumeFile show the select-file prompt.
     */
    var selectedFileUri: Uri? = null
    /**
     * Assigned in initData; touching it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var createQrActivity: CreateQrActivity
    /**
     * When false, submitResumeFile dismisses the progress it just showed and stops with the
     * name-too-long toast.
     */
    var isNameValid = true
    /**
     * True selects the link flow and false selects the file flow; starts true to match the link
     * option that initViews styles as selected.
     */
    var isUrlMode: Boolean = true


    companion object {
        const val INITIAL_FLAG = 0

        /**
         * Every branch below ends by starting GarnoRexActivity. The title, URL and name are stored
         * in MyApplication before any branch runs, and only the logging and the stored preferences
         * differ between branches.
         */
        @JvmStatic
        fun startEditWithUrl(fragment: ResumeQrFragment, url: String) {
            val title = fragment.getString(R.string.resume)
            analytics.CreateQrButtonHelper.setPendingValue(title)
            MyApplication.lastQrText = url
            MyApplication.lastQrColor = fragment.binding.edtQrCodeName.text.toString()
            MyApplication.urlQrKey = "url_qr"
            // When the popup flag is "1", compared ignoring case and defaulting to "0",
            // GarnoRexActivity starts at once without the network, click-tracking or timer checks.
            if (PrefsHelper.getPrefs(fragment.requireActivity()).a.getString("flow_show_premium_popup", "0")
                    .equals("1", ignoreCase = true)
            ) {
                fragment.startActivity(Intent(fragment.requireActivity(), GarnoRexActivity::class.java))
            } else {
                LogUtils.logError("===== >IN IF")
                if (MyApplication.isNetworkAvailable(fragment.requireContext())) {
                    LogUtils.logError("===== >IN IF Net Conn")
                    val prefs = PrefsHelper.getPrefs(fragment.requireContext())
                    // The first tracked click only stores IS_TRACK_CLICK as true and then starts
                    // the activity.
                    if (prefs!!.a.getBoolean("IS_TRACK_CLICK", false)) {
                        LogUtils.logError("===== >IN IF Net TRACK CLICK")
                        // Passes when the current time exceeds the stored TIME_INTERVAL plus
                        // adTimeoutMs; for example, with a stored 1,000,000 and adTimeoutMs of
                        // 30,000, it passes after 1,030,000 ms.
                        if (System.currentTimeMillis() > prefs.a.getLong(
                                "TIME_INTERVAL",
                                MyApplication.adTimeoutMs
                            ) + MyApplication.adTimeoutMs
                        ) {
                            LogUtils.logError("===== >IN IF TIMER")
                            if (prefs != null) {
                                // Only this branch passes the current time to prefs.d.
                                prefs.d(System.currentTimeMillis())
                            }
                            fragment.startActivity(
                                Intent(
                                    fragment.requireContext(),
                                    GarnoRexActivity::class.java
                                )
                            )
                        } else {
                            LogUtils.logError("===== >IN Else Start ac")
                            fragment.startActivity(
                                Intent(
                                    fragment.requireContext(),
                                    GarnoRexActivity::class.java
                                )
                            )
                        }
                    } else {
                        LogUtils.logError("===== >IN Else Start ac & track false")
                        prefs.b("IS_TRACK_CLICK", true)
                        fragment.startActivity(
                            Intent(
                                fragment.requireContext(),
                                GarnoRexActivity::class.java
                            )
                        )
                    }
                } else {
                    LogUtils.logError("===== >IN Else Start ac ==")
                    fragment.startActivity(Intent(fragment.requireContext(), GarnoRexActivity::class.java))
                }
            }
        }

    }

    /**
     * Registered in the property initializer, so registration happens while the fragment is being
     * created, as the Activity Result API requires. Only a RESULT_OK result carrying a data URI
     * replaces the selection; a cancelled pick keeps the previous file.
     */
    val filePickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result?.data?.data?.let {
                    selectedFileUri = it
                    showSelectedFile(requireContext(), it)
                    // Called directly so the file-name label and the create-button enable check
                    // update at once for the new URI.
                    onResume()
                }
            }
        }

    /**
     * Styles the link option as active and the PDF option as plain, and shows the link view while
     * hiding the upload view.
     */
    override fun initViews() {

        val btnUrl = binding.btnUrl
        val btnPdcDoc = binding.btnPdfDoc

        btnUrl.setTextColor(Color.WHITE)
        btnUrl.setBackgroundDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_btn_wifi_security
            )
        )

        btnPdcDoc.setTextColor(ContextCompat.getColor(requireContext(), R.color.txtColor))
        btnPdcDoc.setBackgroundDrawable(null)
        binding.viewUrlLink.visibility = View.VISIBLE
        binding.viewPdfUpload.visibility = View.GONE
    }


    override fun initData() {
        // The !! throws when the application holds no CreateQrActivity.
        createQrActivity = MyApplication.createQrActivity!!

        // Each watcher and click listener receives this fragment and a distinct flag from 0 to 2;
        // onResume uses 3 and 4.
        binding.edtEnterResumeUrl.addTextChangedListener(TextLengthWatcher(this, INITIAL_FLAG))

        binding.edtQrCodeName.addTextChangedListener(TextLengthWatcher(this, 1))

        binding.edtQrCodeNamePdfRes.addTextChangedListener(TextLengthWatcher(this, 2))

        binding.clUrlLink.setOnClickListener(OptionClickListener(this, INITIAL_FLAG))

        binding.clPdfDoc.setOnClickListener(OptionClickListener(this, 1))

        binding.btnViewUploadResume.setOnClickListener(OptionClickListener(this, 2))

    }

    /**
     * Link mode rejects an empty link here only for premium users; other users go straight to
     * submitUrl, whose URL check rejects the input instead.
     */
    fun handleGenerate(){
        if (isUrlMode) {
            if (MyApplication.isPremium) {
                val url = binding.edtEnterResumeUrl.text?.trim()
                // The text is trimmed first, so whitespace alone counts as empty.
                if (url != null && url.isEmpty()) {
                    Toast.makeText(requireContext(), getString(R.string.link_is_empty), Toast.LENGTH_SHORT)
                        .show()
                    binding.edtEnterResumeUrl.requestFocus()
                    PrefsHelper.hideKeyboard(binding.edtEnterResumeUrl, requireContext())
                    return
                }
                submitUrl()
            }
            else
            {
                submitUrl()
            }
        }
        else {
            if (MyApplication.isPremium) {
                // In file mode, premium users need a connection before the upload starts.
                if (networkUtils.connected) {
                    submitResumeFile()
                } else {
                    showToast(getString(R.string.message_please_check_your_internet_connection))
                }
            }
            else if ( networkUtils.connected){
               // For non-premium users who are online, a missing file produces a toast. When the
               // popup flag is "1", an ExportOptionsDialog opens with InternetCheckAction(this, 1)
               // instead of the upload starting here.
               if( selectedFileUri != null) {
                   if (PrefsHelper.getPrefs(requireContext()).a.getString("flow_show_premium_popup", "0")
                           .equals("1", ignoreCase = true)
                   ) {
                       ExportOptionsDialog(requireContext(), FlagSetterAction.firstFlagAction, InternetCheckAction(this, 1), true).show()
                   } else {
                       submitResumeFile()
                   }
               }else{
                   showToast(getString(R.string.please_select_file))
               }

            }else {
                createQrActivity.showToast(getString(R.string.message_please_check_your_internet_connection))
            }
        }
    }
    fun isInputValid(): Boolean {
        return if (isUrlMode) {
            val url = binding.edtEnterResumeUrl.text.toString()
            android.util.Patterns.WEB_URL.matcher(url)
                .matches() && (url.startsWith("https://", ignoreCase = true) || url.startsWith(
                "http://",
                ignoreCase = true
            ))
        } else {
            selectedFileUri != null
        }
    }

    /**
     * Accepts a link only when it matches WEB_URL and starts with one of the four listed prefixes.
     */
    fun submitUrl() {
        try {
            val url = binding.edtEnterResumeUrl.text.toString()
            val name = binding.edtQrCodeName.text.toString()
            // The name is stored before validation, so it is kept even when the URL is rejected.
            MyApplication.lastQrColor = name
            if (android.util.Patterns.WEB_URL.matcher(url)
                    .matches() && (url.startsWith("https://") || url.startsWith("http://") || url.startsWith(
                    "Https://"
                ) || url.startsWith("Http://"))
            ) {
                // The coroutine runs on the IO dispatcher in the fragment's lifecycleScope and is
                // cancelled when that lifecycle is destroyed.
                lifecycleScope.launch(Dispatchers.IO) { loadHistoryCoroutine4(this@ResumeQrFragment, url) }

            } else {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.message_please_enter_valid_url),
                    Toast.LENGTH_SHORT
                ).show()
                binding.edtEnterResumeUrl.requestFocus()
                PrefsHelper.hideKeyboard(binding.edtEnterResumeUrl, requireContext())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception from reading the fields or starting the coroutine is printed and
            // reported, so the click handler does not crash.
            ErrorReporter.logMessage(Unit, "kotlin.Unit", "message", "QR Code Generator &amp; Scanner", "kotlin.Unit")
        }
    }

    /**
     * Progress is shown before the name check and dismissed only when that check rejects the
     * input. On success the URI and its resolved file name are passed to
     * createQrActivity.saveFileAndUpload.
     */
    fun submitResumeFile() {
        if (selectedFileUri != null) {
                analytics.CreateQrButtonHelper.initPaymentClient(requireContext())
                MyApplication.qrCodeHolder?.showProgress()

                if (!isNameValid) {
                    MyApplication.qrCodeHolder?.dismissProgress()
                    createQrActivity.showToast(getString(R.string.qr_name_is_too_long))
                    return
                }
                analytics.CreateQrButtonHelper.setPendingValue(getString(R.string.resume))

                // let is used because selectedFileUri is a mutable property, which Kotlin cannot
                // smart-cast to non-null.
                selectedFileUri?.let { uri ->
                    analytics.CreateQrButtonHelper.setPendingValue(getString(R.string.resume))
                    MyApplication.lastQrColor = binding.edtQrCodeName.text.toString()
                    val fileName = AppHelper.getFileName(requireContext(), uri)
                    createQrActivity.saveFileAndUpload(uri, fileName)
                }
            }
        else
        {
            showToast(getString(R.string.please_select_file))

        }
    }


    /**
     * A null URI leaves the label as it is, hidden or still showing the earlier name.
     */
    fun showSelectedFile(context: Context, uri: Uri?) {
        if (uri != null) {
            binding.tvSelectedResumeFileName.visibility = View.VISIBLE
            binding.tvSelectedResumeFileName.text = AppHelper.getFileName(context, uri)
        }
    }


    override fun onClick(v: View) {

    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentResumeCreateQrBinding =
        FragmentResumeCreateQrBinding.inflate(inflater)

    /**
     * Each resume refreshes the file label, shows or hides the create buttons according to premium
     * status, and reattaches click listeners with flags 3 and 4. It then enables or disables those
     * buttons from isInputValid. The safe casts skip the listeners when the host is not a
     * CreateQrActivity.
     */
    override fun onResume() {
        super.onResume()
        showSelectedFile(requireContext(), selectedFileUri)

        if (!MyApplication.isPremium)
            analytics.CreateQrButtonHelper.hideCreateButtons(requireActivity())
        else
            analytics.CreateQrButtonHelper.showCreateButtons(requireActivity())

        val createQrActivity = requireActivity() as? CreateQrActivity
        createQrActivity?.btnDonePremium?.setOnClickListener(OptionClickListener(this, 3))
        val doneActivity = requireActivity() as? CreateQrActivity
        doneActivity?.btnDone?.setOnClickListener(OptionClickListener(this, 4))

        if (isInputValid()) { analytics.CreateQrButtonHelper.enableCreateButtons(requireActivity()) } else { analytics.CreateQrButtonHelper.disableCreateButtons(requireActivity()) }
    }
    /**
     * Link mode is chosen only when selected is clUrlLink; any other layout means file mode.
     * Validity is checked again before restyling, so the buttons match the new mode.
     */
    fun updateSelectedOption(
        selected: ConstraintLayout,
        selectedRadio: ImageView,
        other: ConstraintLayout,
        otherRadio: ImageView
    ) {

        isUrlMode = when (selected) {
            binding.clUrlLink -> true
            else -> false
        }

        if (isInputValid()) { analytics.CreateQrButtonHelper.enableCreateButtons(requireActivity()) } else { analytics.CreateQrButtonHelper.disableCreateButtons(requireActivity()) }

        selected.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.create_qr_item_selected)

        selectedRadio.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.radio
            )
        )

        other.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.create_qr_item_unselected)

        otherRadio.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.radio_language_default
            )
        )

    }
    /**
     * Opens the export dialog with a DelayedActionLambda that carries the URL and flag 2.
     */
    fun showPremiumDialog(url: String) {
        ExportOptionsDialog(requireContext(), FlagSetterAction.secondFlagAction, DelayedActionLambda(this, url, 2), true).show()
    }
    /**
     * Uses a long duration, unlike the short toasts shown for an empty or invalid link.
     */
    fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }
}
