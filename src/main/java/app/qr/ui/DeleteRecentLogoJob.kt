/*
 * Removes one entry from the recent-logo list, which is stored as a JSON string array in
 * frameLogoRecent.json. It then rewrites the file and deletes the matching cached image under
 * recentLogo in the cache directory. The outcome goes to a ResultActionCallback built from the
 * same activity, path and request code. It reports true after the rewrite, and false on an empty
 * file or on any exception, which also shows a toast.
 */
package app.qr.ui

import android.util.Log
import android.widget.Toast
import app.util.FileUtils
import app.ui2.ResultActionCallback
import com.example.qrcodegeneratorscanner.activity.GarnoRexActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File

class DeleteRecentLogoJob(
    private val activity: GarnoRexActivity,
    private val reqCode: Int
) : (String) -> Unit {

    override fun invoke(path: String) {
        val callback = ResultActionCallback(activity, path, reqCode)
        try {
            val jsonString =
                FileUtils.readFile(activity, "frameLogoRecent.json")
            // An empty file skips the list update and the cached-file delete, and reports false.
            if (jsonString.isNotEmpty()) {
                val type = object : TypeToken<MutableList<String>>() {}.type
                val list: MutableList<String> = Gson().fromJson(jsonString, type)
                // A path that is not in the list still causes an unchanged rewrite and reports
                // true; remove drops only the first match.
                if (list.contains(path)) {
                    list.remove(path)
                }
                val jsonString2 = Gson().toJson(list)
                FileUtils.writeFile(activity, "frameLogoRecent.json", jsonString2)
                // The list entry doubles as the cached file name, so "a.png" maps to
                // cacheDir/recentLogo/a.png.
                val file = File(activity.cacheDir, "recentLogo/$path")
                if (file.exists()) {
                    file.delete()
                }
                callback.invoke(true)
            } else {
                callback.invoke(false)
            }
        } catch (e: Exception) {
            Toast.makeText(
                activity,
                "Failed to Delete! Please try again",
                Toast.LENGTH_SHORT
            ).show()
            e.printStackTrace()
            Log.d("Exception", Unit.toString())
            callback.invoke(false)
        }
    }
}
