/*
 * Handles clicks for PptxCreateQrFragment, choosing the action by kind. Kinds 0 and 1 both call
 * onGenerateClicked. Kinds 2 and 3 switch between the link and file panels and mark the matching
 * option. Any other value opens the file picker.
 */
package app.qrcode.ui

import android.view.View
import com.example.qrcodegeneratorscanner.MyApplication

class ViewSwitchClickListener(
    private val owner: PptxCreateQrFragment,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
                    0 -> owner.onGenerateClicked()
                    1 -> owner.onGenerateClicked()
                    // Panel visibility changes before selectOption here, with the link option
                    // passed as selected.
                    2 -> {
                        owner.binding.viewUrlLink.visibility = View.VISIBLE
                        owner.binding.viewPdfUpload.visibility = View.GONE
                        owner.selectOption(
                            owner.binding.clUrlLink,
                            owner.binding.rbUrlLink,
                            owner.binding.clPptx,
                            owner.binding.rbPptx
                        )
                    }

                    3 -> {
                        owner.binding.viewUrlLink.visibility = View.GONE
                        owner.binding.viewPdfUpload.visibility = View.VISIBLE

                        owner.selectOption(
                            owner.binding.clPptx,
                            owner.binding.rbPptx,
                            owner.binding.clUrlLink,
                            owner.binding.rbUrlLink
                        )
                    }

                    else -> {
                        // Records the media type in MyApplication before the picker opens. The
                        // launcher gets a single presentation MIME type, so only files of that
                        // type are offered.
                        MyApplication.permissionMediaType = "pptx"
                        owner.filePickerLauncher.launch(arrayOf("application/vnd.openxmlformats-officedocument.presentationml.presentation"))
                    }
                }
    }
}
