/*
 * Shows a white dialog that fills the screen, built in code: a centred progress spinner with a
 * close icon in the top-end corner. setCancelable(false) makes back presses and outside taps do
 * nothing. The listener the caller puts on closeButton is then the user's way out.
 */
package app.ui

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar

/**
 * Full-screen "loading ad" dialog shown while a rewarded ad loads. [closeButton] lets the caller
 * give up on the ad; the caller sets its click listener.
 */
class LoadingDialog(activity: Activity) : Dialog(activity) {

    @JvmField
    val closeButton: ImageView = ImageView(activity)

    init {
        // Window features must be requested before setContentView, or the request throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val root = FrameLayout(activity)
        root.addView(ProgressBar(activity), FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        closeButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
        root.addView(closeButton, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
        setContentView(root)
        setCancelable(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        // Set after the content, so the window fills the screen instead of keeping the default
        // dialog size.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
