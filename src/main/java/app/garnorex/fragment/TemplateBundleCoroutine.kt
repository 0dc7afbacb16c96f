/*
 * Builds the download URL for a theme's bundle and starts the download. Progress is forwarded to a
 * TemplateProgressLambda. The URL base is pendingTitle when it is non-empty, otherwise the
 * "bundlePath" preference.
 */
package app.garnorex.fragment

import android.net.Uri
import android.widget.ImageView
import app.data.LogUtils
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.model.template.Theme
import com.example.qrcodegeneratorscanner.view.DonutProgress

suspend fun TemplateFragment.templateBundleCoroutine(
    theme: Theme,
    progress: DonutProgress,
    previewView: ImageView,
    placeholderView: ImageView
) {
    val bundleUrl: String
    MyApplication.apply {
        bundleUrl = if (pendingTitle.isNotEmpty()) {
            pendingTitle + theme.theme_Bundle
        } else {
            // If the prefs or its field are null, subUrl is null and the template writes the text
            // "null" before the bundle name.
            val subUrl = PrefsHelper.getPrefs(requireActivity())
                ?.a?.getString("bundlePath", "")
            "$subUrl${theme.theme_Bundle}"
        }
        // For example, ".../themes/x.mbit" gives "x.mbit". A URL with no path segment falls back
        // to "test.mbit".
        val fileName = Uri.parse(bundleUrl).lastPathSegment ?: "test.mbit"
        pendingKey = searchQuery
        LogUtils.sharedHelper.downloadBundle(
            requireContext(), bundleUrl, fileName, searchQuery, TemplateProgressLambda(
                this@templateBundleCoroutine,
                progress,
                previewView,
                placeholderView,
                theme
            )::invoke
        )
    }

}
