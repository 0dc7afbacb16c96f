/*
 * Runs one of three template-screen actions picked by mode. Mode 0 saves the search query as the
 * pending name and clears the editor's stickers and template image. It restores the QR container
 * layout, zeroes the app-wide counters and flags, resets QrStyleConfig and redraws the preview.
 * Mode 1 returns whether the network is connected. Other modes return the "hasPremium" preference,
 * which defaults to false.
 */
package app.garnorex.fragment

import android.graphics.Color
import app.data.QrStyleConfig
import com.example.qrcodegeneratorscanner.MyApplication

class ResetEditStateLambda(
    private val fragment: TemplateFragment,
    private val mode: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                MyApplication.pendingName = fragment.searchQuery
                fragment.garnoRexActivity.editorBinding().flDynamicStickerFrame.removeAllViews()
                fragment.garnoRexActivity.editorBinding().flDynamicStickerBackground.removeAllViews()
                fragment.garnoRexActivity.editorBinding().ivTemplateBlankImage.setImageDrawable(null)
                fragment.garnoRexActivity.editorBinding().ivTemplateBlankImage.setBackgroundColor(Color.TRANSPARENT)
                fragment.garnoRexActivity.editorBinding().ivQrCode.setBackgroundColor(Color.TRANSPARENT)
                // The layout is restored only if params were captured earlier; otherwise the
                // container keeps its current layout.
                fragment.garnoRexActivity.originalLayoutParams?.let {
                    fragment.garnoRexActivity.editorBinding().rvLayoutForQrImage.setLayoutParams(
                        it
                    )
                }

                MyApplication.currentTab = 0
                MyApplication.lastIndex = -1
                MyApplication.createCount = 0
                MyApplication.historyCount = 0
                MyApplication.shareCount = 0
                MyApplication.scanCount = 0
                MyApplication.isSoundOn = false

                // The style resets after the views are cleared and before updatePreview, so the
                // preview draws with the default style.
                QrStyleConfig.reset()
                fragment.garnoRexActivity.updatePreview()
                return Unit
            }

            1 -> {
                return fragment.networkUtils.connected
            }

            else -> {
                return PrefsHelper.getPrefs(fragment.requireContext()).a.getBoolean("hasPremium", false)
            }
        }
    }

}
