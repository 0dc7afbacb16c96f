/*
 * Each test reaches HomeActivity the way a launch does: setup marks the prefs store past first
 * run, with the language chosen and the user not new, and counts two app opens; home() then
 * follows the splash screen's next intent to Home and runs StartFlow.idle(1). The count of shown
 * dialogs checks that the offer appears only once, and a test purchase set on BillingClient checks
 * that buying the sale acknowledges it and grants premium.
 */
package dialog

import android.widget.TextView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.HomeActivity
import com.example.qrcodegeneratorscanner.activity.StartFlow
import com.mbitqrco.qrcodegeneratorscanner.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** On the second app open a non-premium returning user gets the sale offer at Home, once. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionControllerTest {

    /**
     * Runs before each test: the prefs flags and both onCreate calls must be in place before
     * home() opens the splash screen.
     */
    @Before
    fun secondOpen() {
        StartFlow.firstRun()
        StartFlow.prefs().b("languageSelectedFromStart", true)
        StartFlow.prefs().b("new_user", false)
        MyApplication.isLoading = false
        // The app is opened twice from a fresh store: each MyApplication.onCreate counts one open.
        repeat(2) { (RuntimeEnvironment.getApplication() as MyApplication).onCreate() }
    }

    @After
    fun noPurchase() {
        // The test purchase is set statically on BillingClient, so it is cleared here to keep it
        // out of the next test.
        BillingClient.setTestPurchase(null)
    }

    private fun home(): HomeActivity {
        // StartFlow.next takes the intent that the splash screen starts for HomeActivity, and
        // StartFlow.open launches Home with it.
        val home = StartFlow.open(HomeActivity::class.java, StartFlow.next(StartFlow.splash(), HomeActivity::class.java))
        StartFlow.idle(1)
        return home
    }

    @Test
    fun saleOfferShowsThePricesOnce() {
        home()
        val offer = ShadowDialog.getLatestDialog()
        assertTrue(offer.isShowing)
        assertTrue(offer.findViewById<TextView>(R.id.textThree).text.toString().contains("per month"))
        // Dialogs shown so far; opening Home a second time must add none.
        val shown = ShadowDialog.getShownDialogs().size
        home()
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun buyingTheSaleMakesTheUserPremium() {
        home()
        // An unacknowledged sale purchase in purchaseState 0; the test expects the app to
        // acknowledge it after the buy click.
        val purchase = Purchase("""{"orderId":"GPA.2","productId":"qrco.monthsale1","purchaseTime":1700000000000,
            "purchaseToken":"sale","purchaseState":0,"acknowledged":false}""", "sig")
        BillingClient.setTestPurchase(purchase)
        val offer = ShadowDialog.getLatestDialog()
        offer.findViewById<TextView>(R.id.btnSaleBuy).performClick()
        StartFlow.idle(1)
        assertFalse(offer.isShowing)
        assertTrue(purchase.isAcknowledged)
        // The flag is reset, with the test purchase still set, so the check after the next Home
        // open shows that opening Home sets premium again rather than the flag left over from the
        // buy.
        MyApplication.isPremium = false
        home()
        assertTrue(MyApplication.isPremium)
    }
}
