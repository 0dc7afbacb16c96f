/*
 * Packs a deferred call into a Runnable: a target, a position, a payload and a kind code. When
 * run() executes, the kind decides how target and payload are cast and which call is made. Kinds 0
 * to 3 forward to a scroll-percentage callback, a listener dispatch, a callback dispatch and
 * MaxAdPlacer.c. Kind 4 handles a template tap in TemplateAdapter. Any other kind, including the 5
 * set by the second constructor, calls y1_2.a. The casts are not checked against kind, so the
 * constructor arguments must suit the kind they are built with.
 */
package app.tasks

import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.binding.DownloadItemBinding
import app.ui2.TemplateAdapter
import callbacks.CallbackHolder
import callbacks.ListenerHolder
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.example.qrcodegeneratorscanner.MyApplication
import com.inmobi.media.y1_2
import com.inmobi.media.ya_2
import com.mbitqrco.qrcodegeneratorscanner.R

class TaskRunnable : Runnable {
    val kind: Int
    val target: Any
    val position: Int
    val payload: Any

    constructor(target: Any, position: Int, payload: Any, kind: Int) {
        this.kind = kind
        this.target = target
        this.position = position
        this.payload = payload
    }

    /**
     * Sets kind to 5 and stores the event as the payload, so run() sends it to y1_2.a.
     */
    constructor(owner: y1_2, event: ya_2, position: Int) {
        this.kind = 5
        this.target = owner
        this.position = position
        this.payload = event
    }

    override fun run() {
        when (kind) {
            // Kind 0 needs a BasePremiumBinding target and a Bundle payload.
            0 -> (target as BasePremiumBinding).onGreatestScrollPercentageIncreased(position, payload as Bundle)
            1 -> (target as ListenerHolder).listener.dispatch(position, payload)
            2 -> (target as CallbackHolder).dispatch(position, payload)
            3 -> MaxAdPlacer.c(target as MaxAdPlacer, position, payload as Collection<*>)
            4 -> {
                val adapter = target as TemplateAdapter
                val binding = payload as DownloadItemBinding
                val templates = adapter.themes
                // isDownloaded is a function-typed property called with the template. A downloaded
                // template is applied at once; otherwise a download starts if the device is
                // online, or a toast is shown if not.
                if ((adapter.isDownloaded)(templates[position]) as Boolean) {
                    val model = templates[position]
                    val pos = position
                    adapter.applyFrame(model, pos)
                    MyApplication.isSoundOn = true
                    // Stores the applied position globally; notifyDataSetChanged then rebinds
                    // every row so they reflect it.
                    MyApplication.selectedIndex = pos
                    adapter.notifyDataSetChanged()
                } else {
                    if ((adapter.isInternetAvailable)() as Boolean) {
                        // The progress ring replaces the download icon, and those views are handed
                        // to onItemClick.
                        binding.donutProgress.visibility = View.VISIBLE
                        binding.ivDownloadIcon.visibility = View.GONE
                        adapter.onItemClick(
                            templates[position],
                            binding.donutProgress,
                            binding.ivDownloadBg,
                            binding.ivDownloadIcon
                        )
                    } else {
                        val context = adapter.context
                        // The duration 0 equals Toast.LENGTH_SHORT.
                        Toast.makeText(context, context.getString(R.string.please_check_your_internet_connection), 0).show()
                    }
                }
            }
            else -> y1_2.a(target as y1_2, payload as ya_2, position)
        }
    }
}
