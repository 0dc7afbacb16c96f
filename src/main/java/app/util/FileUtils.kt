package app.util

import android.content.Context
import java.io.File

/**
 * Small text files of the app (recent-logo lists, the frame list), kept in the cache folder next
 * to the files they list.
 */
object FileUtils {

    /** The file's text, or "" when it does not exist yet. */
    @JvmStatic
    fun readFile(context: Context, name: String): String {
        val file = File(context.cacheDir, name)
        return if (file.exists()) file.readText() else ""
    }

    @JvmStatic
    fun writeFile(context: Context, name: String, text: String) {
        File(context.cacheDir, name).writeText(text)
    }
}
