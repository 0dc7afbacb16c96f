/*
 * Handles the settings screen's billing results and a download-style activity result. A purchase
 * query that returns OK either dispatches an empty-history task or posts one restore-result
 * runnable per purchase. Active, auto-renewing purchases are also saved to preferences, and the
 * manage-subscription action reads those saved values. Activity results are reported only through
 * toasts.
 */
package app.qr.ui

import android.content.IntentSender
import android.util.Log
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.IntentSenderRequest
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.example.qrcodegeneratorscanner.activity.SettingActivity
import app.dispatch.DispatchTask
import app.garnorex.fragment.PrefsHelper

class SettingBillingCallback(
    val activity: SettingActivity
) : ActivityResultCallback<ActivityResult>, PurchasesResponseListener {

    /**
     * Wraps the IntentSender in a request and launches it through the activity's galleryLauncher,
     * whose results come back to onActivityResult.
     */
    fun a(intentSender: IntentSender) {
        activity.galleryLauncher.launch(IntentSenderRequest.Builder(intentSender).build())
    }

    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>) {
        // Response code 0 is the billing library's OK; any other code ends the query silently.
        if (billingResult.responseCode != 0) return
        if (purchases.isEmpty()) {
            activity.runOnUiThread(DispatchTask(29, activity, billingResult))
            return
        }
        for (purchase in purchases) {
            // Only a purchased, auto-renewing item counts as restored. Each purchase posts its own
            // runnable, so two purchases produce two results.
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && purchase.isAutoRenewing) {
                Log.i("btn_restore ", "->  issucessFully.")
                activity.runOnUiThread(RestoreResultRunnable(activity, 0))
                PrefsHelper.getPrefs(activity)?.e("pixpoz_sub_active", "1")
                PrefsHelper.getPrefs(activity)?.e("tag_social_sub_active_pur_token", purchase.purchaseToken)
                // The products list is stored as its toString form, for example "[id]". That
                // string is later read back as the sku.
                PrefsHelper.getPrefs(activity)?.e("tag_social_sub_active_name", purchase.products.toString())
                PrefsHelper.getPrefs(activity)?.e("TAG_SOCIAL_SUB_ORDER_ID", purchase.orderId)
            } else {
                activity.runOnUiThread(RestoreResultRunnable(activity, 1))
            }
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        // Results without data are ignored. When data is present, RESULT_OK (-1) stays silent, 65
        // shows the start message, and any other code shows the failure message.
        if (result.data != null) {
            val resultCode = result.resultCode
            if (resultCode == 65) {
                Toast.makeText(activity, "Downloading stated", Toast.LENGTH_SHORT).show()
            } else if (resultCode != -1) {
                Toast.makeText(activity, "Downloading failed", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
