/*
 * Builds a QR code for a presentation, either from a typed web link or from a picked presentation
 * file. Two option rows set urlSelected, which controls which input view is visible and what
 * validateUrlInput checks before it enables or disables the host activity's create buttons. In
 * onResume the host CreateQrActivity's done buttons are wired to onGenerateClicked. For links,
 * that method validates the URL and runs loadHistory on IO; for files, it submits through
 * submitPptxFile, sometimes after an ExportOptionsDialog. Values for later screens pass through
 * MyApplication fields such as lastQrText and lastQrColor.
 */
package app.qrcode.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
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
import com.mbitqrco.qrcodegeneratorscanner.R
import app.binding.PptxCreateQrBinding
import androidx.activity.result.contract.ActivityResultContracts
import app.data.LogUtils
import app.garnorex.fragment.PrefsHelper
import app.util5.AppHelper.Companion.getFileName
import p4.ErrorReporter
import app.ui.BaseBindingFragment
import app.util5.AppHelper
import dialog.ExportOptionsDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PptxCreateQrFragment : BaseBindingFragment<PptxCreateQrBinding>(),
    View.OnClickListener {
    private val pptxMode: Boolean = true

    /**
     * True means the link option is active. Only selectOption changes it, and validateUrlInput and
     * onGenerateClicked branch on it. It starts true to match initViews, which selects the link
     * row.
     */
    var urlSelected = true
    /**
     * Stays null until a file with an accepted extension is picked. The generate and submit paths
     * refuse to go on while it is null.
     */
    var selectedPptxUri: Uri? = null
    /**
     * Assigned in initData from MyApplication.createQrActivity, so any use before initData throws
     * UninitializedPropertyAccessException.
     */
    lateinit var createQrActivity: CreateQrActivity

    /**
     * Registered as a property initializer so registration happens before the fragment starts, as
     * registerForActivityResult requires. The callback gets null when the picker is cancelled.
     */
    val filePickerLauncher = registerForActivityResult(ActivityResultContracts.OpenDocument()) { fileUri ->
        if (fileUri != null && fileUri.path.toString().isNotEmpty()) {
            val extension = com.example.qrcodegeneratorscanner.fragment.garnoRex.CropActivity.getExtensionFromUri(requireContext().contentResolver, fileUri)

            // Only these four exact spellings pass. For example "pptx" and "PPT" are accepted,
            // while "Pptx" or "PPTX" fall through to the error toast.
            if (extension=="ppt"||extension=="pptx"||extension=="PPT"||extension=="pptX"){
                selectedPptxUri = fileUri
                showSelectedFileName(requireContext(), fileUri)
                // Re-validates after a pick so the create buttons can turn on while the file
                // option is active.
                validateUrlInput()
            } else {
                Toast.makeText(
                    requireContext(),
                    "Please Select correct file type.",
                    Toast.LENGTH_SHORT
                ).show()
            }

        }
    }

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {

            // The same watcher is attached to three fields, so the counter always shows the length
            // of whichever field was edited last.
            binding.counterText.text = getString(R.string.counter_text, s?.length)

        }
    }


    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Static helper that takes the fragment explicitly. It stores the link text and the QR
         * name from edtQrCodeName, then checks connectivity and a stored tracking flag before it
         * starts GarnoRexActivity.
         */
        @JvmStatic
        fun openEditActivity (fragment: PptxCreateQrFragment, text: String) {
            // Shared values are set before any branch runs, so every path below starts
            // GarnoRexActivity with the same values.
            analytics.CreateQrButtonHelper.setPendingValue(fragment.getString(R.string.pptx))
            MyApplication.lastQrText = text
            MyApplication.lastQrColor = fragment.binding.edtQrCodeName.text.toString()
            MyApplication.urlQrKey = "url_qr"
            LogUtils.logError("===== >IN IF")
            MyApplication.instance
            if (MyApplication.isNetworkAvailable(fragment.requireContext())) {
                LogUtils.logError("===== >IN IF Net Conn")
                // The !! throws NullPointerException if getPrefs returns null here, while the
                // calls that follow use safe calls instead.
                val prefsStore = PrefsHelper.getPrefs(fragment.requireContext())!!
                if (prefsStore.a.getBoolean("IS_TRACK_CLICK",false)){
                    LogUtils.logError("===== >IN IF Net TRACK CLICK")
                    val currentTime = System.currentTimeMillis()
                    // Falls back to adTimeoutMs when no stored time or no prefs object is
                    // available.
                    val lastTime= PrefsHelper.getPrefs(fragment.requireContext())
                        ?.a?.getLong("TIME_INTERVAL", MyApplication.adTimeoutMs)
                        ?: MyApplication.adTimeoutMs
                    // Worked case: with adTimeoutMs at 30000 and a stored time of 1000, this
                    // branch is taken only once the current time passes 31000.
                    if (currentTime > lastTime + MyApplication.adTimeoutMs) {
                        LogUtils.logError("===== >IN IF TIMER")
                        PrefsHelper.getPrefs(fragment.requireContext())?.d(System.currentTimeMillis())
                            fragment.startActivity(
                                Intent(fragment.requireContext(), GarnoRexActivity::class.java))

                    } else {
                        LogUtils.logError("===== >IN Else Start ac")
                        fragment.startActivity(
                            Intent(fragment.requireContext(), GarnoRexActivity::class.java))
                    }
                }else{
                    LogUtils.logError("===== >IN Else Start ac & track false")
                    PrefsHelper.getPrefs(fragment.requireContext())!!.b("IS_TRACK_CLICK", true)
                    fragment.startActivity(
                        Intent(fragment.requireContext(), GarnoRexActivity::class.java))
                }



            } else {
                LogUtils.logError("===== >IN Else Start ac ==")
                fragment.startActivity(
                    Intent(fragment.requireContext(), GarnoRexActivity::class.java))
            }
        }

        /**
         * Shows the export dialog, whose onWatchAd callback runs openEditActivity with the same
         * text. The fragment must still be attached when the callback fires, because
         * openEditActivity calls requireContext.
         */
        @JvmStatic
        fun showLinkDialog(fragment: PptxCreateQrFragment , text: String) {
            ExportOptionsDialog(
                context = fragment.requireContext(),
                onPrimaryClick = app.qr.ui.PopupType.DEFAULT,
                onWatchAd = {
                    openEditActivity(fragment, text)
                },
                isEditMode = true,
            ).show()
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): PptxCreateQrBinding {
        // attachToParent is false because the fragment framework adds the returned view to the
        // container itself.
        return PptxCreateQrBinding.inflate(inflater, container, false)
    }

    /**
     * Starts in link mode. selectOption also calls validateUrlInput, so the create buttons reflect
     * the still-empty URL field straight away.
     */
    override fun initViews() {
        val clUrlLink = binding.clUrlLink
        val rbUrlLink = binding.rbUrlLink
        val clPptx = binding.clPptx
        val rbPptx = binding.rbPptx
        selectOption(clUrlLink, rbUrlLink, clPptx, rbPptx)
        binding.viewUrlLink.visibility= View.VISIBLE
        binding.viewPdfUpload.visibility= View.GONE
        analytics.CreateQrButtonHelper.initPaymentClient(requireContext())

    }

    override fun onBackPressed() {
        // Back closes the whole host activity rather than popping this fragment.
        requireActivity().finish()
    }

    override fun initData() {
        // The !! throws if MyApplication.createQrActivity was not set before this fragment
        // initializes its data.
        createQrActivity = MyApplication.createQrActivity!!

        // URL navigation item, switching RadioButton states
        binding.clUrlLink.setOnClickListener {
            selectOption(binding.clUrlLink, binding.rbUrlLink, binding.clPptx, binding.rbPptx)
            binding.viewUrlLink.visibility = View.VISIBLE
            binding.viewPdfUpload.visibility = View.GONE
        }

        binding.edtEnterPptxUrl.addTextChangedListener(textWatcher)
        binding.edtEnterPptxUrl.addTextChangedListener(NameCounterWatcher(this, 0))

        // PPTX navigation item, switching RadioButton states
        binding.clPptx.setOnClickListener {
            selectOption(binding.clPptx, binding.rbPptx, binding.clUrlLink, binding.rbUrlLink)
            binding.viewPdfUpload.visibility = View.VISIBLE
            binding.viewUrlLink.visibility = View.GONE
        }

        binding.edtQrCodeNamePptx.addTextChangedListener(textWatcher)
        binding.edtQrCodeName.addTextChangedListener(textWatcher)
        binding.btnViewUploadPptx.setOnClickListener {
            // The picker filters by this MIME type, and the result is still checked by extension
            // in filePickerLauncher.
            filePickerLauncher.launch(arrayOf("application/vnd.openxmlformats-officedocument.presentationml.presentation"))
        }
    }
    /**
     * Requires a connection and a selected file. It then shows progress through qrCodeHolder,
     * records the pending value and the QR name, and passes the URI with its resolved file name to
     * createQrActivity.saveFileAndUpload, returning right after that hand-off.
     */
    fun submitPptxFile() {
        if (networkUtils.connected) {
            if (selectedPptxUri!=null) {
                MyApplication.qrCodeHolder?.showProgress()
                if(pptxMode){
                    selectedPptxUri?.let {
                        analytics.CreateQrButtonHelper.setPendingValue(getString(R.string.pptx))
                        MyApplication.lastQrColor = binding.edtQrCodeNamePptx.text.toString()
                        createQrActivity.saveFileAndUpload(it, getFileName(requireContext(), it))
                    }
                    return
                }
                else{
                    MyApplication.qrCodeHolder?.dismissProgress()
                    createQrActivity.showToast(getString(R.string.qr_name_is_too_long))
                }

            } else {

                showToast(getString(R.string.please_select_pptx_file))

            }


        } else {

            showToast(getString(R.string.message_please_check_your_internet_connection))

        }
    }
    fun validateUrlInput() {
        val isValid = if (urlSelected) {
            val url = binding.edtEnterPptxUrl.text.toString()
            Patterns.WEB_URL.matcher(url).matches() && (url.startsWith("https://") || url.startsWith("http://") || url.startsWith("Https://") || url.startsWith("Http://"))
        } else {
            selectedPptxUri != null
        }
        if (isValid) {
            analytics.CreateQrButtonHelper.enableCreateButtons(requireActivity())
        } else {
            analytics.CreateQrButtonHelper.disableCreateButtons(requireActivity())
        }
    }

    override fun onClick(view: View) {}


    /**
     * Mode is chosen by comparing selectedLayout with clUrlLink, so callers pass the link row
     * first to select link mode. Validation runs before the drawables change.
     */
    fun selectOption(
        selectedLayout: ConstraintLayout,
        selectedRadio: ImageView,
        otherLayout: ConstraintLayout,
        otherRadio: ImageView
    ) {
        urlSelected = selectedLayout == binding.clUrlLink
        validateUrlInput()

        selectedLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.create_qr_item_selected))
        selectedRadio.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.radio))

        otherLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.create_qr_item_unselected))
        otherRadio.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.radio_language_default))
    }

    /**
     * Re-shows the picked file name after returning from the picker or other screens. It sets
     * button visibility from premium state and re-attaches the host's done-button listeners to
     * this instance on every resume, then validates again because the mode or file may have
     * changed while paused.
     */
    override fun onResume() {
        super.onResume()
        showSelectedFileName(requireContext(), selectedPptxUri)
        if (MyApplication.isPremium) {
            analytics.CreateQrButtonHelper.showCreateButtons(requireActivity())
        } else {
            analytics.CreateQrButtonHelper.hideCreateButtons(requireActivity())
        }
        // Generate buttons live in the host activity
        if (requireActivity() is CreateQrActivity) {
            (requireActivity() as CreateQrActivity).btnDone.setOnClickListener { onGenerateClicked() }
        }
        if (requireActivity() is CreateQrActivity) {
            (requireActivity() as CreateQrActivity).btnDonePremium.setOnClickListener { onGenerateClicked() }
        }
        validateUrlInput()
    }

    fun showToast(message: String) {
        Toast.makeText(
            requireContext(),
            message,
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Link mode: empty or whitespace-only text gives a toast. Otherwise the name field is stored
     * in lastQrColor before the URL check, so it is stored even when the URL is then rejected.
     * File mode: premium users submit directly. Non-premium users need a connection and a file,
     * then a stored flag decides between the dialog and a direct submit.
     */
    fun onGenerateClicked() {
        if (urlSelected) {
            val input = binding.edtEnterPptxUrl.text
            if (input != null && input.trim().isEmpty()) {
                Toast.makeText(
                    requireContext(), getString(R.string.link_is_empty), Toast.LENGTH_SHORT
                ).show()
                binding.edtEnterPptxUrl.requestFocus()
                PrefsHelper.hideKeyboard(binding.edtEnterPptxUrl, requireContext())
            } else {
                try {
                    val url = binding.edtEnterPptxUrl.text.toString()
                    val spc2 = binding.edtQrCodeName.text.toString()
                    MyApplication.lastQrColor = spc2
                    val matcher = Patterns.WEB_URL.matcher(url)
                    if (matcher.matches() && (url.startsWith("https://") || url.startsWith(
                            "http://"
                        ) || url.startsWith("Https://") || url.startsWith("Http://"))
                    ) {
                        // The history lookup runs on IO; its dialogs switch back to Main. Because
                        // it runs in lifecycleScope, it is cancelled if the fragment is destroyed first.
                        lifecycleScope.launch(Dispatchers.IO) { loadHistory(this@PptxCreateQrFragment, url) }
                    } else {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.message_please_enter_valid_url),
                            Toast.LENGTH_SHORT
                        ).show()
                        binding.edtEnterPptxUrl.requestFocus()
                        PrefsHelper.hideKeyboard(
                            binding.edtEnterPptxUrl,
                            requireContext()
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ErrorReporter.logMessage(Unit, "kotlin.Unit", "message", "QR Code Generator &amp; Scanner", "kotlin.Unit")
                }
            }
        } else {
            if (MyApplication.isPremium) {
                submitPptxFile()
            } else if (networkUtils.connected) {
                if (selectedPptxUri != null) {
                    // The default is "0" when the key is absent, so the dialog is shown only when
                    // the stored value equals "1" ignoring case.
                    val flow = PrefsHelper.getPrefs(requireContext()).a.getString("flow_show_premium_popup","0")
                    if (flow.equals("1", ignoreCase = true)){
                        val dialog= ExportOptionsDialog(
                            context = requireContext(),
                            onPrimaryClick = app.qr.ui.PopupType.DEFAULT,
                            onWatchAd = InternetRetryAction(this, 0),
                            isEditMode = true,
                        )
                        dialog.show()
                    }
                    else{
                        submitPptxFile()
                    }
                } else {
                    showToast(getString(R.string.please_select_pptx_file))
                }
            } else {
                showToast(getString(R.string.message_please_check_your_internet_connection))
            }
        }
    }

    /**
     * A null URI leaves the label as it was, so an earlier file name stays visible and nothing
     * here hides it.
     */
    fun showSelectedFileName(context: Context, fileUri: Uri?) {
        if (fileUri != null) {
            binding.tvSelectedPdfName.visibility = View.VISIBLE
            binding.tvSelectedPdfName.text = getFileName(context, fileUri)
        }
    }
}
