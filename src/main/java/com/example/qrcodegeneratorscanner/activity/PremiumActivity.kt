/*
 * Shows the premium plan screen and records purchases made through the Play Billing client.
 * initializeView loads the product IDs from preferences, sets up the window, the plan adapter and
 * the BillingClient, and starts its connection with this activity as the purchase listener.
 * setupClickListeners connects the plan cards and buttons to PremiumClickListener using integer
 * codes. Billing results come back to onPurchasesUpdated, which saves premium state to preferences
 * and the global flags and then passes the first purchase to acknowledgePurchase. isFirstLaunch,
 * taken from the "isfirst" extra, decides which toolbar button is shown and where back navigation
 * goes.
 */
package com.example.qrcodegeneratorscanner.activity

import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowInsetsController
import android.widget.TextView
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.f_2
import androidx.recyclerview.widget.q0_2
import androidx.viewbinding.ViewBinding
import app.binding.BasePremiumBinding
import app.garnorex.fragment.PrefsHelper
import premium.PremiumStatus
import app.qr.ui.BaseActivity
import app.qr.ui.ClickActionListener
import app.qr.ui.PageSelectedListener
import app.qr.ui.PremiumClickListener
import app.support.FontLoader
import app.util.TextHelper
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.model.InAppErrorCodes
import com.example.qrcodegeneratorscanner.model.PremiumPlanModel
import com.google.android.material.card.MaterialCardView
import com.mbitqrco.qrcodegeneratorscanner.R
import dagger.hilt.android.AndroidEntryPoint
import app.ui2.PremiumPlanAdapter
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar

@AndroidEntryPoint
class PremiumActivity : Hilt_PremiumActivity(), PurchasesUpdatedListener {
    /**
     * Assigned only in initializeView; calling acknowledgePurchase before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBillingClient: BillingClient
    /**
     * Both typefaces stay null until initializeView loads the Figtree fonts, so the card style
     * helpers pass null if they run earlier.
     */
    private var regularTypeface: Typeface? = null
    private var boldTypeface: Typeface? = null
    var isLoading = false
    lateinit var planAdapter: PremiumPlanAdapter
    /**
     * While this is true, a successful result is not recorded as a new subscription, but the
     * purchase is still acknowledged further down.
     */
    var isSubscriptionActive = false
    private var isPurchaseRestored = false
    var isPurchaseAcknowledged = false
    var selectedPlanIndex = 0
    var purchaseList: MutableList<o3.u_2> = mutableListOf()
    var fromWhere: String = ""
    /**
     * Compared to "0" ignoring case. "0" shows the close button, logs the intro view event and
     * makes back open HomeActivity. Any other value shows the back button instead.
     */
    var isFirstLaunch: String = "1"
    var skuList: MutableList<o3.u_2> = mutableListOf()
    val planModels = arrayListOf<PremiumPlanModel>(
        PremiumPlanModel("", "", "",false, false),
        PremiumPlanModel("", "", "",false, false),
        PremiumPlanModel("", "", "",false, false)
    )

    /**
     * These defaults are overwritten in initializeView by values from preferences, which have
     * their own fallback IDs.
     */
    var lifetimeProductId = "qrco.lifetime1"
    var monthlyProductId = "qr.month1"
    var weeklyProductId = "qr.weekly1"

    /**
     * Only purchases[0] is examined. With an OK response it saves the token, product, order ID and
     * purchase time, and sets both premium flags. Whatever the response code, a non-empty list
     * with an order ID is then sent on for acknowledgement.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {

        Log.e("InAppPur", "Payment - onPurchasesUpdated(): " + purchases + ", responseCode " + billingResult.responseCode + ", checkActivePurchaseOnGoogle")
        try {
            Log.d("InAppPur", "" + InAppErrorCodes.forValue(billingResult.responseCode))
            when (InAppErrorCodes.forValue(billingResult.responseCode)) {

                InAppErrorCodes.BILLING_RESPONSE_RESULT_OK -> {
                    // The purchase must be in the PURCHASED state, so pending purchases are not
                    // recorded as premium.
                    if (!isSubscriptionActive
                        && !purchases.isNullOrEmpty()
                        && purchases[0].purchaseState == Purchase.PurchaseState.PURCHASED
                    ) {

                        try {
                            // The event name is "Subscripation_" followed by the product ID. Its
                            // own try keeps a logging failure from skipping the preference writes.
                            MyApplication.instance.logEvent(Bundle(),"Subscripation_" + purchases!![0].products[0].toString())
                        } catch (e: Exception) { e.printStackTrace() }

                        val prefs: PrefsHelper? = PrefsHelper.getPrefs(this@PremiumActivity)

                        prefs?.e("tag_social_sub_active_pur_token",purchases!![0].purchaseToken)
                        Log.e("SIISISISIS"," ==> ")
                        // The stored flag is the string "1", and reads fall back to "0", as the
                        // log line after the global flags shows.
                        prefs?.e("pixpoz_sub_active","1")
                        MyApplication.isPremium = true
                        PremiumStatus.getInstance().isPremium = true
                        Log.e("SIISISISIS"," ==> "+ prefs?.a?.getString("pixpoz_sub_active","0"))
                        prefs?.e("tag_social_sub_active_name",purchases!![0].products[0].toString())
                        prefs?.e("TAG_SOCIAL_SUB_ORDER_ID",purchases!![0].orderId)
                        prefs?.e("tag_social_sub_parchase_date",purchases!![0].purchaseTime.toString())

                        var expir: String? = null
                        // Only the monthly product gets an expiry date. For example, a monthly
                        // purchase time on 10 March gives 10 April at the same clock time, and any
                        // other product stores null.
                        if (purchases!![0].products[0].toString().equals(monthlyProductId, true)) {
                            expir = formatExpiryDate(purchases[0].purchaseTime)
                        }
                        prefs?.e("tag_social_sub_auto_renew_date", expir)
                    }
                }

                InAppErrorCodes.BILLING_RESPONSE_RESULT_USER_CANCELED -> Log.e("InAppPur", "BILLING_RESPONSE_RESULT_USER_CANCELED")
                InAppErrorCodes.BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED -> Log.e("InAppPur", "BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED")
                InAppErrorCodes.BILLING_RESPONSE_RESULT_SERVICE_UNAVAILABLE,
                InAppErrorCodes.BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE,
                InAppErrorCodes.BILLING_RESPONSE_RESULT_ITEM_UNAVAILABLE,
                InAppErrorCodes.BILLING_RESPONSE_RESULT_ERROR,
                InAppErrorCodes.BILLING_RESPONSE_RESULT_DEVELOPER_ERROR,
                InAppErrorCodes.BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED -> {
                    // Six error codes share this one toast. Cancelled and already-owned results
                    // are only logged.
                    Toast.makeText(this@PremiumActivity, "Something went to wrong try after sometime", Toast.LENGTH_SHORT).show()
                }
                else -> Log.e("InAppPur", "failed")
            }


            // Runs after the response-code branch for every code, so a purchase is acknowledged
            // even when it was not recorded above.
            if (purchases != null) {
                if (purchases.size > 0) {
                    Log.e("InAppPur", "PayAct - purchases size greater than 0 -checkActivePurchaseOnGoogle")
                    if (!TextUtils.isEmpty(purchases[0].orderId)) {
                        acknowledgePurchase(purchases[0])
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            Log.e("InAppPur", "Error : " + e.message)
            e.printStackTrace()
        }

    }

    override fun setupClickListeners() {
        // The integer passed to PremiumClickListener picks the action: 0, 1 and 2 go to the
        // weekly, yearly and monthly cards. Continue and restore both pass 7.
        binding.cardWeekly.setOnClickListener(PremiumClickListener(this@PremiumActivity,0))
        binding.cardYearly.setOnClickListener(PremiumClickListener(this@PremiumActivity,1))
        binding.cardMonthly.setOnClickListener(PremiumClickListener(this@PremiumActivity,2))
        binding.btnContinue.setOnClickListener(PremiumClickListener(this@PremiumActivity,7))
        binding.tvPrivacyPolicy.setOnClickListener(PremiumClickListener(this@PremiumActivity,4))
        binding.tvTermsOfUse.setOnClickListener(PremiumClickListener(this@PremiumActivity,5))

        // isFirstLaunch is read here, so the "isfirst" extra only changes the toolbar if
        // initializeView has already run.
        if (isFirstLaunch.equals("0", true)) {
            binding.toolbar.backButton.visibility = View.GONE
            binding.toolbar.closeButton.visibility = View.VISIBLE

            TextHelper.sendEmptyBundle(MyApplication.instance, "subs_intro_view")
        }else {
            binding.toolbar.backButton.visibility = View.VISIBLE
            binding.toolbar.closeButton.visibility = View.GONE
        }

        binding.root.setOnClickListener(ClickActionListener(0))
        binding.toolbar.closeButton.setOnClickListener(PremiumClickListener(this@PremiumActivity,6))
        binding.toolbar.backButton.setOnClickListener(PremiumClickListener(this@PremiumActivity,3))
        binding.btnRestore.setOnClickListener(PremiumClickListener(this@PremiumActivity,7))
        binding.image.addOnTabSelectedListener(PageSelectedListener(this@PremiumActivity,1))
    }

    override fun createViewBinding(): ViewBinding {
        return DataBindingUtil.inflate(layoutInflater, R.layout.activity_premium, null, false)
    }

    override fun initializeView() {

        // Product IDs come from preferences, so they can differ from the field defaults. A missing
        // key gives the fallback IDs shown here.
        weeklyProductId = PrefsHelper.getPrefs(this).a.getString("subs_weekly_id","qrco.week1")
        monthlyProductId = PrefsHelper.getPrefs(this).a.getString("subs_monthly_id","qrco.month1")
        lifetimeProductId = PrefsHelper.getPrefs(this).a.getString("iap_lifetime_id","qrco.lifetime1")

        val decorView = window.decorView
        // This assignment replaces all earlier system UI flags. On versions before R the light
        // status bar flag is ORed onto these values afterwards, so the two steps must stay in this
        // order.
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        // From API 30 the light status bar appearance is set through WindowInsetsController, and
        // older versions use the deprecated flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.decorView.windowInsetsController?.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        }
        enableEdgeToEdge()

        // A missing extra becomes an empty string, so fromWhere is never null.
        fromWhere = intent.getStringExtra("fromWhere") ?: ""
        MyApplication.instance.logEvent(Bundle(),"settings_click_subs")
        prefs.a.getString("language", "en")

        binding.btnRestore.visibility = View.GONE
        binding.viewDivider.visibility = View.GONE
        regularTypeface = FontLoader.getFont(R.font.figtree_regular, this@PremiumActivity)
        boldTypeface = FontLoader.getFont(R.font.figtree_semi_bold, this@PremiumActivity)

        // If the extra is absent, the current value is kept, which is "1" by default.
        isFirstLaunch = intent.getStringExtra("isfirst") ?: isFirstLaunch
        binding.toolbar.titleText.text = getString(R.string.upgrade_to_vip)
        binding.toolbar.closeButton.visibility = View.VISIBLE

// --- RecyclerView Setup ---
        planAdapter = PremiumPlanAdapter(this@PremiumActivity)
        binding.rvPlans.adapter = planAdapter
        binding.rvImageSlider.scrollToPosition(1073741823)
        mBillingClient = BillingClient.newBuilder(this)
            .setListener(this)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()
        // Connecting is asynchronous, so billing calls must wait for the connection callback.
        mBillingClient.startConnection(q0_2(this, 2))

    }


    override fun onBackPressedAction() {
        super.onBackPressedAction()
        // In first-launch mode back always opens HomeActivity with fromPrem set to "1" and
        // finishes this screen.
        if (isFirstLaunch.equals("0", true)) {
            val intent = Intent(this@PremiumActivity, HomeActivity::class.java)
            intent.putExtra("fromPrem", "1")
            startActivity(intent)
            finish()
        } else {
            // With a missing "edit" extra the nullable receiver compares false, so the else branch
            // opens HomeActivity. Only an exact, case-sensitive "on" just finishes.
            if (getIntent().getStringExtra("edit").equals("on", false)) {
                finish()
            } else {
                val intent = Intent(this@PremiumActivity, HomeActivity::class.java)
                intent.putExtra("fromPrem", "1")
                startActivity(intent)
                finish()
            }
        }
    }

    /**
     * Only purchases that are PURCHASED and not yet acknowledged are sent. Pending or already
     * acknowledged purchases are skipped without any callback.
     */
    fun acknowledgePurchase(purchase: Purchase) {
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED
            && !purchase.isAcknowledged
        ) {
            val params: AcknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
            // The purchase token identifies what to acknowledge, and the result goes to the given
            // callback.
            mBillingClient.acknowledgePurchase(params, f_2(4, this, purchase))
        }
    }


    /* ---------- UI helpers ---------- */

    fun styleUnselectedCard(
        card: MaterialCardView, title: TextView, price: TextView, info: TextView
    ) {
        // Unselected cards get a 1 px stroke in the unselected colour. The info label background
        // uses the same colour as the stroke.
        card.strokeColor = ContextCompat.getColor(this, R.color.unselected_premium_item)
        card.strokeWidth = 1

        title.setTextColor(ContextCompat.getColor(this, R.color.txtColor50))
        price.setTextColor(ContextCompat.getColor(this, R.color.txtColor))
        info.setTextColor(ContextCompat.getColor(this, R.color.white))

        // The regular typeface undoes the bold one that styleSelectedCard may have applied
        // earlier.
        title.typeface = regularTypeface
        info.typeface = regularTypeface
        info.setBackgroundColor(ContextCompat.getColor(this, R.color.unselected_premium_item))
    }

    /**
     * Restyles all three cards, then highlights the one passed in, so exactly one card looks
     * selected afterwards.
     */
    fun selectPlanCard(selected: MaterialCardView) {
        // Reset all
        styleUnselectedCard(binding.cardWeekly, binding.tvWeeklySubscription, binding.tvWeeklyPrice, binding.tvWeeklyInfo)
        // The reset has to come before the highlight because styleUnselectedCard overwrites the
        // stroke colour set just after it.
        styleUnselectedCard(binding.cardYearly, binding.tvYearlySubscription, binding.tvYearlyPrice, binding.tvYearlyInfo)
        styleUnselectedCard(binding.cardMonthly, binding.tvMonthlySubscription, binding.tvMonthlyPrice, binding.tvMonthlyInfo)

        // Highlight selected
        selected.strokeColor = ContextCompat.getColor(this, R.color.selected_tab)

        // Chosen by view ID. A card with any other ID keeps only the new stroke colour and still
        // has the unselected width and text styles.
        when (selected.id) {
            R.id.cardWeekly -> styleSelectedCard(binding.cardWeekly, binding.tvWeeklySubscription, binding.tvWeeklyPrice, binding.tvWeeklyInfo)
            R.id.cardYearly -> styleSelectedCard(binding.cardYearly, binding.tvYearlySubscription, binding.tvYearlyPrice, binding.tvYearlyInfo)
            R.id.cardMonthly -> styleSelectedCard(binding.cardMonthly, binding.tvMonthlySubscription, binding.tvMonthlyPrice, binding.tvMonthlyInfo)
        }
    }

    /**
     * Leaves the stroke colour alone, so it relies on selectPlanCard having set it beforehand.
     */
    fun styleSelectedCard(
        card: MaterialCardView, title: TextView, price: TextView, info: TextView
    ) {
        // A width of 5 against the unselected 1 makes the chosen card stand out.
        card.strokeWidth = 5

        title.setTextColor(ContextCompat.getColor(this, R.color.selected_premium_item))
        price.setTextColor(ContextCompat.getColor(this, R.color.txtColor))
        info.setTextColor(ContextCompat.getColor(this, R.color.white))

        title.typeface = boldTypeface
        info.typeface = boldTypeface
        info.setBackgroundColor(ContextCompat.getColor(this, R.color.selected_premium_item))
    }

    companion object {
        const val NO_VALUE = 0
        /**
         * Adds one calendar month to the purchase time. Calendar clamps the day, so 31 January
         * 2024 at 09:15:00 gives "29 Feb 2024 09:15:00".
         */
        fun formatExpiryDate(purchaseTimeMillis: Long): String {
            val calendar = Calendar.getInstance()
            calendar.setTimeInMillis(purchaseTimeMillis)
            calendar.add(Calendar.MONTH, 1)
            val expirationDate = calendar.getTime()
            // The format uses the device's default locale and time zone, so the month name and the
            // time depend on device settings.
            val fmt: DateFormat = SimpleDateFormat("dd MMM yyyy HH:mm:ss")
            Log.d("InAppPur", "Expire Monthly Subscription Date : " + fmt.format(expirationDate))
            return fmt.format(expirationDate)
        }
    }
}
