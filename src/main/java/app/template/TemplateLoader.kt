/*
 * Runs the template-data flow on the IO dispatcher and handles each emission. A loading marker is
 * only logged. An error code becomes a localized message placed in the view model's searchText. A
 * non-null Template is stored, published and saved as JSON. collectLatest cancels handling of an
 * earlier emission once a newer one arrives. Exceptions thrown while handling an emission show a
 * toast and are reported instead of propagating.
 */
package app.template

import android.content.Context
import android.util.Log
import android.widget.Toast
import app.data.DefaultResource
import app.data.EmptyResource
import app.data.ErrorResource
import app.util.FileUtils
import app.garnorex.fragment.PrefsHelper
import p4.ErrorReporter
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.api.templete.TemplateViewModel
import com.example.qrcodegeneratorscanner.model.template.Template
import com.google.gson.Gson
import com.mbitqrco.qrcodegeneratorscanner.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn

suspend fun loadTemplate(
    viewModel: TemplateViewModel,
    bundleId: String,
    index: Int,
    count: Int,
    context: Context
) {
    val repository = viewModel.templateRepository
    templateDataFlow(
        repository,
        bundleId,
        index,
        count
    ).flowOn(Dispatchers.IO)
        .collectLatest { response ->
            try {
                when (response) {
                    is EmptyResource -> {
                        Log.e(
                            "QR Code Generator &amp; Scanner",
                            "API --> " + "Loading..."
                        )
                    }
                    is ErrorResource -> {
                        // A null message falls back to a default, but the branches below always
                        // replace it. Code "1" gives the connection string, and anything else,
                        // including the fallback, gives the server error string.
                        var massage = response.message ?: "Please Try Again!!"
                        if (massage == "1") massage =
                            context.getString(R.string.please_check_your_internet_connection)
                        else if (massage == "2")
                            massage = context.getString(R.string.server_side_error_please_try_again)
                        else
                            massage = context.getString(R.string.server_side_error_please_try_again)
                        viewModel.searchText.value = massage
                        Log.e(
                            "QR Code Generator &amp; Scanner",
                            "API " + "-> Error --> in WhereToUse " + response.message
                        )
                    }
                    is DefaultResource -> {
                        // A null payload is ignored. A payload of another type throws
                        // ClassCastException, which the outer handler catches.
                        val temp = response.data as Template?
                        if (temp != null) {
                            Log.e(
                                "QR Code Generator &amp; Scanner",
                                "TemplateViewModel -> getData --> " + temp + " "
                            )
                            // prefs.e is called with the key "bundlePath" and the template's
                            // bundle_path. The same path is copied into MyApplication.pendingTitle
                            // before the template is emitted to mutableTemplates.
                            val prefs = PrefsHelper.getPrefs(context)!!
                            prefs.e("bundlePath", temp.bundle_path)
                            MyApplication.pendingTitle = temp.bundle_path
                            viewModel.mutableTemplates.emit(temp)
                            // The inner catch keeps a failed JSON save from reaching the outer
                            // handler, so no toast appears for a template that has already been
                            // emitted.
                            try {
                                val json = Gson().toJson(temp)
                                FileUtils.writeFile(context, "frame.txt", json)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                Log.e("json", Unit.javaClass.getName())
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                Toast.makeText(context, "Something went wrong!, Please try again!", Toast.LENGTH_SHORT).show()
                e.printStackTrace()
                ErrorReporter.logMessage(Unit, "kotlin.Unit", "message", "QR Code Generator &amp; Scanner", "kotlin.Unit")
            }
        }
}
