/*
 * Serves the home screen both as an activity-result callback and as the bottom-navigation
 * listener. Each navigation branch sets the toolbar title, logs a click event, shows the toolbar,
 * hides the banner container and calls onTabSelected before handing a fragment to showFragment.
 * The current tab lives in the activity's selectedItemId, which this listener both reads and
 * writes. Method a starts an IntentSender through the activity's gallery launcher, and that
 * launcher delivers the result.
 */
package app.qr.ui

import android.content.IntentSender
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.IntentSenderRequest
import app.binding.ActivityHomeBinding
import app.garnorex.fragment.PrefsHelper
import app.home.CreateQrFragment
import app.home.MyQrFragment
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.HomeActivity
import com.mbitqrco.qrcodegeneratorscanner.R

class HomeActivityResultHandler(
    private val activity: HomeActivity
) : ActivityResultCallback<ActivityResult>, com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener {

    /**
     * Wraps the sender in an IntentSenderRequest, the input type a StartIntentSenderForResult
     * launcher expects.
     */
    fun a(sender: IntentSender) {
        val request = IntentSenderRequest.Builder(sender).build()
        activity.galleryLauncher.launch(request)
    }

    override fun onActivityResult(result: ActivityResult) {
        // Results without a data intent are ignored. Otherwise only result code 65 leads to a
        // toast.
        if (result.data != null) {
            val resultCode = result.resultCode
            if (resultCode == 65) {
                Toast.makeText(activity, "Downloading stated", Toast.LENGTH_SHORT).show()
                if (resultCode != -1) {
                    Toast.makeText(activity, "Downloading failed", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * The bottom navigation: Create (home), Scan and My QR. Tapping the item already selected
     * changes nothing; selectedItemId is updated before the fragment swap.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        if (item.itemId != activity.selectedItemId) {
            activity.selectedItemId = item.itemId
            val itemId = item.itemId
            // Item ids other than home, scan and myQr still update selectedItemId but swap no
            // fragment.
            if (itemId == R.id.home) {
                (activity.binding as ActivityHomeBinding).toolbar.titleText.text = activity.getString(R.string.create_qr)
                MyApplication.instance.logEvent(Bundle(), "navi_click_create_qr")
                val toolbar = activity.findViewById<View>(R.id.toolbar)
                toolbar.visibility = View.VISIBLE
                (activity.binding as ActivityHomeBinding).banerView.findViewById<View>(R.id.banner_container).visibility = View.GONE
                activity.onTabSelected()
                val fragment = CreateQrFragment()
                val arguments = Bundle()
                // The arguments bundle stays empty; the fragment reaches this activity through its
                // static field.
                CreateQrFragment.homeActivity = activity
                fragment.arguments = arguments
                activity.showFragment(fragment)
            } else if (itemId == R.id.scan) {
                (activity.binding as ActivityHomeBinding).toolbar.titleText.text = activity.getString(R.string.scanner)
                // Logs the stored inter_scan_success value under the VVBB tag, or "0" when the key
                // is absent.
                Log.i("VVBB", "tag: " + PrefsHelper.getPrefs(activity).a.getString("inter_scan_success", "0"))
                MyApplication.instance.logEvent(Bundle(), "navi_click_scan")
                val toolbar = activity.findViewById<View>(R.id.toolbar)
                toolbar.visibility = View.VISIBLE
                (activity.binding as ActivityHomeBinding).banerView.findViewById<View>(R.id.banner_container).visibility = View.GONE
                activity.onTabSelected()
                // PrefsHelper picks the scan tab's fragment from the activity instead of it being
                // built here, so which screen appears depends on that helper.
                activity.showFragment(PrefsHelper.getHomeFragment(activity))
            } else if (itemId == R.id.myQr) {
                (activity.binding as ActivityHomeBinding).toolbar.titleText.text = activity.getString(R.string.my_qr)
                MyApplication.instance.logEvent(Bundle(), "navi_click_my_qr")
                val toolbar = activity.findViewById<View>(R.id.toolbar)
                toolbar.visibility = View.VISIBLE
                (activity.binding as ActivityHomeBinding).banerView.findViewById<View>(R.id.banner_container).visibility = View.GONE
                activity.onTabSelected()
                val fragment = MyQrFragment()
                val arguments = Bundle()
                // Set before showFragment so the new fragment can reach the activity as soon as it
                // is attached.
                MyQrFragment.homeActivity = activity
                fragment.arguments = arguments
                activity.showFragment(fragment)
            }
        }
        // Returning true lets the bar mark the tapped item as selected. This also holds when the
        // item was already current or matched none of the three ids.
        return true
    }
}
