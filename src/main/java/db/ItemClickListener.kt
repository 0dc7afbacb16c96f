package db

import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import app.garnorex.fragment.TemplateFragment
import app.garnorex.fragment.templateBundleCoroutine
import com.example.qrcodegeneratorscanner.model.template.Theme
import com.example.qrcodegeneratorscanner.view.DonutProgress
import kotlinx.coroutines.launch

/**
 * A tap on a theme whose bundle is not downloaded yet: the download runs in the fragment's
 * lifecycleScope and reports its progress on the row's ring and badge views.
 */
class ItemClickListener(private val fragment: TemplateFragment) :
    (Theme, DonutProgress, ImageView, ImageView) -> Unit {
    override fun invoke(theme: Theme, progress: DonutProgress, previewView: ImageView, placeholderView: ImageView) {
        fragment.lifecycleScope.launch {
            fragment.templateBundleCoroutine(theme, progress, previewView, placeholderView)
        }
    }
}
