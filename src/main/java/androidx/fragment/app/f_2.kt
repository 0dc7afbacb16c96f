package androidx.fragment.app

import android.util.Log
import app.garnorex.fragment.PrefsHelper
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.PremiumActivity

/**
 * The app's own acknowledge listeners, chosen by kind. Kind 4 (PremiumActivity): once Play has
 * acknowledged the bought purchase held in arg, the app is marked premium and
 * the success message leads on (d_2 kind 17).
 */
class f_2(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val arg: Any?) :
    AcknowledgePurchaseResponseListener {

    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        val purchase = arg as Purchase
        Log.d("InAppPur", "onAcknowledgePurchaseResponse: " + billingResult.responseCode)
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK
            && purchase.purchaseState == Purchase.PurchaseState.PURCHASED
        ) {
            PrefsHelper.getPrefs(target as PremiumActivity).e("pixpoz_sub_active", "1")
            MyApplication.isPremium = true
            (target as PremiumActivity).runOnUiThread(androidx.activity.d_2(target, 17))
        }
    }
}
