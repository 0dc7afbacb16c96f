package dialog

import android.view.View
import app.qrcode.ui.WifiFragment
import com.example.qrcodegeneratorscanner.activity.CreateFlow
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * Saving a premium type (Wi-Fi), created from Home, in the editor without premium shows the premium popup.
 * "Watch ad" with an ad that never fills leaves the save locked (retry toast, no export dialog, no screen);
 * "Upgrade" opens PremiumActivity.
 */
@RunWith(RobolectricTestRunner::class)
class PremiumPopupRewardTest {

    /** Home → Create → Wi-Fi → a valid network → Create → the editor → Save, as a user without premium. */
    private fun premiumPopup(): Pair<GarnoRexActivity, ExportOptionsDialog> {
        val create = CreateFlow.open(RuntimeEnvironment.getApplication().getString(R.string.wifi_type))
        val form = CreateFlow.form<WifiFragment>(create).binding
        form.clWPA2.performClick()
        form.edtWifiName.setText("Office")
        form.edtWifiPassword.setText("secret123")
        CreateFlow.done(create)
        val activity = CreateFlow.editor(CreateFlow.awaitEditor(create))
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
