package app.connectivity

import android.net.ConnectivityManager
import android.net.Network
import app.data.NetworkMonitor

/**
 * Default-network callback; [kind] 2 keeps [NetworkMonitor.connected] in step with the network
 * the system reports as available or lost.
 */
class ConnectivityCallback(private val target: Any, private val kind: Int) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        (target as NetworkMonitor).connected = true
    }

    override fun onLost(network: Network) {
        (target as NetworkMonitor).connected = false
    }
}
