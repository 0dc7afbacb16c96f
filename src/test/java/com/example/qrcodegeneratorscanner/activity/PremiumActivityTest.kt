package com.example.qrcodegeneratorscanner.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.example.qrcodegeneratorscanner.MyApplication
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
import premium.PremiumStatus

/** J25: Home toolbar → PremiumActivity; buying goes through the billing stand-in. */
@RunWith(RobolectricTestRunner::class)
class PremiumActivityTest {

    @Before
    fun notPremium() {
        StartFlow.firstRun()
        StartFlow.prefs().b("languageSelectedFromStart", true)
        MyApplication.isPremium = false
        PremiumStatus.getInstance().isPremium = false
    }

    @After
    fun noPurchase() {
        BillingClient.setTestPurchase(null)
    }

    /** Opens Home, taps the premium icon and opens the plan screen it starts; plans load. */
    private fun premiumFromHome(): PremiumActivity {
        val home = StartFlow.open(HomeActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java).putExtra("fromPrem", "1"))
        home.findViewById<View>(R.id.ivPremium).performClick()
        val premium = StartFlow.open(PremiumActivity::class.java, StartFlow.next(home, PremiumActivity::class.java))
        StartFlow.idle(1)
        assertEquals("$4.99", premium.findViewById<TextView>(R.id.tvMonthlyPrice).text.toString())
        return premium
    }

    private fun buy(premium: PremiumActivity) {
        premium.findViewById<View>(R.id.btnRestore).performClick()
        StartFlow.idle(1)
    }

    @Test
    fun withoutAPurchaseTheUserStaysUnpaid() {
        buy(premiumFromHome())
        assertEquals("0", StartFlow.prefs().a.getString("pixpoz_sub_active", "0"))
        assertFalse(PremiumStatus.getInstance().isPremium)
    }

    @Test
    fun aPurchaseMakesTheUserPremium() {
        val premium = premiumFromHome()
        val purchase = Purchase(
            """{"orderId":"GPA.1","productId":"qrco.week1","purchaseTime":1700000000000,"purchaseToken":"tok","purchaseState":0,"acknowledged":false}""",
            "sig")
        BillingClient.setTestPurchase(purchase)
        buy(premium)
        assertEquals("1", StartFlow.prefs().a.getString("pixpoz_sub_active", "0"))
        assertEquals("tok", StartFlow.prefs().a.getString("tag_social_sub_active_pur_token", ""))
        assertTrue(PremiumStatus.getInstance().isPremium)
        assertTrue(purchase.isAcknowledged)
        // Once acknowledged, the screen goes Home, which reads the stored flag.
        MyApplication.isPremium = false
        StartFlow.open(HomeActivity::class.java, StartFlow.next(premium, HomeActivity::class.java))
        assertTrue(MyApplication.isPremium)
    }

    /** J34: the plan screen's legal links open in the in-app browser. */
    @Test
    fun termsAndPrivacyOpenInTheBrowser() {
        val premium = premiumFromHome()
        for ((id, page) in listOf(R.id.tvTermsOfService to "terms-of-service.html", R.id.tvPrivacyPolicy to "privacy-policy.html")) {
            premium.findViewById<View>(id).performClick()
            val browser = StartFlow.next(premium, BrowserActivity::class.java)
            assertTrue(browser.getStringExtra("url")!!.endsWith(page))
        }
    }
}
