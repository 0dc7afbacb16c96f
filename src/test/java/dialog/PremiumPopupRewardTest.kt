package dialog

import android.net.ConnectivityManager
import android.view.View
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.GarnoRexActivity
import com.example.qrcodegeneratorscanner.activity.PremiumActivity
import com.example.qrcodegeneratorscanner.activity.StartFlow
import com.mbitqrco.qrcodegeneratorscanner.R
import databinding.ActivityEditQrBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * J12: saving a premium type (Wi-Fi) in the editor without premium shows the premium popup.
 * "Watch ad" with an ad that never fills leaves the save locked (retry toast, no export dialog, no screen);
 * "Upgrade" opens PremiumActivity.
 */
@RunWith(RobolectricTestRunner::class)
class PremiumPopupRewardTest {

    private fun premiumPopup(): Pair<GarnoRexActivity, ExportOptionsDialog> {
        StartFlow.firstRun()
        val app = RuntimeEnvironment.getApplication()
        // Offline, so the Frames tab shows the bundled frame.txt instead of asking the templates server.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        MyApplication.urlQrKey = "url_qr"
        MyApplication.lastQrText = "https://example.com/wifi"
        MyApplication.lastEye = app.getString(R.string.wi_fi_type)
        val activity = Robolectric.buildActivity(GarnoRexActivity::class.java).setup().get()
        shadowOf(activity.application).grantPermissions("android.permission.READ_MEDIA_IMAGES")
        (activity.binding as ActivityEditQrBinding).toolbar.ivDone.performClick()
        return activity to ShadowDialog.getLatestDialog() as ExportOptionsDialog
    }

    @Test
    fun unfilledRewardedAdLeavesItemLocked() {
        val (activity, dialog) = premiumPopup()

        dialog.findViewById<View>(R.id.btnWatchAd).performClick()
        ShadowLooper.idleMainLooper()

        assertFalse(dialog.isShowing)
        assertEquals(activity.getString(R.string.message_please_try_again), ShadowToast.getTextOfLatestToast())
        assertNull(activity.rewardDialog)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun upgradeOpensPremiumScreen() {
        val (activity, dialog) = premiumPopup()

        dialog.findViewById<View>(R.id.btnUpgradePremium).performClick()

        val intent = StartFlow.next(activity, PremiumActivity::class.java)
        assertEquals("premium_feature_dialog", intent.getStringExtra("fromWhere"))
        assertFalse(dialog.isShowing)
    }
}
