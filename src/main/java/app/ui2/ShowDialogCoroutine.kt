/*
 * Opens ColorPickerDialog and suspends until the shared CompletableDeferred completes; only a true
 * result rebinds the adapter's rows.
 */
package app.ui2

import app.qr.ui.DeferredCompleter
import colorpicker.ColorPickerDialog
import com.example.qrcodegeneratorscanner.activity.GarnoRexActivity
import editor.EditColorHandler
import kotlinx.coroutines.CompletableDeferred

suspend fun OptionAdapter.showColorDialog() {
    val activity: GarnoRexActivity = garnoRexActivity
    val deferred = CompletableDeferred<Boolean>()
    ColorPickerDialog(
        activity,
        EditColorHandler.MyFragmentResultCallback(deferred, activity),
        DeferredCompleter(deferred, 0)
    ).show()
    // If the deferred never completes, the caller's coroutine stays suspended here.
    if (deferred.await()) {
        notifyDataSetChanged()
    }
}
