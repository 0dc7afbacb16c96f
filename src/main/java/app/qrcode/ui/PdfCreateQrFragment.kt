/*
 * Lets the user pick a PDF through the system document picker and turns it into a QR code by
 * handing the file and its display name to the hosting CreateQrActivity for saving and upload. A
 * picked URI gets a persistable read grant before ActivityResultHandler processes it. onResume
 * shows the chosen file name and enables the create buttons only when a PDF is set and the name is
 * valid. Clicks go to PdfClickListener instances keyed by an integer. initData must run before
 * generatePdfQr, since it sets the lateinit createQrActivity.
 */
package app.qrcode.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.widget.NestedScrollView
import analytics.CreateQrButtonHelper
import app.binding.GenerateQrBinding
import app.binding.PdfCreateQrBinding
import app.ui.BaseBindingFragment
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.CreateQrActivity
import com.google.android.material.textfield.TextInputEditText
import com.mbitqrco.qrcodegeneratorscanner.R
import dialog.ExportOptionsDialog
import app.text.NameTextWatcher
import p4.ErrorReporter

class PdfCreateQrFragment : BaseBindingFragment<PdfCreateQrBinding>() {

    companion object {
        const val NO_SELECTION_STATE = 0
    }

    /**
     * Null means no PDF is chosen, which makes generatePdfQr stop with a toast and keeps the
     * create buttons disabled in onResume.
     */
    var pdfUri: Uri? = null

    /**
     * A cancelled pick delivers null and is ignored.
     */
    val pickFileLauncher =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
            uri?.let {
                try {
                    // The persistable grant keeps read access to the document beyond this
                    // activity's lifetime; if taking it throws, the URI is not passed on to
                    // ActivityResultHandler.
                    requireContext().contentResolver.takePersistableUriPermission(
                        it,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )
                    ActivityResultHandler(this, 0).onActivityResult(it)
                } catch (e: Exception) {
                    e.printStackTrace()
                    ErrorReporter.logMessage(
                        Unit,
                        "kotlin.Unit",
                        "message",
                        "QR Code Generator &amp; Scanner",
                        "kotlin.Unit"
                    )
                }
            }
        }

    /**
     * A null uri leaves the label untouched, so a previously shown name stays visible.
     */
    fun showSelectedFileName(context: Context, uri: Uri?) {
        uri?.let {
            binding.tvSelectedPdfName.visibility = View.VISIBLE
            binding.tvSelectedPdfName.text = getFileName(requireContext(), it)
        }

    }

    private fun getFileName(context: Context, uri: Uri): String {
        var result: String = ""
        if (uri.scheme == "content") {
            val cursor = context.contentResolver.query(uri, null, null, null, null)
            // use closes the cursor even if reading the name throws.
            cursor?.use {
                if (it.moveToFirst()) {
                    result =
                        it.getString(it.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)) ?: ""
                }
            }
        } else if (uri.scheme == "file") {
            result = uri.lastPathSegment ?: ""
        }
        return result
    }

    /**
     * The permission callback calls this only while the system still recommends showing a
     * rationale.
     */
    fun showPermissionDialog() {
        val permissionDialog = ExportOptionsDialog(
            requireContext(),
            FlagSetterAction.fifthFlagAction,
            ConnectionRetryAction(this@PdfCreateQrFragment, 2),
            true
        )
        permissionDialog.show()
    }

    fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    /**
     * Starts true, so an untouched name field does not block creation; read by generatePdfQr and
     * onResume.
     */
    var isNameValid = true


    /**
     * Stops with a toast when no PDF is selected, before any progress UI appears.
     */
    fun generatePdfQr() {
        val uri = pdfUri ?: run {
            showToast(getString(R.string.message_please_select_pdf))
            return
        }
        CreateQrButtonHelper.initPaymentClient(requireContext())
        MyApplication.qrCodeHolder?.showProgress()
        // The progress indicator is already showing here, so the invalid-name path must dismiss it
        // before returning.
        if (!isNameValid) {
            MyApplication.qrCodeHolder?.dismissProgress()
            showToast(getString(R.string.qr_name_is_too_long))
            return
        }
        CreateQrButtonHelper.setPendingValue(getString(R.string.pdf))
        MyApplication.lastQrColor =
            (binding.commanQrNameField.generateButton as TextInputEditText).getText().toString()
        // Needs initData to have run; otherwise reading the lateinit createQrActivity throws
        // UninitializedPropertyAccessException.
        createQrActivity.saveFileAndUpload(
            uri,
            getFileName(requireContext(), uri)
        )
    }

    override fun initData() {
        (binding.commanQrNameField.generateButton as TextInputEditText)
            .addTextChangedListener(NameTextWatcher(this, 2))
        // The !! throws NullPointerException if MyApplication.createQrActivity is unset when this
        // runs.
        createQrActivity = MyApplication.createQrActivity!!
        (binding.commanCreateQrField.premiumLayout as ConstraintLayout).setOnClickListener {
            // Non-premium users tapping the premium layout start payment instead of generating.
            if (MyApplication.isPremium)
                generatePdfQr()
            else
                CreateQrButtonHelper.getInstance()
                    .startPayment(requireActivity() as CreateQrActivity?)
        }

        binding.btnViewUploadPdf.setOnClickListener(PdfClickListener(this, 3))
        (binding.commanCreateQrField.generateButton as AppCompatButton).setOnClickListener(PdfClickListener(this, 1))
    }

    /**
     * On grant opens the picker filtered to application/pdf; on denial the dialog appears only
     * while a rationale is recommended, so after a permanent denial nothing is shown.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            pickFileLauncher.launch(arrayOf("application/pdf"))
        } else {
            // Exactly API 33 checks READ_MEDIA_IMAGES; every other level, including 34 and above,
            // checks READ_EXTERNAL_STORAGE.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        requireActivity(),
                        Manifest.permission.READ_MEDIA_IMAGES
                    )
                ) {
                    showPermissionDialog()
                }
            } else {
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        requireActivity(),
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                ) {
                    showPermissionDialog()
                }
            }
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PdfCreateQrBinding {
        // attachToRoot is false because the fragment attaches the returned view itself.
        val root = inflater.inflate(R.layout.fragment_pdf_create_qr, container, false)

        // Every required child is looked up in turn; the first one missing is reported below.
        var missingId = R.id.btnViewUploadPdf
        val btnViewUploadPdf: ConstraintLayout? = root.findViewById(R.id.btnViewUploadPdf)
        if (btnViewUploadPdf != null) {
            missingId = R.id.commanCreateQrField
            val createQrFieldView: View? = root.findViewById(R.id.commanCreateQrField)
            if (createQrFieldView != null) {
                val commanCreateQrField = GenerateQrBinding.bindGenerate(createQrFieldView)
                missingId = R.id.commanQrNameField
                val qrNameFieldView: View? = root.findViewById(R.id.commanQrNameField)
                if (qrNameFieldView != null) {
                    val commanQrNameField: GenerateQrBinding =
                        GenerateQrBinding.bindCounter(qrNameFieldView)
                    missingId = R.id.ivImgUpload
                    if (root.findViewById<ImageView>(R.id.ivImgUpload) != null) {
                        missingId = R.id.ivSelectedPdfLogo
                        if (root.findViewById<ImageView>(R.id.ivSelectedPdfLogo) != null) {
                            missingId = R.id.tvMaxFileSize
                            if (root.findViewById<TextView>(R.id.tvMaxFileSize) != null) {
                                missingId = R.id.tvSelectedPdfName
                                val tvSelectedPdfName: TextView? =
                                    root.findViewById(R.id.tvSelectedPdfName)
                                if (tvSelectedPdfName != null) {
                                    missingId = R.id.tvUploadFile
                                    if (root.findViewById<TextView>(R.id.tvUploadFile) != null) {
                                        // Reached only when all eight looked-up IDs exist;
                                        // ivImgUpload, ivSelectedPdfLogo, tvMaxFileSize and
                                        // tvUploadFile are checked but not kept in the binding,
                                        // and the cast throws ClassCastException if the layout
                                        // root is not a NestedScrollView.
                                        return PdfCreateQrBinding(
                                            root as NestedScrollView,
                                            btnViewUploadPdf,
                                            commanCreateQrField,
                                            commanQrNameField,
                                            tvSelectedPdfName
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId holds the first absent ID in lookup order, e.g. if tvMaxFileSize and
        // tvUploadFile are both absent the message names only tvMaxFileSize.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initViews() {}

    override fun onBackPressed() {
        try {
            // Finishes the whole host activity rather than popping back to an earlier fragment.
            requireActivity().finish()
        } catch (e: Exception) {
            e.printStackTrace()
            ErrorReporter.logMessage(
                Unit,
                "kotlin.Unit",
                "message",
                "QR Code Generator &amp; Scanner",
                "kotlin.Unit"
            )
        }
    }

    /**
     * Assigned in initData from MyApplication and used by generatePdfQr for the upload.
     */
    lateinit var createQrActivity: CreateQrActivity

    override fun onClick(view: View?) {}

    /**
     * Runs on every return to the fragment, so premium visibility and the host's done-button
     * listeners are reapplied each time.
     */
    override fun onResume() {
        super.onResume()
        showSelectedFileName(requireContext(), pdfUri)
        if (!MyApplication.isPremium) {
            CreateQrButtonHelper.hideCreateButtons(requireActivity())
        } else {
            (binding.commanCreateQrField.generateButton as AppCompatButton).visibility = View.VISIBLE
            (binding.commanCreateQrField.premiumLayout as ConstraintLayout).visibility = View.GONE
            CreateQrButtonHelper.showCreateButtons(requireActivity())
        }

        // The safe casts skip rebinding when the host is another activity type instead of
        // throwing.
        val createQrActivity1 = requireActivity() as? CreateQrActivity
        if (createQrActivity1 != null) {
            createQrActivity1.btnDonePremium.setOnClickListener(PdfClickListener(this, 2))
        }

        val createQrActivity2 = requireActivity() as? CreateQrActivity
        if (createQrActivity2 != null) {
            createQrActivity2.btnDone.setOnClickListener(PdfClickListener(this, 0))
        }

        // Both a selected PDF and a valid name are needed; e.g. pdfUri set but isNameValid false
        // disables the buttons.
        if (pdfUri != null && isNameValid) {
            CreateQrButtonHelper.enableCreateButtons(requireActivity())
        } else {
            CreateQrButtonHelper.disableCreateButtons(requireActivity())
        }

    }
}
