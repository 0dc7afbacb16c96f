package app.home

import app.db.ScannedQrEntity
import app.garnorex.fragment.PrefsHelper
import com.example.qrcodegeneratorscanner.MyApplication
import com.google.zxing.Result
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Stores a camera scan in the scanned history (table ScannedQrEntity), under the title the scan
 * was shown with. Run on the IO dispatcher as a launch block; [completion] is the continuation slot
 * the launching code passes (null).
 */
class SaveScanHistoryTask(
    private val fragment: ScanQrFragment,
    private val result: Result,
    private val completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.appDataBase.scannedQrDao().insert(
            ScannedQrEntity(
                txt = result.text,
                url = result.barcodeFormat.name,
                name = MyApplication.lastQrTitle,
                scannedDate = PrefsHelper.currentDate()
            )
        )
    }
}
