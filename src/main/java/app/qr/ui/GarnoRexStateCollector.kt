/*
 * Feeds each svgState emission to SvgSaveCoroutine.save, cancelling an unfinished save when a
 * newer state arrives.
 */
package app.qr.ui

import com.example.qrcodegeneratorscanner.activity.GarnoRexActivity
import kotlinx.coroutines.flow.collectLatest

class GarnoRexStateCollector(
    val activity: GarnoRexActivity
) {
    suspend fun collect() {
        activity.downloadViewModel.svgState.collectLatest(
            SvgSaveCoroutine(activity)::save
        )
    }
}
