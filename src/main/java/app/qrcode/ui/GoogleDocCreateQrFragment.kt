/*
 * Lets the user build a Google Doc QR code either from a typed link or from a picked document, and
 * keeps the host activity's create buttons enabled only while the current mode has valid input.
 * The mode is held in isUrlMode and the picked file in fileUri. hasValidInput reads both, and the
 * radio rows, the link text watcher, the picker result and onResume all call it before toggling
 * the buttons. On resume the host's done button is rewired: link mode checks history through
 * ScanHistoryLoader on the IO dispatcher, and document mode hands the file to the activity for
 * saving and upload.
 */
package app.qrcode.ui

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.addTextChangedListener
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.lifecycleScope
import app.binding.CreateQrBinding3
import app.data.LogUtils
import app.garnorex.fragment.PrefsHelper
import app.ui.BaseBindingFragment
import app.util5.AppHelper
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.CreateQrActivity
import com.example.qrcodegeneratorscanner.activity.GarnoRexActivity
import com.mbitqrco.qrcodegeneratorscanner.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GoogleDocCreateQrFragment : BaseBindingFragment<CreateQrBinding3>() {
    var fileUri: Uri? = null
    lateinit var createQrActivity: CreateQrActivity
    /**
     * Starts in link mode, which matches the link panel that initViews makes visible.
     */
    private var isUrlMode = true
    /**
     * GetContent returns null when the picker is cancelled, which leaves the previous file, label
     * and buttons untouched. A pick can only enable the buttons here; it never disables them.
     */
    private val pickDocLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            uri?.let {
                fileUri = it
                // If DocumentFile yields no name, the label is set to null and shows empty.
                binding.tvSelectedResumeFileName.text = DocumentFile.fromSingleUri(requireContext(), it)?.name
                if (hasValidInput()) {
                    analytics.CreateQrButtonHelper.enableCreateButtons(requireActivity())
                }
            }
        }

    override fun initData() {
        binding.clUrlLink.setOnClickListener {
            selectOption(binding.clUrlLink, binding.rbUrlLink, binding.clDoc, binding.rbDoc)
            binding.viewUrlLink.visibility = View.VISIBLE
            binding.viewPdfUpload.visibility = View.GONE
        }
        binding.clDoc.setOnClickListener {
            selectOption(binding.clDoc, binding.rbDoc, binding.clUrlLink, binding.rbUrlLink)
            binding.viewUrlLink.visibility = View.GONE
            binding.viewPdfUpload.visibility = View.VISIBLE
        }
        // The link is re-validated on every change, so the buttons follow the text as it is typed.
        // The counter shows the current length over 2000.
        binding.edtEnterDocUrl.addTextChangedListener {
            binding.counterTextView1.text = "${it?.length}/2000"
            if (hasValidInput()) {
                analytics.CreateQrButtonHelper.enableCreateButtons(requireActivity())
            } else {
                analytics.CreateQrButtonHelper.disableCreateButtons(requireActivity())
            }
        }
        binding.edtQrCodeNameDocFile.addTextChangedListener {
            binding.counterTextView1.text = "${it?.length}/100"
        }
        binding.edtQrCodeName.addTextChangedListener {
            binding.counterTextView.text = "${it?.length}/100"
        }
        binding.btnViewUploadDoc.setOnClickListener {
            // The chosen document comes back through pickDocLauncher above.
            pickDocLauncher.launch(FileMimeTypes.DOCUMENT_FILES)
        }
    }


    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): CreateQrBinding3 {
        return CreateQrBinding3.inflate(inflater, null, false)
    }


    override fun initViews() {
        // Throws if MyApplication holds no activity. The document-mode done handler depends on
        // this field being assigned here.
        createQrActivity = MyApplication.createQrActivity!!

        // Paints the initial link-mode look on btnUrl and btnPdfDoc. These views are separate from
        // the clUrlLink and clDoc rows that selectOption restyles.
        binding.btnUrl.setTextColor(Color.WHITE)
        binding.btnUrl.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_btn_wifi_security)
        binding.btnPdfDoc.setTextColor(ContextCompat.getColor(requireContext(), R.color.txtColor))
        binding.btnPdfDoc.background = null
        binding.viewUrlLink.visibility = View.VISIBLE
        binding.viewPdfUpload.visibility = View.GONE
    }

    private fun selectOption(
        selectedButton: ConstraintLayout,
        selectedIcon: ImageView,
        otherButton: ConstraintLayout,
        otherIcon: ImageView
    ) {
        // This is set before validating so that hasValidInput checks the newly chosen mode.
        // Reversing the order would judge the previous mode's input.
        isUrlMode = selectedButton == binding.clUrlLink

        if (hasValidInput()) {
            analytics.CreateQrButtonHelper.enableCreateButtons(requireActivity())
        } else {
            analytics.CreateQrButtonHelper.disableCreateButtons(requireActivity())
        }
        // Update UI for the selected button
        selectedButton.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.create_qr_item_selected)
        selectedIcon.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.radio
            )
        ) // Selected state icon

        // Update UI for the other button
        otherButton.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.create_qr_item_unselected)
        otherIcon.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.radio_language_default
            )
        ) // Default icon
    }

    fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    fun hasValidInput(): Boolean {
        if (isUrlMode) {
            val url = binding.edtEnterDocUrl.text.toString()
            return Patterns.WEB_URL.matcher(url).matches() && (url.startsWith("https://") || url.startsWith(
                "http://"
            ) || url.startsWith(
                "Https://"
            ) || url.startsWith(
                "Http://"
            ))
        }
        return fileUri != null
    }


    override fun onClick(v: View?) {

    }

    companion object {
        const val DOC_TYPE: Int = 0;
        /**
         * Stores the label, data and trimmed QR name in MyApplication for the next screen. Every
         * branch below ends by starting GarnoRexActivity; the network and pref checks only change
         * logging and stored prefs.
         */
        @JvmStatic
        fun openGarnoRexScreen(v: GoogleDocCreateQrFragment, data: String) {
            // Replaces line breaks in the label with spaces so it is stored as a single line.
            MyApplication.lastEye =
                v.getString(R.string.google_doc).replace("\n", " ")
            MyApplication.lastQrText = data
            MyApplication.lastQrColor = v.binding.edtQrCodeName.text.toString().trim()

            MyApplication.urlQrKey = "url_qr"
            LogUtils.logError("===== >IN IF")
            analytics.CreateQrButtonHelper.getInstance()

            if (MyApplication.isNetworkAvailable(v.requireContext())) {
                LogUtils.logError("===== >IN IF Net Conn")
                // When the flag is missing it reads as false, so the else branch calls b with it
                // set to true and later calls take the timer path instead.
                if (PrefsHelper.getPrefs(v.requireContext())!!
                        .a.getBoolean("IS_TRACK_CLICK", false)
                ) {
                    LogUtils.logError("===== >IN IF Net TRACK CLICK")
                    // Measures time since the stored TIME_INTERVAL value; if the key is missing,
                    // adTimeoutMs itself is subtracted. For example, a value stored 5 000 ms ago
                    // with a 30 000 ms timeout gives 5 000, which is not above the timeout, so the
                    // else branch starts the screen without calling d.
                    val elapsed = System.currentTimeMillis() - (PrefsHelper.getPrefs(
                        v.requireContext()
                    )?.a?.getLong(
                        "TIME_INTERVAL",
                        MyApplication.adTimeoutMs
                    )
                        ?: MyApplication.adTimeoutMs)

                    if (elapsed > MyApplication.adTimeoutMs) {
                        LogUtils.logError("===== >IN IF TIMER")
                        PrefsHelper.getPrefs(v.requireContext())
                            ?.d(System.currentTimeMillis())
                        v.startActivity(Intent(v.requireContext(), GarnoRexActivity::class.java))
                    } else {
                        LogUtils.logError("===== >IN Else Start ac")
                        v.startActivity(Intent(v.requireContext(), GarnoRexActivity::class.java))
                    }
                } else {
                    LogUtils.logError("===== >IN Else Start ac & track false")
                    PrefsHelper.getPrefs(v.requireContext())!!
                        .b("IS_TRACK_CLICK", true)
                    v.startActivity(Intent(v.requireContext(), GarnoRexActivity::class.java))
                }
            } else {
                LogUtils.logError("===== >IN Else Start ac ==")

                v.startActivity(Intent(v.requireContext(), GarnoRexActivity::class.java))
            }

        }
    }


    override fun onResume() {
        super.onResume()
        analytics.CreateQrButtonHelper.showCreateButtons(requireActivity())
        val activity = requireActivity() as? CreateQrActivity
        // Each resume replaces any earlier listener, so the done button acts on this fragment's
        // current state. If the host is not a CreateQrActivity, no listener is set.
        activity?.btnDone?.setOnClickListener {
            if (isUrlMode) {
                val link = binding.edtEnterDocUrl.text.toString()
                // The history check runs on the IO dispatcher with the raw link text, inside this
                // fragment's lifecycle scope.
                lifecycleScope.launch(Dispatchers.IO) { ScanHistoryLoader(this@GoogleDocCreateQrFragment, link).load() }
            } else {
                // In document mode with no picked file, a tap does nothing.
                fileUri?.let { uri ->
                    analytics.CreateQrButtonHelper.setPendingValue(getString(R.string.google_doc).replace("\n", " "))
                    // The document name is stored untrimmed, whereas openGarnoRexScreen trims the
                    // link-mode name.
                    MyApplication.lastQrColor = binding.edtQrCodeNameDocFile.text.toString()
                    // Uses createQrActivity from initViews rather than the cast activity above.
                    createQrActivity.saveFileAndUpload(uri, AppHelper.getFileName(requireContext(), uri))
                }
            }
        }

        // Re-applies the button state for the current mode on every resume.
        if (hasValidInput()) {
            analytics.CreateQrButtonHelper.enableCreateButtons(requireActivity())
        } else {
            analytics.CreateQrButtonHelper.disableCreateButtons(requireActivity())
        }
    }
}
