package app.connectivity

import android.net.ConnectivityManager
import android.net.Network
import app.data.NetworkMonitor

/** Default-network callback that keeps [monitor]'s connected flag current. */
class ConnectivityCallback(val monitor: NetworkMonitor, val kind: Int) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        monitor.connected = true
    }

    override fun onLost(network: Network) {
        monitor.connected = false
    }
}
