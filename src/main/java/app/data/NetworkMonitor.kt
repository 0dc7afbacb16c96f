/*
 * Tracks whether the device has internet: the starting value comes from the active network's
 * capabilities, and the instance then passes itself to a ConnectivityCallback registered for
 * default network changes.
 */
package app.data

import android.content.Context
import android.net.ConnectivityManager
import app.connectivity.ConnectivityCallback
import p4.ErrorReporter

class NetworkMonitor(context: Context) {
    val appContext: Context
    var connected: Boolean

    init {
        appContext = context
        val connectivityManager = context.getSystemService("connectivity") as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        // With no active network the capabilities are null, so connected starts false.
        val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
        // 12 is NET_CAPABILITY_INTERNET
        connected = networkCapabilities?.hasCapability(12) ?: false
        try {
            connectivityManager.registerDefaultNetworkCallback(ConnectivityCallback(this, 2))
        } catch (e: Exception) {
            e.printStackTrace()
            ErrorReporter.logMessage(Unit, "kotlin.Unit", "message", "QR Code Generator &amp; Scanner", "kotlin.Unit")
        }
    }
}
