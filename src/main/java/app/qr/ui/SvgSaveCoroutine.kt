/*
 * Saves the first file of an SVG conversion response. A null response, an empty file list or a
 * first file without a URL does nothing. Otherwise the URL and a time-stamped name go to
 * QrDownloadCoroutine on the IO dispatcher.
 */
package app.qr.ui

import com.example.qrcodegeneratorscanner.activity.GarnoRexActivity
import com.example.qrcodegeneratorscanner.model.SvgResponse
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SvgSaveCoroutine(private val activity: GarnoRexActivity) {
    suspend fun save(response: SvgResponse?) {
        if (response != null) {
            val timeInMillis = Calendar.getInstance().timeInMillis
            val firstFile = response.Files.firstOrNull()
            if (firstFile != null) {
                val url = firstFile.Url
                if (url != null) {
                    // The name uses the current epoch milliseconds, for example IMG_123456789.svg,
                    // so saves made in different milliseconds get distinct names.
                    val fileName = "IMG_$timeInMillis.svg"
                    // The download runs on the IO dispatcher so the calling thread is not blocked.
                    withContext(Dispatchers.IO) {
                        QrDownloadCoroutine(url, fileName, activity)
                    }
                }
            }
        }
    }
}
