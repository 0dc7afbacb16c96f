package ads

import android.util.Log
import com.adjust.sdk.AdjustEventSuccess
import com.adjust.sdk.OnEventTrackingSucceededListener

/** Adjust's answer to a tracked event, for the AdManager that set Adjust up. */
class PurchaseStateReceiver(val manager: AdManager) : OnEventTrackingSucceededListener {
    override fun onEventTrackingSucceeded(eventSuccessResponseData: AdjustEventSuccess?) {
        Log.d("QtonzAdjust", "Event success callback called!")
    }
}
