/*
 * Turns Google Play Billing query results into premium state: preference flags written through
 * PrefsHelper.getPrefs(...).e(key, value), plus isPremium in MyApplication and PremiumStatus. When
 * no subscription is found, it asks the application's splashActivity, if one is set, to
 * showAdContainer. The purchase-history callback comes first. When an OK result holds no records,
 * it queries current subscriptions with a fresh listener, whose onQueryPurchasesResponse then
 * settles the state.
 */
package analytics

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesResponseListener
import app.garnorex.fragment.PrefsHelper
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.SplashActivity
import premium.PremiumStatus

/**
 * One class serves both billing listener interfaces, so a history query and a purchases query can
 * share the same handling object.
 */
class PurchaseUpdateListener(val application: MyApplication) : PurchaseHistoryResponseListener,
    PurchasesResponseListener {

    override fun onQueryPurchasesResponse(billingResult: BillingResult, list: List<Purchase>) {
        val i: Int = billingResult.responseCode
        // Response code 0 is BillingResponseCode.OK; any other code leaves preferences and premium
        // flags untouched in this method.
        if (i == 0) {
            if (!list.isEmpty()) {
                // The last purchase visited decides the stored flag; in this method isPremium is
                // only ever set to true.
                for (purchase in list) {
                    if (purchase.isAutoRenewing) {
                        val prefsStore = PrefsHelper.getPrefs(application)
                        prefsStore?.e("pixpoz_sub_active", "1")
                        val prefsStore2 = PrefsHelper.getPrefs(application)
                        // The token, product list and order ID are read from the first purchase in
                        // the list.
                        prefsStore2?.e("tag_social_sub_active_pur_token", list.get(0).purchaseToken)
                        val prefsStore3 = PrefsHelper.getPrefs(application)
                        prefsStore3?.e("tag_social_sub_active_name", list.get(0).products.toString())
                        val prefsStore4 = PrefsHelper.getPrefs(application)
                        prefsStore4?.e("TAG_SOCIAL_SUB_ORDER_ID", list.get(0).orderId)
                        MyApplication.isPremium = true
                        PremiumStatus.getInstance().isPremium = true
                    } else {
                        val splashActivity: SplashActivity? = application.splashActivity
                        splashActivity?.showAdContainer()
                        val prefsStore5 = PrefsHelper.getPrefs(application)
                        prefsStore5?.e("pixpoz_sub_active", "0")
                    }
                }
            } else {
                // An OK result with no purchases counts as not subscribed, just like a purchase
                // that is not auto-renewing.
                val splashActivity2: SplashActivity? = application.splashActivity
                splashActivity2?.showAdContainer()
                val prefsStore6 = PrefsHelper.getPrefs(application)
                prefsStore6?.e("pixpoz_sub_active", "0")
            }
        }
    }

    override fun onPurchaseHistoryResponse(billingResult: BillingResult, list: List<PurchaseHistoryRecord>?) {
        val i: Int = billingResult.responseCode
        if (i == 0) {
            // A null or empty history means no subscription: premium is cleared, isBillingReady is
            // set false, ads are shown and the flag is stored as 0.
            if (list == null || list.isEmpty()) {
                PremiumStatus.getInstance().isPremium = false
                this.application.isBillingReady = false
                val splashActivity: SplashActivity? = this.application.splashActivity
                splashActivity?.showAdContainer()
                val prefsStore = PrefsHelper.getPrefs(this.application.applicationContext)
                prefsStore?.e("pixpoz_sub_active", "0")
            } else {
                // For each record the same keys are overwritten, so the values left stored come
                // from the last record.
                for (record in list) {
                    this.application.isBillingReady = true
                    MyApplication.isPremium = true
                    PremiumStatus.getInstance().isPremium = true
                    val prefsStore2 = PrefsHelper.getPrefs(this.application.applicationContext)
                    if (prefsStore2 != null) {
                        prefsStore2.e("pixpoz_sub_active", "1")
                        prefsStore2.e("tag_social_sub_active_pur_token", record.purchaseToken)
                        prefsStore2.e("tag_social_sub_active_name", record.products.get(0))
                        prefsStore2.e("TAG_SOCIAL_SUB_ORDER_ID", record.products.get(0))
                    }
                }
            }
        } else {
            // On a failed query nothing is written to preferences, and the fallback below is
            // skipped because it requires code 0.
            PremiumStatus.getInstance().isPremium = false
            this.application.isBillingReady = false
        }
        // No active subscription in the history: check the current subscriptions
        if (!this.application.isBillingReady && billingResult.responseCode == 0) {
            // isBillingReady is false here only when an OK history held no records. billingClient
            // must be set by then, or the !! throws NullPointerException.
            val billingClient = this.application.billingClient!!
            billingClient.queryPurchasesAsync(
                BillingClient.ProductType.SUBS,
                PurchaseUpdateListener(this.application)
            )
        }
    }
}
