/*
 * Dispatches clicks on the scan screen's controls to actions on the owning ScanQrFragment,
 * selected by an integer code fixed at construction. Most branches change the fragment's
 * codeScanner and then sync the matching view in its FragmentScanBinding, so the icon or seek bar
 * reflects the new scanner state. The fragment's pendingItems list is shared state: the batch
 * toggle reads it to restore the panel, and finishing a batch saves and forwards it.
 */
package app.home

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.ShareQrActivity
import com.mbitqrco.qrcodegeneratorscanner.R
import app.binding.FragmentScanBinding
import com.budiyev.android.codescanner.ScanMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Codes are 0 batch toggle, 1 finish batch, 2 app settings, 3 flash, 4 gallery pick, 5 zoom out,
 * and any other value zoom in.
 */
class HomeActionListener(private val owner: ScanQrFragment, private val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // Each tap flips batch mode. The scanner scans continuously while it is on and
                // stops after one code while it is off.
                owner.scanStarted = !owner.scanStarted
                if (owner.scanStarted) {
                    owner.codeScanner.scanMode = ScanMode.CONTINUOUS
                    // Turning batch mode back on with items still queued restores the panel, e.g.
                    // three pending items shows 3 as the count and the first item's text, not the
                    // newest.
                    if (owner.pendingItems.isNotEmpty()) {
                        (owner.binding as FragmentScanBinding).batchPanel.visibility = View.VISIBLE
                        (owner.binding as FragmentScanBinding).scanHintText.visibility = View.GONE
                        val firstItem = owner.pendingItems.first()
                        (owner.binding as FragmentScanBinding).batchCountText.text =
                            owner.pendingItems.size.toString()
                        (owner.binding as FragmentScanBinding).batchLastText.text = firstItem.text
                    } else {
                        (owner.binding as FragmentScanBinding).batchPanel.visibility = View.GONE
                        (owner.binding as FragmentScanBinding).scanHintText.visibility = View.VISIBLE
                    }
                    (owner.binding as FragmentScanBinding).batchScanButton.setImageResource(R.drawable.phase_3_batch_scan_selected)
                } else {
                    owner.codeScanner.scanMode = ScanMode.SINGLE
                    (owner.binding as FragmentScanBinding).batchPanel.visibility = View.GONE
                    (owner.binding as FragmentScanBinding).scanHintText.visibility = View.VISIBLE
                    (owner.binding as FragmentScanBinding).batchScanButton.setImageResource(R.drawable.phase_3_batch_scan_icon)
                }
            }

            1 -> {
                val owner=owner
                // Saving is skipped only when save_history is stored as false, with true as the
                // fallback. Each item gets its own IO coroutine in the fragment's lifecycle scope,
                // so the saves run independently and the share screen opens without waiting for
                // them.
                if (owner.ePreferences.a.getBoolean("save_history", true)) {
                    val saveScope = owner.lifecycleScope
                    val items = owner.pendingItems
                    for (item in items) {
                        saveScope.launch(Dispatchers.IO) {
                            saveHistoryCoroutine(owner, item)
                        }
                    }
                }

                val intent = Intent(owner.requireActivity(), ShareQrActivity::class.java)
                intent.putExtra("isBatchScan", true)
                // The pending items are copied into a new ArrayList for the extra, and the start
                // goes through owner.launchIfAllowed rather than startActivity.
                intent.putParcelableArrayListExtra("batchList", ArrayList(owner.pendingItems))
                owner.launchIfAllowed(intent)
            }

            2 -> {
                val context = owner.requireContext()
                // Opens the system details page for this app, addressed by a package: URI built
                // from its own package name.
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = Uri.fromParts("package", context.packageName, null)
                intent.data = uri
                context.startActivity(intent)
            }

            3 -> {
                // The icon is set to match the new flash state after each toggle.
                if (owner.codeScanner.isFlashEnabled) {
                    owner.codeScanner.isFlashEnabled = false
                    (owner.binding as FragmentScanBinding).flashButton.setImageDrawable(
                        ContextCompat.getDrawable(
                            owner.requireContext(),
                            R.drawable.phase_3_flash_icon
                        )
                    )
                } else {
                    owner.codeScanner.isFlashEnabled = true
                    (owner.binding as FragmentScanBinding).flashButton.setImageDrawable(
                        ContextCompat.getDrawable(
                            owner.requireContext(),
                            R.drawable.phase_3_flash_on
                        )
                    )
                }
            }

            4 -> {
                // The gallery is recorded in the shared MyApplication.lastQrLogo before the picker
                // opens, which accepts any image MIME type.
                MyApplication.lastQrLogo = "gallery"
                owner.galleryPickLauncher.launch("image/*")
            }

            5 -> {
                // Zoom steps down by zoomLimit and stops at 0: with zoomLimit 3, zoom 7 becomes 4,
                // while zoom 3 or 2 becomes 0.
                if (owner.codeScanner.zoom > owner.zoomLimit) {
                    owner.codeScanner.zoom = owner.codeScanner.zoom - owner.zoomLimit
                } else {
                    owner.codeScanner.zoom = 0
                }
                (owner.binding as FragmentScanBinding).zoomSeekBar.progress =
                    owner.codeScanner.zoom
            }

            else -> {
                // Zoom steps up by zoomLimit while at or below it and otherwise jumps to 10: with
                // zoomLimit 3, zoom 2 becomes 5, zoom 3 becomes 6 and zoom 5 becomes 10.
                if (owner.codeScanner.zoom <= owner.zoomLimit) {
                    owner.codeScanner.zoom = owner.codeScanner.zoom + owner.zoomLimit
                } else {
                    owner.codeScanner.zoom = 10
                }
                (owner.binding as FragmentScanBinding).zoomSeekBar.progress =
                    owner.codeScanner.zoom
            }
        }
    }

}
