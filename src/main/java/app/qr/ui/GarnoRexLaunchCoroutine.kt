/*
 * Launches two sibling coroutines in the receiver scope that run GarnoRexStateCollector.collect
 * and ClearCompressedCacheJob.clearCache concurrently for the activity.
 */
package app.qr.ui

import com.example.qrcodegeneratorscanner.activity.GarnoRexActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun CoroutineScope.launchGarnoRexCoroutines(activity: GarnoRexActivity){
    launch { GarnoRexStateCollector(activity).collect() }

    launch { ClearCompressedCacheJob(activity).clearCache() }
}
