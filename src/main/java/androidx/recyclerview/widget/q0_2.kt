/*
 * Reacts to a billing client finishing its connection by starting a follow-up query on the target,
 * which is cast according to kind. A non-OK result ends the callback with no query and no retry,
 * and a disconnection is ignored. Each query hands its results to a separate listener built from
 * the same target, so the flow carries on there.
 */
package androidx.recyclerview.widget

import analytics.PurchaseUpdateListener
import app.qr.ui.BillingResultListener
import app.qr.ui.SettingBillingCallback
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.PremiumActivity
import com.example.qrcodegeneratorscanner.activity.SettingActivity
import io.reactivex.functions.Action

/**
 * The app's own billing-connection listeners and one Rx action, chosen by kind. Once connected:
 * kind 1 checks the purchase history at start (MyApplication), kind 2 asks for the subscription
 * plans (PremiumActivity), kind 3 restores the subscriptions (SettingActivity). As an Action,
 * kind 3 ends the crop view's loading state.
 */
class q0_2(@JvmField val target: Any, @JvmField val kind: Int) : BillingClientStateListener, Action {

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) return
        when (kind) {
            1 -> {
                val application = target as MyApplication
                // The application's billing client must still be set here; !! throws if it is null
                // when setup finishes.
                application.billingClient!!.queryPurchaseHistoryAsync(
                    BillingClient.ProductType.SUBS,
                    PurchaseUpdateListener(application)
                )
            }
            2 -> {
                val activity = target as PremiumActivity
                val products = ArrayList<o3.z_2>()
                // Builds one subscription product entry per id, monthly first and then weekly, and
                // asks for the details of both in a single request.
                for (productId in listOf(activity.monthlyProductId, activity.weeklyProductId)) {
                    val builder = com.facebook.f_2()
                    builder.a = productId
                    builder.b = BillingClient.ProductType.SUBS
                    products.add(builder.a())
                }
                val params = xc.c_2(null as Any?)
                params.i(products)
                activity.mBillingClient.queryProductDetailsAsync(o3.a0_2(params), BillingResultListener(activity, 0))
            }
            else -> {
                val activity = target as SettingActivity
                // Asks for the currently held subscriptions, whereas kind 1 reads the purchase
                // history.
                activity.billingClient!!.queryPurchasesAsync(BillingClient.ProductType.SUBS, SettingBillingCallback(activity))
            }
        }
    }

    override fun onBillingServiceDisconnected() {
    }

    /**
     * Casts the target without checking kind, so only an instance built with an me.f_2 target can
     * run as an Action.
     */
    override fun run() {
        (target as me.f_2).isLoading = false
    }
}
