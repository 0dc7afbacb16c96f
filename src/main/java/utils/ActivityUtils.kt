package utils

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Window helpers shared by the screens built on the typed BaseActivity.
 */
object ActivityUtils {

    /** Draws the content under a transparent status bar; lightBar asks for dark status-bar icons. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun setTransparentStatusBar(lightBar: Boolean, activity: Activity) {
        val window = activity.window
        window.statusBarColor = Color.TRANSPARENT
        var flags = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        flags = if (lightBar) flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        window.decorView.systemUiVisibility = flags
    }

    /** Run as a screen closes: takes the soft keyboard down with it. */
    @JvmStatic
    fun handleExit(activity: Activity) {
        val focused = activity.currentFocus ?: return
        val imm = activity.getSystemService(InputMethodManager::class.java)
        imm?.hideSoftInputFromWindow(focused.windowToken, 0)
    }
}
