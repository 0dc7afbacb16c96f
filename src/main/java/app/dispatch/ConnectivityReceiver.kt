package app.dispatch

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper

/**
 * Broadcast receiver of the scanner's idle timer. [owner] is what registered it (the host activity
 * on the Scan tab, or the idle timer). A battery-change broadcast posts whether the device runs on
 * battery to the owner's timer (com.adjust.sdk.a kind 6); other broadcasts are not acted on.
 */
class ConnectivityReceiver(@JvmField val owner: Any) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (Intent.ACTION_BATTERY_CHANGED == intent?.action) {
            // "plugged" is 0 on battery, so anything not above 0 counts as on battery.
            val onBattery = intent.getIntExtra("plugged", -1) <= 0
            Handler(Looper.getMainLooper()).post(com.adjust.sdk.a(6, this, onBattery))
        }
    }
}
