package app.qrcode.ui

import android.view.View

/**
 * Clicks of the image gallery form: 0 picks an image; 1 (done), 2 (premium done) and 3 (the
 * form's generate button) go through the premium gate (ImageDialogCallback mode 0) to the upload.
 */
class ImageCreateClickListener(
    private val fragment: ImageCreateQrFragment,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> fragment.imagePicker.launch("image/*")
            else -> ImageDialogCallback(fragment, 0)()
        }
    }
}
