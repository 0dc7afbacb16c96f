/*
 * Removes one recent logo in two steps chosen by mode. Any non-zero mode takes the saved logo
 * name, drops it from the JSON list kept in "new_recent_logo.txt", writes the list back and
 * deletes the cached image under recentLogo. It then reports the outcome through a second instance
 * built in mode 0. Mode 0 takes that Boolean and, on true, removes the entry at index from the
 * adapter's list and refreshes it; on false it only logs. As a result the visible list changes
 * only after the stored list has been rewritten.
 */
package app.garnorex.fragment

import app.util.FileUtils
import android.util.Log
import android.widget.Toast
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File

class LogoRecentDeleteLambda(
    private val fragment: LogoFragment,
    private val imageData: String,
    private val index: Int,
    private val mode: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val isRemoved = p1 as Boolean
                if (isRemoved) {
                    // removeAt throws if index is no longer inside imagePaths. A null adapter or
                    // list skips the removal.
                    fragment.logoAdapter?.imagePaths?.removeAt(index)
                    fragment.logoAdapter?.notifyDataSetChanged()
                } else {
                    Log.e("QR Code Generator &amp; Scanner", "${"not deleted"}")
                }
                return Unit
            }

            else -> {
                val isSaved = p1 as String

                // The callback shares fragment and index with this instance, so it removes the
                // same position that started the delete.
                val onDeleted = LogoRecentDeleteLambda(fragment, imageData, index, 0)
                val fileName = "new_recent_logo.txt"
                try {

                    val result = FileUtils.readFile(fragment.requireContext(), fileName)

                    // An empty file reports failure, so the adapter is left unchanged.
                    if (result.isNotEmpty()) {

                        val type = object : TypeToken<MutableList<String?>?>() {}.type
                        val records: MutableList<String> = Gson().fromJson(
                            result,
                            type
                        )
                        Log.d("images", records.size.toString())
                        // remove drops only the first equal entry, so a name stored twice keeps
                        // one copy.
                        if (records.contains(isSaved)) {
                            records.remove(isSaved)
                        }

                        Log.d("images", records.size.toString())
                        val updatedRecords = Gson().toJson(records)
                        FileUtils.writeFile(
                            fragment.requireContext(),
                            fileName,
                            updatedRecords,
                        )


                        // For example, the name "a.png" resolves to cacheDir/recentLogo/a.png. A
                        // missing file is skipped, and success is reported whatever delete
                        // returns.
                        val file: File =
                            File(fragment.requireActivity().cacheDir, "recentLogo/${isSaved}")
                        if (file.exists()) {
                            file.delete()
                        }
                        onDeleted.invoke(true)
                    } else {
                        onDeleted.invoke(false)
                    }
                } catch (e: Exception) {
                    // A failure while reading, parsing, writing or deleting shows a short toast (0
                    // is the short duration) and reports false, so the adapter keeps the entry.
                    Toast.makeText(fragment.requireContext(), "Please try again!", 0).show()
                    e.printStackTrace()
                    Log.d("file", "$Unit")
                    onDeleted.invoke(false)
                }
                return Unit
            }

        }
    }

}
