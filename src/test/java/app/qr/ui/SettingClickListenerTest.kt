package app.qr.ui

import android.content.Intent
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.example.qrcodegeneratorscanner.activity.FeedBackActivity
import com.example.qrcodegeneratorscanner.activity.SettingActivity
import com.example.qrcodegeneratorscanner.activity.StartFlow
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.mbitqrco.qrcodegeneratorscanner.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J27 restore, J32 rate dialog and J33 update check through the listener form of the settings rows. */
@RunWith(RobolectricTestRunner::class)
class SettingClickListenerTest {
    private lateinit var settings: SettingActivity

    @Before
    fun open() {
        StartFlow.firstRun()
        settings = StartFlow.open(SettingActivity::class.java, Intent(RuntimeEnvironment.getApplication(), SettingActivity::class.java))
    }

    @After
    fun noPurchase() {
        BillingClient.setTestPurchase(null)
    }

    @Test
    fun restoreFindsNothingWithoutAPurchase() {
        SettingClickListener(settings, 0).onClick(null)
        StartFlow.idle(1)
        assertEquals("0", StartFlow.prefs().a.getString("pixpoz_sub_active", "0"))
        assertEquals("you are not pro user!", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun restoreKeepsAnActiveSubscription() {
        BillingClient.setTestPurchase(Purchase(
            """{"orderId":"GPA.2","productId":"qrco.month1","purchaseToken":"t2","autoRenewing":true}""", "sig"))
        SettingClickListener(settings, 0).onClick(null)
        StartFlow.idle(1)
        assertEquals("1", StartFlow.prefs().a.getString("pixpoz_sub_active", "0"))
        assertEquals("t2", StartFlow.prefs().a.getString("tag_social_sub_active_pur_token", ""))
    }

    @Test
    fun rateDialogOpensTheStoreAfterAStar() {
        SettingClickListener(settings, 6).onClick(null)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<android.view.View>(R.id.ivStarFive).performClick()
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        dialog.findViewById<android.view.View>(R.id.btnRateUsOnPlayStore).performClick()
        assertEquals("market://details?id=" + settings.packageName,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.data.toString())
    }

    @Test
    fun updateCheckSaysLatestOrStartsTheFlow() {
        val updates = FakeAppUpdateManager(settings)
        settings.settingsStore = updates
        SettingClickListener(settings, 4).onClick(null)
        StartFlow.idle(1)
        assertEquals(settings.getString(R.string.you_are_using_latest_version), ShadowToast.getTextOfLatestToast())

        updates.setUpdateAvailable(2, com.google.android.play.core.install.model.AppUpdateType.FLEXIBLE)
        SettingClickListener(settings, 4).onClick(null)
        StartFlow.idle(1)
        assertTrue(updates.isConfirmationDialogVisible)
    }

    @Test
    fun feedbackRowOpensTheFeedbackScreen() {
        SettingClickListener(settings, 7).onClick(null)
        assertEquals(FeedBackActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
    }
}
