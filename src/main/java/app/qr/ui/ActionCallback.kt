/*
 * Routes two-argument callbacks to one of several screens, chosen by kind, which also fixes what
 * target, p1 and p2 must be. Kinds 0 and 2 open a delete-recent confirmation dialog through
 * callbackInt. Kind 1 loads an unzipped template from the cache into the hosting activity, and
 * kind 3 opens a saved QR's detail screen. Any other kind treats target as a list and wraps it in
 * a TaskRunnable. Every branch casts its inputs without checks, so a kind that does not match the
 * target throws ClassCastException, and kind 1 also writes shared MyApplication fields before
 * loading.
 */
package app.qr.ui

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.GarnoRexActivity
import com.example.qrcodegeneratorscanner.activity.HistoryItemViewActivity
import com.example.qrcodegeneratorscanner.model.template.Theme
import com.example.qrcodegeneratorscanner.model.templete_json.TemplateItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.db.HistoryItem
import dialog.DeleteRecentDialog
import app.garnorex.fragment.LogoFragment
import app.garnorex.fragment.TemplateFragment
import app.history.CreatedQrFragment
import app.ui2.TaskRunnable
import java.io.File
import java.io.FileReader

/**
 * As a function type (Any?, Any?) -> Unit, an instance can be passed wherever such a lambda is
 * expected; target stays Any until a branch casts it.
 */
class ActionCallback(
    val target: Any,     // receiver object (Activity / Fragment / etc.)
    val kind: Int
) : (Any?, Any?) -> Unit {

    /**
     * kind picks both the receiver type and the dialog mode. kind 0 uses GarnoRexActivity with mode
     * 0, and any other kind uses LogoFragment with mode 1.
     */
    fun callbackInt(position: Int, s: String) {
        when(kind) {
            0 -> {
                val activity = target as GarnoRexActivity

                val deleteRecent2 = DeleteRecentLogoJob(activity, position)

                val dialog = DeleteRecentDialog(activity, s, deleteRecent2, 0)

                dialog.show()

            }
            else -> {
                val activity= target as LogoFragment
                // The dialog gets a lambda that ignores its String argument and deletes by the
                // captured position.
                val deleteRecent2: (String) -> Unit = { activity.deleteRecent1(position) }
                val context = activity.requireContext()
                val dialog = DeleteRecentDialog(context, s, deleteRecent2, 1)
                dialog.show()
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?) {
        when(kind) {
            0 -> {
                val s = p1 as String
                // p2 is read as any Number, so a boxed Int or Long both work; kind 0 reaches the
                // GarnoRexActivity branch of callbackInt.
                callbackInt((p2 as Number).toInt(), s)
            }
            1->
            {
                val searchQuery : String
                val item = p1 as Theme
                val pos = p2 as Int
                val activity = target as TemplateFragment
                searchQuery =  (target as TemplateFragment).searchQuery
                // For searchQuery "love" and theme_Bundle "rose.mbit", the folder is
                // cacheDir/unZipBundle/love/rose. Every ".mbit" in the name is removed, not only a
                // suffix.
                val folder = File(activity.requireContext().cacheDir,  "unZipBundle/"+searchQuery+"/" + item.theme_Bundle.replace(".mbit", ""))
                if (folder.exists()) {
                    val files: Array<File>? = folder.listFiles()
                    // listFiles gives no fixed order, so with several entries the chosen one is
                    // not fixed. A null or empty listing yields an empty name, and nothing is
                    // loaded.
                    val firstFileName = files?.getOrNull(0)?.name ?: ""

                    if (firstFileName.isNotEmpty()) {
                        val jsonFilePath = File(File(folder, firstFileName), "JSON.json")
                        if (jsonFilePath.exists() && jsonFilePath.isFile) {
                            val jsonReader = FileReader(jsonFilePath)
                            val gson = Gson()
                            try {
                                // pendingKey is written before parsing, so it changes even when
                                // parsing throws. pendingName and openCount change only after a
                                // successful parse.
                                MyApplication.pendingKey=activity.searchQuery

                                val templateModel = gson.fromJson<TemplateItem>(jsonReader, object : TypeToken<TemplateItem>() {}.type)
                                MyApplication.pendingName = activity.searchQuery
                                MyApplication.openCount = 0
                                // The template directory, parsed model, query and clicked position
                                // go to the fragment's host activity. A null parse result throws
                                // at !! and lands in the catch below.
                                activity.garnoRexActivity.loadTemplate(File(folder, firstFileName).absolutePath, templateModel!!,activity.searchQuery,pos)

                            } catch (e: Exception) {
                                e.printStackTrace()
                                Toast.makeText(activity.requireContext(), "Please Try again!!", Toast.LENGTH_SHORT).show()
                            }
                            // Closing after the try/catch releases the reader whether or not
                            // loading threw an Exception.
                            jsonReader.close()
                        }
                        // This runs whenever the first entry has a name, even if JSON.json was
                        // missing.
                        Log.e("QR Code Generator &amp; Scanner", jsonFilePath.toString())
                    }
                }
            }
            2 -> {
                val s = p1 as String
                // Same as kind 0, but callbackInt sends kind 2 to the LogoFragment branch with
                // dialog mode 1.
                callbackInt((p2 as Number).toInt(), s)
            }
            3->{
                val historyItem = p1 as HistoryItem
                val qrBitmap1 = p2 as Bitmap?
                MyApplication.instance.logEvent(Bundle(), "my_qr_click_open")
                val requireContext= (target as CreatedQrFragment).requireContext()
                val intent = Intent(requireContext, HistoryItemViewActivity::class.java)
                // The detail screen receives the stored text and image path as extras.
                intent.putExtra("qrData", historyItem.txt)
                intent.putExtra("image", historyItem.qrPath)
                (target as CreatedQrFragment).startActivity(intent)
            }
            else -> {
                // For kinds other than 0 to 3, the target itself is the data list rather than a UI
                // object, and p2 may be null because it is cast as Int?.
                val items = target as List<*>

                com.facebook.internal.k0_2.N(
                    TaskRunnable(
                        19,
                        p2 as Int?,items
                    )
                )
            }
        }
    }
}
