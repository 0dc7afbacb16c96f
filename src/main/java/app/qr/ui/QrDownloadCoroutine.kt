/*
 * Downloads the file at url into the activity's pictures directory under fileName, then copies it
 * into the createdQrHistory cache folder and to cache/qr_saved.svg. It shows a success message on
 * the main thread. When the save_history preference is on (the default is true), it also starts a
 * background save of the last QR text, type and style. It returns the downloaded file, or null
 * after any exception, in which case a failure runnable runs on the main thread.
 */
package app.qr.ui

import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.GarnoRexActivity
import com.mbitqrco.qrcodegeneratorscanner.R
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.QrDownloadCoroutine(
    url: String,
    fileName: String,
    activity: GarnoRexActivity
): File? {
    var input: BufferedInputStream? = null
    var output: FileOutputStream? = null
    return try {
    (URL(url).openConnection() as HttpURLConnection).connect()
    input = BufferedInputStream(URL(url).openStream())
    val dir = File(activity.getPicturesPath())
    if (!dir.exists()) dir.mkdirs()
    val output2 = File(dir, fileName)
    output = FileOutputStream(output2)
    val buffer = ByteArray(1024)
    // Copies up to 1 KB at a time until read returns -1 at end of stream. A short read writes only
    // bytesRead bytes.
    while (true) {
        val bytesRead = input.read(buffer, 0, buffer.size)
        if (bytesRead == -1) break
        output.write(buffer, 0, bytesRead)
    }
    val cacheDir = File(activity.cacheDir, "createdQrHistory")
    if (!cacheDir.exists()) cacheDir.mkdir()
    val historyFile = File(cacheDir, fileName)
    activity.lastSavedName = fileName
    // copyTo does not overwrite by default, so an existing history file with the same name throws,
    // and the catch then returns null.
    output2.copyTo(historyFile)
    // Save SVG copy
    val svgFile = File(activity.cacheDir, "qr_saved.svg")
    if (svgFile.exists()) svgFile.delete()
    output2.copyTo(svgFile)
    withContext(Dispatchers.Main) {
        GarnoRexRunnable(activity, activity.getString(R.string.your_creation_saved_successfully), 0).run()
    }
    val textType = MyApplication.lastQrText
    val qrType = MyApplication.lastQrType
    val colorType = MyApplication.lastQrColor
    // The colour is used when set. An empty colour string falls back to the eye style.
    val shapeType = if (colorType.length == 0) MyApplication.lastEye else colorType
    if (activity.ePreferences.a.getBoolean("save_history", true)) {
        activity.lifecycleScope.launch(
            Dispatchers.IO
        ) { saveQrCoroutine(activity, textType, qrType, shapeType) }
    }
    output.flush()
    output.close()
    input.close()
    output2
} catch (e: Exception) {
    e.printStackTrace()
    Log.d("Exception", "kotlin.Unit")
    withContext(Dispatchers.Main) {
        GarnoRexRunnable2(activity, 2).run()
    }
    null
} finally {
    // Closes both streams on every path, including when the catch has already returned null.
    output?.close()
    input?.close()
}
}
