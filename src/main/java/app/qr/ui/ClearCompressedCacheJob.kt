/*
 * Deletes the "compressed" subfolder of the activity's cache directory, with all its contents,
 * when it exists as a directory. Any exception is printed and logged rather than thrown.
 */
package app.qr.ui

import android.util.Log
import com.example.qrcodegeneratorscanner.activity.GarnoRexActivity
import java.io.File

class ClearCompressedCacheJob(private val activity: GarnoRexActivity) {
    fun clearCache() {
        try {
            val compressedCacheDir = File(activity.cacheDir, "compressed")
            // A missing folder, or a plain file with that name, is left alone.
            if (compressedCacheDir.exists() && compressedCacheDir.isDirectory) {
                compressedCacheDir.deleteRecursively()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            Log.e(
                "QR Code Generator &amp; Scanner",
                "" + Unit.toString()
            )
        }
    }
}
