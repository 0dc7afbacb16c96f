/*
 * Starts a coroutine in the given scope that clears the compressed cache folder, running on
 * whatever dispatcher the scope provides.
 */
package app.qr.ui

import com.example.qrcodegeneratorscanner.activity.GarnoRexActivity
import kotlinx.coroutines.launch

class LaunchClearCacheJob(
    private val coroutineScope: kotlinx.coroutines.CoroutineScope,
    private val activity: GarnoRexActivity
) {
    fun start() {
        coroutineScope.launch {
            ClearCompressedCacheJob(activity).clearCache()
        }
    }
}
