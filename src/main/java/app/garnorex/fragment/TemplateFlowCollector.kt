/*
 * Collects the view model's categories flow for a TemplateFragment, and suspends for as long as
 * the flow keeps emitting. Each non-null emission appends the first category's themes to the
 * adapter and to the matching category in the cached frame.txt data. It then clears the pagination
 * loading state set by ThemePaginationListener.loadMore. An emission whose first category is
 * missing or has null themes changes nothing, including the loading flags.
 */
package app.garnorex.fragment

import app.util.FileUtils
import android.util.Log
import com.example.qrcodegeneratorscanner.model.template.Template
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.collectLatest

suspend fun TemplateFragment.collectTemplateFlow(

    scrollListener: ThemePaginationListener
) {
    viewModel.categories.collectLatest { qrData ->
        if (qrData != null) {

            Log.e("API2", "Success ${qrData.data.getOrNull(0)?.themes?.size}")


            // Only the first category of each emission is used; any others are ignored.
            qrData.data.firstOrNull()?.themes?.let { fetchedThemes ->

                adapter.themes.addAll(fetchedThemes)
                adapter.notifyDataSetChanged()

                Log.d("update", fetchedThemes.size.toString())
                try {

                    // Append the fetched themes to the matching category in the cached frame data
                    val savedJson = FileUtils.readFile(requireContext(), "frame.txt")
                    val themesType = object : TypeToken<Template>() {}.type
                    val waitCursor: Template = Gson().fromJson(savedJson, themesType)


                    // Categories with empty theme lists are dropped before matching, so fetched
                    // themes are added only to a cached category that already has themes. With no
                    // match, frameTheme is null and the file is rewritten unchanged.
                    val hasTheme = waitCursor.data.filter {
                        it.themes.isNotEmpty()
                    }

                    val frameTheme =
                        hasTheme.find { it.Id == qrData.data.firstOrNull()?.Id }


                    Log.e("QR Code Generator &amp; Scanner", "" + frameTheme?.themes)
                    frameTheme?.themes?.addAll(fetchedThemes)

                    try {
                        val json = Gson().toJson(waitCursor)
                        FileUtils.writeFile(requireActivity(), "frame.txt", json)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Log.e("json", "" + Unit)
                    }
                    Log.e("QR Code Generator &amp; Scanner", "" + frameTheme?.themes?.size)
                } catch (e: Exception) {
                    Log.e("QR Code Generator &amp; Scanner", "Frame Category Fragment Update cache")
                    e.printStackTrace()
                }


                scrollListener.loading = false
                adapter.hasLoadingItem = false
                // After addAll, themes.size is the index just past the last theme, where the
                // loading row sits: 20 old plus 10 new themes puts it at 30.
                adapter.notifyItemRemoved(adapter.themes.size)
                // Advances by one for each emission that delivered themes.
                selectedPosition++
            }
        }
    }
}
