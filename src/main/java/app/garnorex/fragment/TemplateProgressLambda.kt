/*
 * Handles bundle-download progress reported as an Int. A value of -1 means failure and is passed
 * to onBundleDownloadFailed on the main dispatcher. Any other value updates the donut. At 100, it
 * also hides the progress and both image views, clears isVibrateOn and logs two analytics events.
 */
package app.garnorex.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import app.util.TextHelper
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.model.template.Theme
import com.example.qrcodegeneratorscanner.view.DonutProgress
import analytics.CreateQrButtonHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TemplateProgressLambda(
    private val fragment: TemplateFragment,
    private val progress: DonutProgress,
    private val previewView: ImageView,
    private val placeholderView: ImageView,
    private val theme: Theme
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // A value that is not an Int throws ClassCastException.
        val progressValue = p1 as Int
        Log.e(
            "QR Code Generator &amp; Scanner",
            "" + "InnerTemplatesFragment -> init --> " + progressValue + " "
        )
        // -1 signals that the bundle download failed
        if (progressValue == -1) {
            // Launching in the fragment's lifecycleScope drops the failure handling if the
            // fragment is destroyed first.
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                fragment.onBundleDownloadFailed(
                    progress,
                    previewView,
                    placeholderView
                )
            }
        } else {
            // Unlike the failure path, progress and visibility change on the calling thread. At
            // 100 the donut is set to 100, then hidden.
            progress.progress = progressValue
            if (progressValue == 100) {
                MyApplication.isVibrateOn = false

                progress.visibility = View.GONE
                previewView.visibility = View.GONE
                placeholderView.visibility = View.GONE

                // For example, the theme name "Birthday" logs the event "Frame_Birthday".
                CreateQrButtonHelper.getInstance()
                    .logEvent(
                        Bundle(),
                        "Frame_" + theme.theme_Name
                    )
                TextHelper.sendEmptyBundle(CreateQrButtonHelper.getInstance(), "preview_click_template")
            }
        }
        return Unit
    }

}
