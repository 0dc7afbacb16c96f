/*
 * Receives a result value and routes it by mode. Modes 0 and 1 take a new name for a history row
 * and save it on IO, through saveQrCoroutine or HistoryAdapter.saveTextCoroutine. Mode 2 takes a
 * Boolean delete result and, on success, removes the image string from the activity's file
 * selection list and refreshes that list.
 */
package app.ui2

import android.util.Log
import app.binding.HistoryItemBinding
import com.example.qrcodegeneratorscanner.activity.GarnoRexActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ResultActionCallback private constructor(
    private val mode: Int,
    private val activity: Any,
    private val index: Int,
    private val payload: Any?
) : (Any?) -> Unit {

    constructor(activity: GarnoRexActivity, imageData: String, index: Int) : this(2, activity, index, imageData)

    /**
     * mode is passed through unchecked, so any value other than 0 or 1 falls into the delete
     * branch and its casts.
     */
    constructor(adapter: HistoryAdapter, index: Int, binding: HistoryItemBinding, mode: Int) : this(mode, adapter, index, binding)

    override fun invoke(input: Any?) {
        when (mode) {
            0 -> GlobalScope.launch(Dispatchers.IO) { saveQrCoroutine(input as String, activity as HistoryAdapter, index, payload as HistoryItemBinding) }
            1 -> GlobalScope.launch(Dispatchers.IO) { (activity as HistoryAdapter).saveTextCoroutine(input as String, index, payload as HistoryItemBinding) }
            else -> {
                val success = input as Boolean
                if (success) {
                    val adapter = (activity as GarnoRexActivity).fileSelectionHolder
                    adapter.items.remove(payload as String)
                    adapter.notifyDataSetChanged()
                } else {
                    Log.e("RecentLogo", "Not deleted")
                }
            }
        }
    }
}
