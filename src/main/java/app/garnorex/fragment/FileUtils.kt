package app.garnorex.fragment

import android.content.Context
import java.io.File

/**
 * Small text files of the editor (frame.txt, the recent-logo lists) kept in the app's files
 * folder, and text assets. A file or asset that is missing reads as an empty string.
 */
object FileUtils {

    fun readFile(context: Context, fileName: String): String {
        val file = File(context.filesDir, fileName)
        return if (file.exists()) file.readText() else ""
    }

    fun writeFile(context: Context, fileName: String, text: String) {
        File(context.filesDir, fileName).writeText(text)
    }

    fun readAsset(context: Context, fileName: String): String {
        return try {
            context.assets.open(fileName).bufferedReader().use { it.readText() }
        } catch (e: Exception) {
            ""
        }
    }
}
