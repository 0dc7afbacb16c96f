/*
 * Bundles two callbacks behind one function type, selected by kind. Kind 0 tears down an actor's
 * channel for a given cause; any other kind recolours a text sticker in the QR editor and reports
 * the outcome through a CompletableDeferred.
 */
package app.datastore

import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import databinding.ActivityEditQrBinding
import app.qr.ui.TextColorPosition
import app.values.Preconditions2
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.GarnoRexActivity
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.Channel

@Suppress("UNCHECKED_CAST")
class TextColorLambda(
    val target: Any?,
    val payload: Any?,
    val callback: Any?,
    val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> { // channel cleanup handler
                val cause = arg as Throwable?
                val onUndelivered = target as (Throwable?) -> Unit
                // The undelivered handler runs first, then closing the channel with the same cause
                // stops further sends, while the loop below hands each buffered item and the cause
                // to the callback until tryReceive finds none.
                onUndelivered.invoke(cause)
                val workerState = payload as ActorState
                val ch = workerState.channel as Channel<Any?>
                ch.close(cause)
                while (true) {
                    val item = ch.tryReceive().getOrNull() ?: break
                    (callback as (Any?, Throwable?) -> Unit).invoke(item, cause)
                }
            }
            else -> { // applies the picked text color to the view tagged with the current value
                val selectedTabTag = (arg as Number).toInt()
                // With no current tag the method returns without completing the deferred.
                val tabTag = MyApplication.colorLiveData.value ?: return
                val activity = target as GarnoRexActivity
                val seekPosition = payload as TextColorPosition?
                val deferred = callback as CompletableDeferred<Boolean>
                try {
                    // A missing tagged frame, a wrong view type or a missing child throws here and
                    // is caught below, completing the deferred with false.
                    val frame = (activity.binding as ActivityEditQrBinding).flDynamicStickerFrame.findViewWithTag<FrameLayout>(tabTag)
                    val inner1 = (frame.getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup
                    val target = inner1.getChildAt(0)
                    if (target is TextView) {
                        val list = MyApplication.tabList
                        Preconditions2.checkNotNull(list)
                        // Removing and re-adding the position entry stores it back with the picked
                        // color; a null position reaches the !! and falls into the catch.
                        list.remove(seekPosition)
                        seekPosition?.newColorFromPicker = selectedTabTag
                        list.add(seekPosition!!)
                        target.setTextColor(selectedTabTag)
                        deferred.complete(true)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.d("Exception", Unit.toString())
                    deferred.complete(false)
                }
            }
        }
    }
}
