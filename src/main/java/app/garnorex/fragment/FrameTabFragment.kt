/*
 * Shows frame templates in a tabbed pager, taken either from a saved JSON copy or requested
 * through the template view model. loadFrames picks the source from three things: whether the
 * saved text is empty, a stored timestamp of the last request, and connectivity. Each request
 * stamps the time and shows the content views, while being offline with nothing saved shows the
 * retry controls instead. Saved data is parsed and handed to showTemplate, which builds an adapter
 * only once garnoRexActivity is set.
 */
package app.garnorex.fragment

import app.util.FileUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.edit
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.FrameTabBinding
import app.ui2.TemplatePagerAdapter
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.GarnoRexActivity
import com.example.qrcodegeneratorscanner.api.templete.TemplateViewModel
import com.example.qrcodegeneratorscanner.model.template.Template
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mbitqrco.qrcodegeneratorscanner.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FrameTabFragment : TemplateHiltFragment<FrameTabBinding>() {

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FrameTabBinding {
        return FrameTabBinding.bind(inflater.inflate(R.layout.fragment_frame, container, false))
    }

    /**
     * Not assigned in this class; while it is null, showTemplate builds no pager adapter.
     */
    var garnoRexActivity: GarnoRexActivity? = null
    /**
     * The viewModels delegate scopes it to this fragment and creates it on first access.
     */
    val templateViewModel: TemplateViewModel by viewModels()

    override fun initViews() {
        binding.btnRetry.setOnClickListener { loadFrames() }
    }

    override fun onClick(v: View) {
    }

    /**
     * Uses the saved frame.txt (the last fetched list) when it has content and either the last API
     * call is recent or the device is offline; otherwise requests templates from the API.
     */
    override fun initData() {
        loadFrames()
    }

    /**
     * Both calls below run on every invocation, so each retry repeats them before the data source
     * is chosen.
     */
    fun loadFrames() {
        analytics.CreateQrButtonHelper.initPaymentClient(requireContext())

        lifecycleScope.launchTemplateCollectors(this)

        val json = FileUtils.readFile(requireActivity(), "frame.txt")
        val prefsStore = PrefsHelper.getPrefs(requireContext())!!
        val sharedPreferences = prefsStore.a

        // Defaults to 0 when never written, so saved data with no stamp always counts as stale.
        val oldtime = sharedPreferences.getLong("lastFrameApiCallTimestamp", 0)
        val currentTime = System.currentTimeMillis()
        // Only emptiness decides here; any non-empty saved text takes the cached branch and is
        // parsed by Gson.
        val hasValidLocalData = json.isNotEmpty()
        if (hasValidLocalData) {
            MyApplication.qrCodeHolder?.showProgress()
        }

        if (!hasValidLocalData) {
            MyApplication.qrCodeHolder?.showProgress()
            if (networkUtils.connected) {
                // The stamp is written before the request is made, so a failed fetch still starts
                // a new three-hour window.
                sharedPreferences.edit { putLong("lastFrameApiCallTimestamp", currentTime) }
                hideRetry()
                showContent()
                templateViewModel.getTemplates(requireContext(), "383", 0, 153)
            } else {
                // Offline with nothing saved: the content is hidden, the retry controls are shown
                // and progress is dismissed, and no template is loaded.
                hideContent()
                binding.btnRetry.visibility = View.VISIBLE
                binding.tvRetry.visibility = View.VISIBLE
                MyApplication.qrCodeHolder?.dismissProgress()
            }
        } else {
            // Refresh from the API at most every three hours while online, else use the cached copy
            if ((currentTime - oldtime) > 1000 * 60 * 60 * 3) {
                // The window is 10,800,000 ms; a stamp four hours old gives 14,400,000, which is
                // over it, so a refresh is requested when online.
                if (networkUtils.connected) {
                    sharedPreferences.edit { putLong("lastFrameApiCallTimestamp", currentTime) }
                    hideRetry()
                    showContent()
                    templateViewModel.getTemplates(requireContext(), "383", 0, 153)
                } else {
                    // Stale but offline: falls back to the saved copy instead of the retry
                    // controls.
                    val fich = object : TypeToken<Template?>() {}.type
                    // Gson throws on malformed text, and only showTemplate catches exceptions, so
                    // such an error leaves loadFrames.
                    val response = Gson().fromJson<Template>(json, fich)
                    showTemplate(response)
                    MyApplication.qrCodeHolder?.dismissProgress()
                }
            } else {
                // Recent stamp: the saved copy is used even when online.
                val fich = object : TypeToken<Template?>() {}.type
                val response = Gson().fromJson<Template>(json, fich)
                showTemplate(response)
            }
        }
    }

    /**
     * Does nothing when the host is not an GarnoRexActivity.
     */
    fun notifyHostActivity() {
        (requireActivity() as? GarnoRexActivity)?.refreshEditFrames()
    }

    fun hideContent() {
        binding.tabLayoutFrames.visibility = View.GONE
        binding.divView1.visibility = View.GONE
        binding.vpFrames.visibility = View.GONE
    }

    fun hideRetry() {
        binding.btnRetry.visibility = View.GONE
        binding.tvRetry.visibility = View.GONE
    }

    fun showContent() {
        binding.tabLayoutFrames.visibility = View.VISIBLE
        binding.divView1.visibility = View.VISIBLE
        binding.vpFrames.visibility = View.VISIBLE
    }

    fun showTemplate(template: Template) {
        try {
            val currentActivity = garnoRexActivity
            // No adapter is built until garnoRexActivity is set.
            val templatePagerAdapter = if (currentActivity != null) {
                TemplatePagerAdapter(
                    requireActivity(),
                    template,
                    template.thumb_big_path,
                    currentActivity
                )
            } else null

            binding.vpFrames.adapter = templatePagerAdapter

            // The tab callback sets nothing, so the tabs stay blank. attach needs the adapter set
            // above and throws without one, which sends control to the catch and skips
            // dismissProgress.
            TabLayoutMediator(binding.tabLayoutFrames, binding.vpFrames) { _, _ ->
            }.attach()

            MyApplication.qrCodeHolder?.dismissProgress()
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("QR Code Generator &amp; Scanner", "${Unit}")
        }
    }

    companion object {
        const val initialFlag = 0
    }
}
