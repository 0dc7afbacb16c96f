/*
 * A function object that takes any value and acts only on its type code: code 0 logs a message,
 * and any other code does nothing.
 */
package app.qrcode.ui

import android.util.Log

class CallbackFunction(val type: Int) : Function1<Any?, Unit> {
    companion object {
        // Receives the location settings response once location is enabled
        val locationCallback = CallbackFunction(0)

        val textCallback = CallbackFunction(1)
    }

    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                Log.e("location", "Location enabled")
            }
            else -> {
            }
        }
    }
}
