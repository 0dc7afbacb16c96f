package com.example.qrcodegeneratorscanner.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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

/**
 * Home's premium button → plan screen → a plan card → Continue. The billing stand-in ends the flow with the
 * test purchase only when it is of the product the flow was launched for.
 */
@RunWith(RobolectricTestRunner::class)
class PremiumActivityTest {

    @Before
    fun notPremium() {
        StartFlow.firstRun()
        StartFlow.prefs().b("languageSelectedFromStart", true)
    }

    @After
    fun noPurchase() {
        BillingClient.setTestPurchase(null)
    }

    private fun premiumFromHome(): PremiumActivity {
        val home = StartFlow.open(HomeActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java).putExtra("fromPrem", "1"))
        home.findViewById<View>(R.id.ivPremium).performClick()
        val premium = StartFlow.open(PremiumActivity::class.java, StartFlow.next(home, PremiumActivity::class.java))
        StartFlow.idle(1)
        assertEquals("$4.99", premium.findViewById<TextView>(R.id.tvMonthlyPrice).text.toString())
        return premium
    }

    /** Picks a plan ([pick]: a card or a row of the plan list) and presses Continue, with a test purchase of [product]; the user ends premium. */
    private fun buy(product: String, pick: (PremiumActivity) -> View) {
        val premium = premiumFromHome()
        val purchase = Purchase("""{"orderId":"GPA.1","productId":"$product","purchaseTime":1700000000000,
            "purchaseToken":"tok","purchaseState":0,"acknowledged":false}""", "sig")
        BillingClient.setTestPurchase(purchase)
        pick(premium).performClick()
        premium.findViewById<View>(R.id.btnContinue).performClick()
        StartFlow.idle(1)
        assertEquals(product, StartFlow.prefs().a.getString("tag_social_sub_active_name", ""))
        assertTrue(purchase.isAcknowledged)
        // Once acknowledged, the screen goes Home, which reads the stored flag.
        MyApplication.isPremium = false
        StartFlow.open(HomeActivity::class.java, StartFlow.next(premium, HomeActivity::class.java))
        assertTrue(MyApplication.isPremium)
    }

    @Test
    fun weeklyPlan() = buy("qrco.week1") { it.findViewById(R.id.cardWeekly) }

    @Test
    fun monthlyPlan() = buy("qrco.month1") { it.findViewById(R.id.cardMonthly) }

    @Test
    fun lifetimePlan() = buy("qrco.lifetime1") { it.findViewById(R.id.cardYearly) }

    /** The plan list's rows pick a plan as the cards do; its third row is the lifetime product. */
    @Test
    fun lifetimeFromThePlanList() = buy("qrco.lifetime1") {
        it.findViewById<RecyclerView>(R.id.rvPlans).findViewHolderForAdapterPosition(2)!!.itemView
    }

    @Test
    fun withoutAPurchaseTheUserStaysUnpaid() {
        val premium = premiumFromHome()
        premium.findViewById<View>(R.id.btnContinue).performClick()
        StartFlow.idle(1)
        assertEquals("0", StartFlow.prefs().a.getString("pixpoz_sub_active", "0"))
        assertFalse(premium.isFinishing)
        // The toolbar's back arrow goes Home.
        premium.findViewById<View>(R.id.ivBack).performClick()
        StartFlow.next(premium, HomeActivity::class.java)
        assertTrue(premium.isFinishing)
    }

    /** The plan screen's legal links open in the in-app browser. */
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
