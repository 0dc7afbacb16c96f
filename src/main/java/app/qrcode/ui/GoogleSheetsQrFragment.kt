/*
 * Builds a screen where the user supplies a spreadsheet either as a web link or as a picked file,
 * and keeps the host's create buttons enabled only while the chosen source is valid. The mode
 * lives in urlSelected and the picked file in fileUri. selectSourceOption flips the mode,
 * hasValidSource reads both fields, and requestPermissions turns that verdict into enabling or
 * disabling the buttons. Text edits, the picker callback, mode clicks and onResume all lead to
 * that check. handleSheetResult then stores the entered text and name in MyApplication fields,
 * updates preference flags, and starts GarnoRexActivity.
 */
package app.qrcode.ui

import androidx.activity.result.contract.ActivityResultContracts
import android.content.Intent
import android.net.Uri
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.core.widget.addTextChangedListener
import app.binding.GoogleSheetsBinding
import app.garnorex.fragment.PrefsHelper
import app.ui.BaseBindingFragment
import app.data.LogUtils
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.CreateQrActivity
import com.example.qrcodegeneratorscanner.activity.GarnoRexActivity
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.mbitqrco.qrcodegeneratorscanner.R

class GoogleSheetsQrFragment : BaseBindingFragment<GoogleSheetsBinding>() {

    /**
     * True means link mode and false means file mode. It is set only by selectSourceOption and
     * read by hasValidSource.
     */
    var urlSelected = true

    /**
     * Stays null until a file is picked, and in file mode a null value keeps the create buttons
     * disabled. Switching back to link mode does not clear it.
     */
    var fileUri: Uri? = null
    /**
     * Assigned in initViews from MyApplication.createQrActivity, so reading it before initViews
     * runs throws.
     */
    lateinit var createQrActivity: CreateQrActivity
    /**
     * Registered as a property initializer, so the launcher exists before the fragment starts, as
     * the activity result API requires. A cancelled pick delivers null and leaves the label,
     * fileUri and buttons untouched.
     */
    val filePickerLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri: Uri? ->
        uri?.let {
            // The label shows the URI's last path segment, not a queried display name.
            val fileName = it.lastPathSegment
            binding.tvSelectedSheetFileName.setMaxLines(3)
            binding.tvSelectedSheetFileName.text = fileName
            binding.tvSelectedSheetFileName.visibility = View.VISIBLE
            fileUri = uri
            // Enables the buttons directly without asking hasValidSource, so the current mode is
            // not rechecked here.
            analytics.CreateQrButtonHelper.enableCreateButtons(requireActivity())

        }
    }

    companion object {
        const val REQUEST_CODE = 0
        @JvmStatic
        fun handleSheetResult(fragment: GoogleSheetsQrFragment, text: String) {
            // Line breaks in the menu title are flattened, so a two-line label becomes one line
            // joined by a space.
            val menuName = fragment.getString(R.string.google_sheets).replace("\n", " ")
            analytics.CreateQrButtonHelper.setPendingValue(menuName)
            MyApplication.lastQrText = text
            MyApplication.lastQrColor = fragment.binding.edtQrCodeName.text.toString()
            MyApplication.urlQrKey = "url_qr"
            LogUtils.logError("===== >IN IF")
            analytics.CreateQrButtonHelper.getInstance()
            val isInternetConnected =
                MyApplication.isNetworkAvailable(fragment.requireContext())
            if (isInternetConnected) {
                LogUtils.logError("===== >IN IF Net Conn")
                val isInternetAd =
                    PrefsHelper.getPrefs(fragment.requireContext())!!.a.getBoolean("IS_TRACK_CLICK", false)
                if (isInternetAd) {
                    LogUtils.logError("===== >IN IF Net TRACK CLICK")
                    val currentTime = System.currentTimeMillis()
                    // Falls back to adTimeoutMs both when getPrefs returns null and when the key
                    // is absent.
                    val savedTimeInterval = PrefsHelper.getPrefs(fragment.requireContext())
                        ?.let { it.a.getLong("TIME_INTERVAL", MyApplication.adTimeoutMs) }
                        ?: MyApplication.adTimeoutMs
                    // With a saved value of 10,000 and adTimeoutMs of 5,000, this branch runs only
                    // once currentTime exceeds 15,000, and it passes the current time to d before
                    // navigating. Otherwise the else branch starts the activity without touching
                    // prefs.
                    if (currentTime > savedTimeInterval + MyApplication.adTimeoutMs) {
                        LogUtils.logError("===== >IN IF TIMER")
                        PrefsHelper.getPrefs(fragment.requireContext())
                            ?.d(System.currentTimeMillis())
                        fragment.startActivity(
                            Intent(
                                fragment.requireContext(),
                                GarnoRexActivity::class.java
                            )
                        )

                    } else {
                        LogUtils.logError("===== >IN Else Start ac")
                        fragment.startActivity(Intent(fragment.requireContext(), GarnoRexActivity::class.java))
                    }
                } else {
                    LogUtils.logError("===== >IN Else Start ac & track false")
                    // After this, later calls take the timer branch above.
                    PrefsHelper.getPrefs(fragment.requireContext())!!.b("IS_TRACK_CLICK", true)
                    fragment.startActivity(Intent(fragment.requireContext(), GarnoRexActivity::class.java))
                }
            } else {
                LogUtils.logError("===== >IN Else Start ac ==")
                fragment.startActivity(Intent(fragment.requireContext(), GarnoRexActivity::class.java))
            }

        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): GoogleSheetsBinding {
        // Inflates without a parent, so the container's layout params are not applied. The root
        // must be a NestedScrollView or the cast below throws ClassCastException.
        val view = inflater.inflate(R.layout.fragment_google_sheets_create_qr, null, false)

        // Every view of the layout must be present, the first missing one is reported by name
        fun <T : View> findRequiredView(id: Int): T = view.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Lookups whose result is discarded only assert that the view exists, so a missing one
        // fails inflation here.
        findRequiredView<AppCompatButton>(R.id.btnSheets)
        findRequiredView<AppCompatButton>(R.id.btnUrl)
        val btnViewUploadSheet = findRequiredView<ConstraintLayout>(R.id.btnViewUploadSheet)
        val clSheet = findRequiredView<ConstraintLayout>(R.id.clSheet)
        val clUrlLink = findRequiredView<ConstraintLayout>(R.id.clUrlLink)
        val counterTextView = findRequiredView<TextView>(R.id.counterTextView)
        val counterTextView1 = findRequiredView<TextView>(R.id.counterTextView1)
        val edtEnterSheetUrl = findRequiredView<TextInputEditText>(R.id.edtEnterSheetUrl)
        val edtQrCodeName = findRequiredView<TextInputEditText>(R.id.edtQrCodeName)
        val edtQrCodeNameSheetFile = findRequiredView<TextInputEditText>(R.id.edtQrCodeNameSheetFile)
        findRequiredView<ImageView>(R.id.ivImgUpload)
        findRequiredView<ImageView>(R.id.ivSelectedPdfLogo)
        val rbSheet = findRequiredView<ImageView>(R.id.rbSheet)
        val rbUrlLink = findRequiredView<ImageView>(R.id.rbUrlLink)
        findRequiredView<TextInputLayout>(R.id.textInputLayout)
        val textInputQrCodeNamePdfRes = findRequiredView<TextInputLayout>(R.id.textInputQrCodeNamePdfRes)
        val textInputQrCodeNameResumeUrl = findRequiredView<TextInputLayout>(R.id.textInputQrCodeNameResumeUrl)
        findRequiredView<TextView>(R.id.tvMaxFileSize)
        val tvSelectedSheetFileName = findRequiredView<TextView>(R.id.tvSelectedSheetFileName)
        findRequiredView<TextView>(R.id.tvSheet)
        findRequiredView<TextView>(R.id.tvUploadFile)
        findRequiredView<TextView>(R.id.tvUrlLink)
        val viewPdfUpload = findRequiredView<LinearLayout>(R.id.viewPdfUpload)
        val viewUrlLink = findRequiredView<LinearLayout>(R.id.viewUrlLink)

        return GoogleSheetsBinding(
            rootView = view as NestedScrollView,
            btnViewUploadSheet = btnViewUploadSheet,
            clSheet = clSheet,
            clUrlLink = clUrlLink,
            counterTextView = counterTextView,
            counterTextView1 = counterTextView1,
            edtEnterSheetUrl = edtEnterSheetUrl,
            edtQrCodeName = edtQrCodeName,
            edtQrCodeNameSheetFile = edtQrCodeNameSheetFile,
            rbSheet = rbSheet,
            rbUrlLink = rbUrlLink,
            textInputQrCodeNamePdfRes = textInputQrCodeNamePdfRes,
            textInputQrCodeNameResumeUrl = textInputQrCodeNameResumeUrl,
            tvSelectedSheetFileName = tvSelectedSheetFileName,
            viewPdfUpload = viewPdfUpload,
            viewUrlLink = viewUrlLink
        )
    }

    override fun initViews() {
        // Throws if MyApplication.createQrActivity has not been set before this fragment's views
        // are initialised.
        createQrActivity = MyApplication.createQrActivity!!

        // Starts in link mode. urlSelected is already true, but this call also paints the option
        // backgrounds and sets the button state.
        selectSourceOption(
            binding.clUrlLink,
            binding.rbUrlLink,
            binding.clSheet,
            binding.rbSheet
        )
        // selectSourceOption does not switch panels, so each caller pairs it with these visibility
        // changes.
        binding.viewUrlLink.visibility = View.VISIBLE
        binding.viewPdfUpload.visibility = View.GONE
    }

    /**
     * Only toggles the create buttons from hasValidSource and requests nothing. It runs on URL
     * edits and on resume.
     */
    fun requestPermissions() {
        val isValid = hasValidSource()
        if (isValid) {
            analytics.CreateQrButtonHelper.enableCreateButtons(requireActivity())
        } else {
            analytics.CreateQrButtonHelper.disableCreateButtons(requireActivity())
        }
    }

    fun selectSourceOption(
        selectedLayout: ConstraintLayout,
        selectedImage: ImageView,
        unselectedLayout: ConstraintLayout,
        unselectedImage: ImageView
    ) {
        // The mode comes from which layout was passed as selected, so the validity check below
        // must run after this assignment to reflect the new mode. For example, switching to file
        // mode with no pick disables the buttons.
        urlSelected = selectedLayout == binding.clUrlLink

        val isValid = hasValidSource()
        if (isValid) {
            analytics.CreateQrButtonHelper.enableCreateButtons(requireActivity())
        } else {
            analytics.CreateQrButtonHelper.disableCreateButtons(requireActivity())
        }
        // The selected option gets the highlighted background and the filled radio image, and the
        // other option gets the plain variants.
        selectedLayout.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.create_qr_item_selected
        )
        selectedImage.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.radio
            )
        )
        unselectedLayout.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.create_qr_item_unselected
        )
        unselectedImage.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.radio_language_default
            )
        )
    }

    fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    /**
     * Has no side effects, and callers decide what to do with the result.
     */
    fun hasValidSource(): Boolean {
        return if (urlSelected) {
            val url = binding.edtEnterSheetUrl.text.toString()
            // Needs both a WEB_URL match and an explicit scheme. A bare host with no scheme can
            // match the pattern yet fails here, as does an all-caps scheme, since only these four
            // spellings pass.
            Patterns.WEB_URL.matcher(url).matches() && (url.startsWith("https://") || url.startsWith(
                "http://"
            ) || url.startsWith("Https://") || url.startsWith("Http://"))
        } else {
            // Any picked URI counts, with no check of its type or size.
            fileUri != null
        }
    }

    override fun initData() {
        // Runs the same sequence as initViews on each tap of the link option.
        binding.clUrlLink.setOnClickListener {
            selectSourceOption(
                binding.clUrlLink,
                binding.rbUrlLink,
                binding.clSheet,
                binding.rbSheet
            )
            binding.viewUrlLink.visibility = View.VISIBLE
            binding.viewPdfUpload.visibility = View.GONE
        }

        binding.clSheet.setOnClickListener {
            selectSourceOption(
                binding.clSheet,
                binding.rbSheet,
                binding.clUrlLink,
                binding.rbUrlLink
            )
            binding.viewUrlLink.visibility = View.GONE
            binding.viewPdfUpload.visibility = View.VISIBLE
        }
        // The name fields have empty listeners, so editing them never changes button state. Only
        // the URL field below revalidates.
        binding.edtQrCodeName.addTextChangedListener { text ->
        }

        // Each keystroke rechecks, so the buttons follow the URL as it is typed.
        binding.edtEnterSheetUrl.addTextChangedListener { text ->
            requestPermissions()
        }
        binding.edtQrCodeNameSheetFile.addTextChangedListener { text ->

        }

        // The upload area uses SourceSelectClickListener with kind 2, and onResume gives the Done
        // button kind 3 of the same class.
        binding.btnViewUploadSheet.setOnClickListener(SourceSelectClickListener(this, 2))
    }

    override fun onClick(v: View?) {
    }

    override fun onResume() {
        super.onResume()
        // Shows the buttons first, then requestPermissions sets their enabled state for the
        // current mode and input.
        analytics.CreateQrButtonHelper.showCreateButtons(requireActivity())
        (requireActivity() as? CreateQrActivity)?.btnDone?.setOnClickListener(SourceSelectClickListener(this, 3))
        requestPermissions()
    }

}
