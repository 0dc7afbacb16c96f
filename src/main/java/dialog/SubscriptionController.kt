/*
 * Runs the sale-offer dialog and its purchase. show inflates the dialog, wires close and buy, and
 * connects a BillingClient whose setup callback queries both product ids as subscriptions and
 * hands the answer to BillingResultListener. buySale starts a billing flow for the sale entry in
 * skuDetails. The store answers through onPurchasesUpdated, which records a completed purchase in
 * preferences and in both premium flags, acknowledges it when needed, closes the dialog, and
 * passes the outcome to updater.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import app.binding.SaleOfferBinding
import app.garnorex.fragment.PrefsHelper
import app.qr.ui.BillingResultListener
import app.support.DeferredCall
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.HomeActivity
import com.example.qrcodegeneratorscanner.model.PremiumPlanModel
import premium.PremiumStatus

/**
 * The sale offer HomeActivity shows at launch: asks the store for the monthly and the sale product,
 * shows the sale price against the monthly one (DeferredCall tag 4) and buys the sale product; a
 * purchase is recorded (pixpoz_sub_active) and acknowledged. updater receives whether it went through.
 */
class SubscriptionController(val context: Context) : PurchasesUpdatedListener {
    /**
     * Set by show; because it is lateinit, reading it before show throws.
     */
    lateinit var binding: SaleOfferBinding
    var dialog: Dialog? = null
    var updater: ((Any?) -> Unit)? = null
    var host: HomeActivity? = null
    /**
     * Both ids start empty. They are read when show sets up the store query and when buySale
     * searches skuDetails, so they must be set before show is called.
     */
    var monthlyId: String = ""
    var saleId: String = ""
    var sharedPlans: ArrayList<PremiumPlanModel> = ArrayList()
    var skuDetails: ArrayList<o3.u_2> = ArrayList()
    var billingClient: BillingClient? = null

    /** BillingResultListener matches the monthly product under this name. */
    val monthlyProductId: String
        get() = monthlyId

    /** DeferredCall tag 4 shows this product's price as the per-month price. */
    val selectedId: String
        get() = saleId

    fun show() {
        binding = SaleOfferBinding.inflate(LayoutInflater.from(context))
        val saleDialog = Dialog(context)
        saleDialog.setContentView(binding.root)
        // The transparent window background leaves only the inflated layout visible; MATCH_PARENT
        // widens the window to the screen, and WRAP_CONTENT keeps its height to the content.
        saleDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        saleDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.ivSaleClose.setOnClickListener { saleDialog.dismiss() }
        binding.btnSaleBuy.setOnClickListener { buySale() }
        dialog = saleDialog
        saleDialog.show()

        // Each call to show builds a new client and replaces billingClient. This object is the
        // client's purchases listener, so every purchase result arrives in onPurchasesUpdated.
        val client = BillingClient.newBuilder(context)
            .setListener(this)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()
        billingClient = client
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // On any code other than OK, such as BILLING_UNAVAILABLE, no product query is
                // sent.
                if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) return
                val products = ArrayList<o3.z_2>()
                for (productId in listOf(monthlyId, saleId)) {
                    val builder = com.facebook.f_2()
                    builder.a = productId
                    builder.b = BillingClient.ProductType.SUBS
                    products.add(builder.a())
                }
                val params = xc.c_2(null as Any?)
                params.i(products)
                client.queryProductDetailsAsync(o3.a0_2(params), BillingResultListener(this@SubscriptionController, 1))
            }

            override fun onBillingServiceDisconnected() {
            }
        })
    }

    /** Fills the offer text from skuDetails[index] (the monthly product). */
    fun addSubscriptionPrice(index: Int, mode: Int) {
        DeferredCall(this, index, 4).run()
    }

    fun buySale() {
        // Three cases end in the same toast without starting a flow: no entry's c equals saleId,
        // show has not yet created a client, or the value read from index 0 of the entry's i list
        // is null or empty.
        val sale = skuDetails.firstOrNull { it.c == saleId }
        val client = billingClient
        val offerToken = sale?.i?.getOrNull(0)?.a
        if (sale == null || client == null || TextUtils.isEmpty(offerToken)) {
            Toast.makeText(context, "Sorry server not connected!", Toast.LENGTH_SHORT).show()
            return
        }
        val paramsBuilder = l.y_2()
        paramsBuilder.C(sale)
        paramsBuilder.d = offerToken
        val billingParamsBuilder = o3.j_2.a()
        billingParamsBuilder.c = arrayListOf(paramsBuilder.l())
        // host is the launching Activity when set; otherwise context is cast, so with no host and
        // a context that is not an Activity this throws a ClassCastException.
        client.launchBillingFlow(host ?: context as android.app.Activity, billingParamsBuilder.a())
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        // Only the first purchase in the list is examined, so a PENDING purchase or a user cancel
        // gives false.
        val purchased = billingResult.responseCode == BillingClient.BillingResponseCode.OK
            && !purchases.isNullOrEmpty()
            && purchases[0].purchaseState == Purchase.PurchaseState.PURCHASED
        if (purchased) {
            // Recorded and acknowledged as PremiumActivity.onPurchasesUpdated does with a plan bought there.
            val purchase = purchases!![0]
            val prefs = PrefsHelper.getPrefs(context)
            prefs?.e("tag_social_sub_active_pur_token", purchase.purchaseToken)
            prefs?.e("pixpoz_sub_active", "1")
            MyApplication.isPremium = true
            PremiumStatus.getInstance().isPremium = true
            prefs?.e("tag_social_sub_active_name", purchase.products[0].toString())
            prefs?.e("TAG_SOCIAL_SUB_ORDER_ID", purchase.orderId)
            prefs?.e("tag_social_sub_parchase_date", purchase.purchaseTime.toString())
            // Acknowledgement is sent only when the purchase has an order id and the store does
            // not already mark it acknowledged; its result is not checked.
            if (!TextUtils.isEmpty(purchase.orderId) && !purchase.isAcknowledged) {
                val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                billingClient?.acknowledgePurchase(params) { }
            }
            dialog?.dismiss()
        }
        // updater is called on every callback, success or failure, with a Boolean; on false the
        // dialog stays open.
        updater?.invoke(purchased)
    }

    companion object {
        const val value = 0
    }
}
