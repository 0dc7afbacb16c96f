/*
 * Logging helpers that write info and error messages under one fixed tag, plus a shared AppHelper
 * and an IntArray cache that starts null.
 */
package app.data

import android.util.Log
import app.util5.AppHelper

object LogUtils {
    val sharedHelper = AppHelper()
    var cache: IntArray? = null

    fun logInfo(message: String) {
        Log.i("QR Code Generator &amp; Scanner", message)
    }

    fun logError(message: String) {
        Log.e("QR Code Generator &amp; Scanner", "" + message)
    }
}
