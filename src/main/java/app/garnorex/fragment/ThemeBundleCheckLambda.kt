/*
 * Checks the state of template bundles, chosen by mode. Mode 0 refreshes the adapter only when
 * given "yes" and logs any exception. Other modes report whether the theme's bundle is already
 * unzipped in the cache.
 */
package app.garnorex.fragment

import android.util.Log
import com.example.qrcodegeneratorscanner.model.template.Theme
import java.io.File

class ThemeBundleCheckLambda(
    private val fragment: TemplateFragment,
    private val mode: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                if (p1 as String == "yes") {
                    try {
                        fragment.adapter.notifyDataSetChanged()

                    } catch (e: Exception) {
                        e.printStackTrace()
                        Log.e("QR Code Generator &amp; Scanner", "$Unit")
                    }
                }
                return Unit
            }

            else -> {
                val theme = p1 as Theme
                // For example, searchQuery "party" and bundle "cake.mbit" check
                // cacheDir/unZipBundle/party/cake. replace removes every ".mbit" in the name, not
                // only the ending.
                return File(
                    fragment.requireContext().cacheDir,
                    "unZipBundle/" + fragment.searchQuery + "/" + theme.theme_Bundle.replace(
                        ".mbit",
                        ""
                    )
                ).exists()
            }

        }
    }

}
