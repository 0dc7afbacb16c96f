/*
 * Lets the user pick an image, previews it, and submits it to the host `CreateQrActivity` for
 * saving and upload. The picker result flows through `PickerResultHandler` into `imageUri`,
 * `showPreview` shows the file's display name, and `submit` checks network, image and name before
 * calling `saveFileAndUpload`. `onResume` rebinds the host's buttons to `ImagePickClickListener`
 * in modes 1–3 and enables them only when an image is chosen and `nameValid` holds.
 * `inflateBinding` builds the view binding by hand and fails with the first missing view id.
 */
package app.qrcode.ui

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import analytics.CreateQrButtonHelper
import app.binding.GenerateQrBinding
import app.binding.ImageCreateQrBinding
import app.text.NameTextWatcher
import com.bumptech.glide.f_2
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.CreateQrActivity
import com.google.android.material.textfield.TextInputEditText
import com.mbitqrco.qrcodegeneratorscanner.R
import androidx.activity.result.contract.ActivityResultContracts
import dagger.hilt.android.AndroidEntryPoint
import dialog.ExportOptionsDialog

@AndroidEntryPoint
class ImageCreateQrFragment : HiltFragment<ImageCreateQrBinding>() {

    /**
     * Currently selected image; null means nothing chosen, which blocks `submit` and keeps the
     * create buttons disabled in `onResume`.
     */
    var imageUri: Uri? = null
    lateinit var createQrActivity: CreateQrActivity
    /**
     * Starts true so an untouched name field counts as valid; read by `submit` and `onResume`.
     */
    var nameValid = true

    init {
        registerForActivityResult(
            ActivityResultContracts.GetContent()
        ) { uri: Uri? ->
            uri.let { imageUri = it }
            showPreview(imageUri)
            requireActivity().invalidateOptionsMenu()
        }
    }

    /**
     * Unlike the gallery result above, a null result here keeps the previously selected image;
     * PickerResultHandler refuses files of 3 MB and more.
     */
    val imagePicker: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri: Uri? -> PickerResultHandler(this, 1).onActivityResult(uri) }

    fun getFileName(context: Context, uri: Uri): String {
        val cr = context.contentResolver
        val scheme = uri.scheme
        var result: String? = null

        if (scheme == ContentResolver.SCHEME_CONTENT) {
            cr.query(uri, null, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    // Throws IllegalArgumentException if the provider's row has no DISPLAY_NAME
                    // column.
                    val nameIndex = cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
                    result = cursor.getString(nameIndex)
                }
            }
        } else if (scheme == ContentResolver.SCHEME_FILE) {
            result = uri.lastPathSegment
        }

        return result ?: ""
    }

    override fun initViews() {
        // Throws if the application has no current `CreateQrActivity`; every later use of
        // `createQrActivity` relies on this having run.
        createQrActivity = MyApplication.createQrActivity!!

        (binding.commanQrNameField.generateButton as TextInputEditText)
            .addTextChangedListener(NameTextWatcher(this, 1))

        binding.btnViewUploadImage.setOnClickListener(ImagePickClickListener(this, 0))
    }

    override fun initData() {
        // no-op
    }

    override fun onBackPressed() {
        val host = activity
        if (host is CreateQrActivity) {
            host.finish()
        }
    }

    /**
     * Checks run in order network, image, name; the first failure shows a toast and returns
     * without uploading.
     */
    fun submit() {
        if (!networkUtils.connected) {
            showToast(getString(R.string.message_please_check_your_internet_connection))
            return
        }
        val uri = imageUri
        if (uri == null) {
            showToast(getString(R.string.please_select_image))
            return
        }

        CreateQrButtonHelper.initPaymentClient(requireContext())
        MyApplication.qrCodeHolder?.showProgress()

        // The name check comes after the progress indicator is shown, so this branch must dismiss
        // it before returning.
        if (!nameValid) {
            MyApplication.qrCodeHolder?.dismissProgress()
            showToast(getString(R.string.qr_name_is_too_long))
            return
        }

        CreateQrButtonHelper.setPendingValue(getString(R.string.image_gallery))
        // The QR name typed by the user is stored under this field for later screens to read.
        MyApplication.lastQrColor =
            (binding.commanQrNameField.generateButton as TextInputEditText).text.toString()
        // The upload receives the same display name that `showPreview` shows, or "" when none can
        // be resolved.
        val fileName = getFileName(requireContext(), uri)
        createQrActivity.saveFileAndUpload(uri, fileName)
    }

    /**
     * Does nothing for a null Uri, so the previously shown image and name stay as they are.
     */
    fun showPreview(uri: Uri?) {
        uri?.let {
            binding.ivSelectedImg.visibility = View.VISIBLE
            binding.ivSelectedImg.setImageURI(it)
            binding.tvImageName.visibility = View.VISIBLE
            binding.tvImageName.text = getFileName(requireContext(), it)
        }
    }

    /**
     * Opens the export options dialog with the default popup type; the user's choice comes back
     * through `ImageDialogCallback` in mode 2.
     */
    fun showConfirmDialog() {
        ExportOptionsDialog(
            requireContext(),
            app.qr.ui.PopupType.DEFAULT,
            ImageDialogCallback(this, 2),
            true
        ).show()
    }

    /**
     * Runs on every return to the fragment, so the preview and all click listeners are reapplied
     * after the host or views change.
     */
    override fun onResume() {
        super.onResume()
        showPreview(imageUri)

        // Non-premium users get the create buttons hidden and premium users get them shown.
        if (!MyApplication.isPremium) {
            CreateQrButtonHelper.hideCreateButtons(requireActivity())
        } else {
            CreateQrButtonHelper.showCreateButtons(requireActivity())
        }

        val host = requireActivity()
        if (host is CreateQrActivity) {
            // Mode 1 handles the host's regular done button and mode 2 its premium done button;
            // each is bound only when the host is a `CreateQrActivity`.
            host.btnDone.setOnClickListener(ImagePickClickListener(this, 1))
        }

        val host2 = requireActivity()
        if (host2 is CreateQrActivity) {
            host2.btnDonePremium.setOnClickListener(ImagePickClickListener(this, 2))
        }

        val genButton =
            binding.commanCreateQrField.generateButton as AppCompatButton
        genButton.setOnClickListener(ImagePickClickListener(this, 3))

        val host3 = requireActivity()
        // Both an image and a valid name are needed; either missing leaves the create buttons
        // disabled.
        if (imageUri != null && nameValid) {
            CreateQrButtonHelper.enableCreateButtons(host3)
        } else {
            CreateQrButtonHelper.disableCreateButtons(host3)
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ImageCreateQrBinding {
        val createQrFieldGroup =
            inflater.inflate(R.layout.fragment_image_create_qr, container, false)

        // each required child is looked up in turn; the id of the first missing one is reported
        var missingId = R.id.btnViewUploadImage
        val btnViewUploadImage = f_2.x(R.id.btnViewUploadImage, createQrFieldGroup) as ConstraintLayout?
        if (btnViewUploadImage != null) {
            missingId = R.id.commanCreateQrField
            val createQrField = f_2.x(R.id.commanCreateQrField, createQrFieldGroup)
            if (createQrField != null) {
                val commanCreateQrField = GenerateQrBinding.bindGenerate(createQrField)
                missingId = R.id.commanQrNameField
                val qrNameField = f_2.x(R.id.commanQrNameField, createQrFieldGroup)
                if (qrNameField != null) {
                    val commanQrNameField = GenerateQrBinding.bindCounter(qrNameField)
                    missingId = R.id.ivImgUpload
                    if ((f_2.x(R.id.ivImgUpload, createQrFieldGroup) as ImageView?) != null) {
                        missingId = R.id.ivSelectedImg
                        val ivSelectedImg = f_2.x(R.id.ivSelectedImg, createQrFieldGroup) as ImageView?
                        if (ivSelectedImg != null) {
                            missingId = R.id.tvImageName
                            val tvImageName = f_2.x(R.id.tvImageName, createQrFieldGroup) as TextView?
                            if (tvImageName != null) {
                                missingId = R.id.tvMaxFileSize
                                if ((f_2.x(R.id.tvMaxFileSize, createQrFieldGroup) as TextView?) != null) {
                                    missingId = R.id.tvUploadFile
                                    if ((f_2.x(R.id.tvUploadFile, createQrFieldGroup) as TextView?) != null) {
                                        // The root view must be a NestedScrollView or this cast
                                        // throws ClassCastException.
                                        return ImageCreateQrBinding(
                                            createQrFieldGroup as NestedScrollView,
                                            btnViewUploadImage,
                                            commanCreateQrField,
                                            commanQrNameField,
                                            ivSelectedImg,
                                            tvImageName
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // If, say, ivSelectedImg is absent, `missingId` was last set to R.id.ivSelectedImg, so its
        // resource name appears in the message.
        val resourceName = createQrFieldGroup.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onClick(v: View?) {
        // no-op
    }

    fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    companion object
}
