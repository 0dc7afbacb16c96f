/*
 * Handles results from two kinds of launch, using action to decide how to read the untyped result.
 * Action 0 reads it as an ActivityResult; on RESULT_OK it empties the fragment's pending items and
 * shows the empty layout in place of the content. Any other action reads it as a nullable Uri and
 * opens ScanFromGalleryActivity with that Uri.
 */
package app.home

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.binding.FragmentScanBinding
import com.example.qrcodegeneratorscanner.activity.ScanFromGalleryActivity

class GalleryResultListener(val fragment: ScanQrFragment, val action: Int) :
    ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when (action) {
            0 -> {
                // This cast holds only if action 0 is paired with a launcher that returns an
                // ActivityResult.
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    fragment.pendingItems.clear()
                    val binding = fragment.binding as FragmentScanBinding
                    binding.contentLayout.visibility = View.GONE
                    binding.emptyLayout.visibility = View.VISIBLE
                }
            }
            else -> {
                val uri = result as Uri?
                if (uri != null) {
                    val intent = Intent(fragment.requireActivity(), ScanFromGalleryActivity::class.java)
                    // The Uri travels as a string under "uri", so the receiving activity has to
                    // parse it back.
                    intent.putExtra("uri", uri.toString())
                    fragment.startActivity(intent)
                }
            }
        }
    }
}
