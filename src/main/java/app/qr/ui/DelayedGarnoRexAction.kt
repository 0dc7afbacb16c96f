/*
 * On invoke, starts ClearCacheCoroutine(2, null) on the main dispatcher in the activity's
 * lifecycle scope. Independently, it posts ut with the scanned text and autoClose to the main
 * thread 1500 ms later.
 */
package app.qr.ui

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import com.applovin.impl.ut
import com.example.qrcodegeneratorscanner.activity.GarnoRexActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DelayedGarnoRexAction(val activity: GarnoRexActivity, val autoClose: Boolean) : (String) -> Unit {

    override fun invoke(qrTextValue: String) {
        @Suppress("UNCHECKED_CAST")
        activity.lifecycleScope.launch(Dispatchers.Main, block = ClearCacheCoroutine(2, null) as suspend CoroutineScope.() -> Unit)
        Handler(Looper.getMainLooper()).postDelayed(ut(activity, qrTextValue, autoClose, 3), 1500L)
    }
}
