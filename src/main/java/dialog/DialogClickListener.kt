/*
 * Reacts to taps in the export dialog by switching on a fixed action number. Format taps reorder
 * the four radio buttons through setRadioImages and store an extension string in the dialog's
 * onWatchAd field. The continue tap later reads that same field. That shared field links the two
 * kinds of taps, so a format tap must come before continue to change the extension handed on.
 */
package dialog

import android.os.Bundle
import android.view.View
import analytics.CreateQrButtonHelper

/**
 * One instance per view of an ExportOptionsDialog in export mode. Action 0 closes it, 1 continues the export, and every
 * other value picks a format.
 */
class DialogClickListener(private val dialog: ExportOptionsDialog, private val action: Int) : View.OnClickListener {

    /**
     * Every branch returns early, so only one runs per tap. The mapping is 2 and 7 to .png, 3 and
     * 8 to .jpg, and 4 and 9 to .svg; 5, 6 and every unmatched value give .pdf.
     */
    override fun onClick(v: View) {
        if (action == 0) {
            dialog.dismiss()
            return
        }
        if (action == 1) {
            val bundle = Bundle()
            // Logs export_click_continue with an empty Bundle through the shared helper instance,
            // then calls disableForMoment on the tapped view.
            CreateQrButtonHelper.getInstance().logEvent(bundle, "export_click_continue")
            CreateQrButtonHelper.disableForMoment(v)
            // Dismisses first, then casts onPrimaryClick to a String function and onWatchAd to a
            // String. It passes the extension stored by the latest format tap, for example ".svg"
            // after action 4.
            dialog.dismiss()
            (dialog.onPrimaryClick as (String) -> Unit).invoke(dialog.onWatchAd as String)
            return
        }
        if (action == 2) {
            val rbPng = dialog.getBinding().rbPng
            val rbJpg = dialog.getBinding().rbJpg
            val rbSvg = dialog.getBinding().rbSvg
            val rbPdf = dialog.getBinding().rbPdf
            // The tapped format's radio button is passed first, with the other three after it.
            dialog.setRadioImages(rbPng, rbJpg, rbSvg, rbPdf)
            // The stored value keeps its leading dot, ready for action 1 to read.
            dialog.onWatchAd = ".png"
            return
        }
        if (action == 3) {
            val rbJpg = dialog.getBinding().rbJpg
            val rbPng = dialog.getBinding().rbPng
            val rbSvg = dialog.getBinding().rbSvg
            val rbPdf = dialog.getBinding().rbPdf
            dialog.setRadioImages(rbJpg, rbPng, rbSvg, rbPdf)
            dialog.onWatchAd = ".jpg"
            return
        }
        if (action == 4) {
            val rbSvg = dialog.getBinding().rbSvg
            val rbJpg = dialog.getBinding().rbJpg
            val rbPng = dialog.getBinding().rbPng
            val rbPdf = dialog.getBinding().rbPdf
            dialog.setRadioImages(rbSvg, rbJpg, rbPng, rbPdf)
            dialog.onWatchAd = ".svg"
            return
        }
        if (action == 5) {
            val rbPdf = dialog.getBinding().rbPdf
            val rbJpg = dialog.getBinding().rbJpg
            val rbPng = dialog.getBinding().rbPng
            val rbSvg = dialog.getBinding().rbSvg
            dialog.setRadioImages(rbPdf, rbJpg, rbPng, rbSvg)
            dialog.onWatchAd = ".pdf"
            return
        }
        // Action 6 matches action 5 step for step.
        if (action == 6) {
            val rbPdf = dialog.getBinding().rbPdf
            val rbJpg = dialog.getBinding().rbJpg
            val rbPng = dialog.getBinding().rbPng
            val rbSvg = dialog.getBinding().rbSvg
            dialog.setRadioImages(rbPdf, rbJpg, rbPng, rbSvg)
            dialog.onWatchAd = ".pdf"
            return
        }
        // Actions 7, 8 and 9 repeat actions 2, 3 and 4 in that order.
        if (action == 7) {
            val rbPng = dialog.getBinding().rbPng
            val rbJpg = dialog.getBinding().rbJpg
            val rbSvg = dialog.getBinding().rbSvg
            val rbPdf = dialog.getBinding().rbPdf
            dialog.setRadioImages(rbPng, rbJpg, rbSvg, rbPdf)
            dialog.onWatchAd = ".png"
            return
        }
        if (action == 8) {
            val rbJpg = dialog.getBinding().rbJpg
            val rbPng = dialog.getBinding().rbPng
            val rbSvg = dialog.getBinding().rbSvg
            val rbPdf = dialog.getBinding().rbPdf
            dialog.setRadioImages(rbJpg, rbPng, rbSvg, rbPdf)
            dialog.onWatchAd = ".jpg"
            return
        }
        if (action == 9) {
            val rbSvg = dialog.getBinding().rbSvg
            val rbJpg = dialog.getBinding().rbJpg
            val rbPng = dialog.getBinding().rbPng
            val rbPdf = dialog.getBinding().rbPdf
            dialog.setRadioImages(rbSvg, rbJpg, rbPng, rbPdf)
            dialog.onWatchAd = ".svg"
            return
        }
        // Fallback for any action not matched above, such as a negative number or 10, selects .pdf
        // just like action 5.
        val rbPdf = dialog.getBinding().rbPdf
        val rbJpg = dialog.getBinding().rbJpg
        val rbPng = dialog.getBinding().rbPng
        val rbSvg = dialog.getBinding().rbSvg
        dialog.setRadioImages(rbPdf, rbJpg, rbPng, rbSvg)
        dialog.onWatchAd = ".pdf"
    }
}
