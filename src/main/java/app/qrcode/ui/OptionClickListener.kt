/*
 * Handles clicks on the ResumeQrFragment form, with index picking the action. Indexes 0 and 1
 * switch between the URL link view and the PDF upload view. Each passes the chosen card and radio
 * button, plus the other pair, to updateSelectedOption so the selection styling follows. Index 2
 * opens the system document picker through the fragment's filePickerLauncher, and any other index
 * runs handleGenerate.
 */
package app.qrcode.ui

import android.content.Intent
import android.view.View

class OptionClickListener(private val owner: ResumeQrFragment, private val index: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val binding = owner.binding

        when (index) {
            0 -> {
                // One input view is shown and the other hidden, so the URL and document choices do
                // not appear at the same time after this click.
                binding.viewUrlLink.visibility = View.VISIBLE

                binding.viewPdfUpload.visibility = View.GONE
                owner.updateSelectedOption(
                    selected = binding.clUrlLink,
                    selectedRadio = binding.rbUrlLink,
                    other = binding.clPdfDoc,
                    otherRadio = binding.rbPdcDoc
                )
            }

            1 -> {
                binding.viewUrlLink.visibility = View.GONE
                binding.viewPdfUpload.visibility = View.VISIBLE
                owner.updateSelectedOption(
                    selected = binding.clPdfDoc,
                    selectedRadio = binding.rbPdcDoc,
                    other = binding.clUrlLink,
                    otherRadio = binding.rbUrlLink
                )
            }

            2 -> {
                val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                    addCategory(Intent.CATEGORY_OPENABLE)
                    putExtra(
                        Intent.EXTRA_MIME_TYPES,
                        arrayOf(
                            "application/pdf",
                            "application/msword",
                            "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
                        )
                    )
                    type = "*/*"
                }
                owner.filePickerLauncher.launch(intent)
            }

            else -> {
                owner.handleGenerate()
            }
        }
    }
}
