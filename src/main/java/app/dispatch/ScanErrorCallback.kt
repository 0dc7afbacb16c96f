package app.dispatch

import androidx.fragment.app.Fragment
import app.home.ScanQrFragment
import com.budiyev.android.codescanner.ErrorCallback

/** The Scan tab's error callback; [CrashHandler] kind 1 reads [fragment] to show the failure toast. */
class ScanErrorCallback(@JvmField val fragment: Fragment) : ErrorCallback {
    override fun onError(error: Throwable) {
        fragment.activity?.runOnUiThread {
            CrashHandler((fragment as ScanQrFragment).codeScanner).uncaughtException(Thread.currentThread(), error)
        }
    }
}