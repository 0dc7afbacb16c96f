/*
 * Runs the main screen: a toolbar and bottom navigation bar around a frame that showFragment fills
 * with either CreateQrFragment or the fragment PrefsHelper.getHomeFragment returns. initData reads
 * flags from PrefsHelper's preferences to decide whether to preload an interstitial, mark the user
 * premium, offer a subscription dialog and load the banner. It then chooses the first section from
 * the launch intent and the stored "flowApp". Unless the launch is a shortcut or carries a
 * "fromPrem" extra, it asks the AppUpdateManager for update info and keeps installStateListener
 * registered from initData or onRestart until onStop. Premium, loading and ad state are shared
 * through static MyApplication fields.
 */
package com.example.qrcodegeneratorscanner.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.model.PremiumPlanModel
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.mbitqrco.qrcodegeneratorscanner.R
import app.binding.ActivityHomeBinding
import dagger.hilt.android.AndroidEntryPoint
import app.ui.BaseBindingFragment
import app.qr.ui.SaveRecordBlock
import app.qr.ui.HomeActivityResultHandler
import app.qr.ui.HomeToolbarClickListener
import app.qr.ui.CallbackAdapter
import app.qr.ui.ActionPredicate
import app.data.LogUtils
import app.home.CreateQrFragment
import app.garnorex.fragment.PrefsHelper
import ads.AdManager
import ads.InterstitialLoadListener
import ads.PurchaseStateHandler
import analytics.AdLoadCallback
import app.ads.AdController
import app.holders.AdHolder
import app.datastore.SwitchCallback
import dialog.ActionDialog
import dialog.SubscriptionController
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Extends the Hilt-generated base so field injection runs when the activity is created.
 */
@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity() {

    var pendingCount = 0

    /** The bottom-nav item last switched to; HomeActivityResultHandler skips a repeat tap on it. */
    var selectedItemId = 0

    /**
     * Created in initData, so every use goes through ?. and does nothing while it is still null.
     */
    var reviewManager: AppUpdateManager? = null

    val navigationListener = HomeActivityResultHandler(this)

    /**
     * Results of IntentSender launches go to their own HomeActivityResultHandler, separate from
     * navigationListener.
     */
    val galleryLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(),
        HomeActivityResultHandler(this)
    )

    /**
     * The same instance is passed to registerListener and unregisterListener, so onStop removes
     * exactly what initData or onRestart added.
     */
    val installStateListener = PurchaseStateHandler(this, 1)

    val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        com.applovin.impl.adview.p_2(12)
    )

    /**
     * The second HomeToolbarClickListener argument picks the action: 0 for the premium animation
     * and 1 for the settings button.
     */
    override fun initViews() {
        (binding as ActivityHomeBinding).bottomNavBar.setOnItemSelectedListener(HomeActivityResultHandler(this))
        (binding as ActivityHomeBinding).toolbar.premiumAnimation.setOnClickListener(HomeToolbarClickListener(this, 0))
        (binding as ActivityHomeBinding).toolbar.settingsButton.setOnClickListener(HomeToolbarClickListener(this, 1))
    }

    override fun createBinding(): ViewBinding {

        return ActivityHomeBinding.inflate(layoutInflater)

    }

    override fun initData() {

        ePreferences.b("languageSelectedFromStart", true)

        val preloadInterAds = MyApplication.instance

        LogUtils.logError("showInterAd ==> preLoadInterAds")


        /**
         *  Load ads →  inter all
         */
        val prefsStore = PrefsHelper.getPrefs(preloadInterAds)!!
        // A missing key reads as "1", so the interstitial is preloaded unless "inter_all" is
        // stored with another value.
        val activeInterAll = prefsStore.a.getString("inter_all", "1")
        if (activeInterAll == "1") {
            // Loads only when MyApplication holds no interstitialAdWrapper yet, so a repeated
            // initData does not start a second load.
            if (preloadInterAds.interstitialAdWrapper == null) {
                LogUtils.logError("showInterAd ==> load")
                AdManager.getInstance()
                val unitId: String = preloadInterAds.interAllId
                val listenerWrapper = AdLoadCallback(preloadInterAds, 0)
                val callback = AdHolder(3)

                AdController.getInstance().loadInterstitialAd(
                    this,
                    unitId,
                    InterstitialLoadListener(callback, listenerWrapper)
                )
            }
        } else {
            LogUtils.logError("showInterAd ==> not load")
            // Clearing the shared wrapper drops any interstitial already held once the setting is
            // off.
            MyApplication.instance.interstitialAdWrapper = null
        }


        var prefsStore1 = PrefsHelper.getPrefs(this)
        // Both reads are null-safe: a missing prefs object gives null, and a missing key gives
        // "0".
        var getPremiumStatus = prefsStore1?.a?.getString("pixpoz_sub_active", "0")

        // Kotlin's equals on a nullable String returns false for null, so only a stored "1" marks
        // premium; "0" and null both give false.
        MyApplication.isPremium = getPremiumStatus.equals("1")

        PrefsHelper.applySystemBarStyle(false, this)
        PrefsHelper.hideKeyboard(this)

        // if not permimum
        if (MyApplication.appOpenCount >= 2 && !MyApplication.isPremium && !MyApplication.isLoading) {
            // This branch runs only when appOpenCount is at least 2 and the user is neither
            // premium nor flagged by isLoading. With appOpenCount 1, or with isPremium true, only
            // the else branch's log runs.
            Log.e("sale", "show")
            val updateValue = ActionPredicate.booleanIgnorer

            val subscription = SubscriptionController(this)
            subscription.updater = updateValue
            subscription.host = this
            val plans = arrayListOf(
                PremiumPlanModel("", "", "", false, false),
                PremiumPlanModel("", "", "", false, false),
                PremiumPlanModel("", "", "", false, false)
            )
            subscription.monthlyId = "qr.monthly1"
            subscription.saleId = "qrco.monthsale1"
            subscription.sharedPlans = ArrayList()
            subscription.show()
            // Set after show, so any later initData in the same process sees isLoading and skips
            // the dialog.
            MyApplication.isLoading = true

        } else {
            Log.e("sale", "else show")
        }

        // for in-app  update
        reviewManager = AppUpdateManagerFactory.create(this)
        MyApplication.isOnboardingDone = false
        MyApplication.adState = null

        // Keeps the screen on for as long as this activity's window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        loadBannerAd()
        (binding as ActivityHomeBinding).toolbar.titleText.text = getString(R.string.scanner)
        (binding as ActivityHomeBinding).toolbar.backButton.visibility = View.GONE
        (binding as ActivityHomeBinding).toolbar.settingsButton.visibility = View.VISIBLE
        (binding as ActivityHomeBinding).toolbar.premiumAnimation.visibility = View.VISIBLE
        // A shortcut launch opens the scan section directly and skips the update check below.
        // onRestart tests the same extra before registering the listener again.
        if (intent.getBooleanExtra("isShortcut", false)) {
            (binding as ActivityHomeBinding).bottomNavBar.selectedItemId = R.id.scan

            findViewById<View>(R.id.toolbar).visibility = View.VISIBLE

            showFragment(PrefsHelper.getHomeFragment(this@HomeActivity))
        } else {
            // Missing extras become empty strings, so the comparisons below never deal with null.
            var fromPrem = intent.getStringExtra("fromPrem") ?: ""
            var getcurrentTagFromEdit = intent.getStringExtra("Tag") ?: ""

            val prefsStore = PrefsHelper.getPrefs(this)
            val getTagFromPref = prefsStore?.a?.getString("flowApp", "scan")

            // An "GarnoRex" tag, or a stored "flowApp" of "create" in any case, opens the create
            // screen. "flowApp" defaults to "scan".
            if (getcurrentTagFromEdit == "GarnoRex" || getTagFromPref.equals(
                    "create",
                    ignoreCase = true
                )
            ) {
                Log.e("firebase", "Create fragment call")
                (binding as ActivityHomeBinding).toolbar.titleText.text = getString(R.string.create_qr)
                findViewById<View>(R.id.toolbar).visibility = View.VISIBLE
                (binding as ActivityHomeBinding).banerView.visibility = View.VISIBLE
                (binding as ActivityHomeBinding).bottomNavBar.selectedItemId = R.id.home
                val fragment = CreateQrFragment()

                val bundle = Bundle()
                // Kept in a static companion field, so it refers to the most recent HomeActivity
                // that took this path until it is overwritten.
                CreateQrFragment.homeActivity = this@HomeActivity
                fragment.arguments = bundle
                showFragment(fragment)
            } else {
                findViewById<View>(R.id.toolbar).visibility = View.VISIBLE
                (binding as ActivityHomeBinding).toolbar.titleText.text = getString(R.string.scanner)
                (binding as ActivityHomeBinding).banerView.visibility = View.VISIBLE
                (binding as ActivityHomeBinding).bottomNavBar.selectedItemId = R.id.scan
                showFragment(PrefsHelper.getHomeFragment(this@HomeActivity))
            }

            // Only a launch without a "fromPrem" extra requests update info, and its success
            // result is routed through CallbackAdapter.
            if (fromPrem == "") {
                val appUpdateInfo = reviewManager?.appUpdateInfo
                appUpdateInfo?.addOnSuccessListener(
                    CallbackAdapter(
                        1,
                        SwitchCallback(this, 4)
                    )
                )
                // Paired with unregisterListener in onStop, and registered again in onRestart.
                reviewManager?.registerListener(installStateListener)
            }

        }


    }

    override fun onPause() {
        super.onPause()
        Log.e("home_ac", "pause")
    }

    override fun onRestart() {
        super.onRestart()
        Log.e("home_ac", "restart")
        // Uses the same condition as the registration in initData, so the listener is added again
        // only when it was registered at first and then removed by onStop.
        if (!intent.getBooleanExtra("isShortcut", false) && (intent.getStringExtra("fromPrem") ?: "") == "") {
            reviewManager?.registerListener(installStateListener)
        }
    }

    override fun onResume() {
        super.onResume()
        MyApplication.instance.isInitialized = false
        // Checked on each resume, so a premium state set while this screen was in the background
        // hides the premium animation on return.
        if (MyApplication.isPremium) {
            (binding as ActivityHomeBinding).toolbar.premiumAnimation.visibility = View.GONE
        } else {
            (binding as ActivityHomeBinding).toolbar.premiumAnimation.visibility = View.VISIBLE
        }

    }

    override fun onStop() {
        super.onStop()
        Log.e("home_ac", "onstop")
        // Balances registerListener from initData or onRestart, so the listener is not kept while
        // the activity is stopped.
        reviewManager?.unregisterListener(installStateListener)
    }

    override fun handleBackPress() {

        super.handleBackPress()

        // Back press opens ActionDialog instead of calling finish.
        ActionDialog(this, this).show()

    }


    /**
     * Loads the home banner when "banner_home_tp" reads "1" in any letter case, and a missing key
     * counts as "1". Any other value hides banerView. The key is read twice, and only the second
     * read decides the branch.
     */
    fun loadBannerAd() {

        val prefsStore = PrefsHelper.getPrefs(this)!!

        val bannerHome = prefsStore.a.getString("banner_home_tp", "1")

        Log.e("loadBanner0", "==>" + bannerHome)

        val prefsStore1 = PrefsHelper.getPrefs(this)!!

        val whenBannerHomeIsOne = prefsStore1.a.getString("banner_home_tp", "1")

        if (whenBannerHomeIsOne.equals("1", ignoreCase = true)) {

            Log.e("loadBanner0", "if ==>")

            val preloadInterAds = MyApplication.instance

            val bannerHomeId = preloadInterAds.bannerHomeId

            val AdLoadCallback = AdLoadCallback(this, 2)

            AdManager.loadBannerAd(this, bannerHomeId, AdLoadCallback)

        } else {

            Log.e("loadBanner0", "else ==>")


            (binding as ActivityHomeBinding).banerView.visibility = View.GONE

        }

    }


    // thanh navigation action fragment
    fun showFragment(fragment: BaseBindingFragment<*>) {
        // Replaces whatever is in frameLayoutHomeAct with the given fragment. No back-stack entry
        // is recorded, so back press reaches handleBackPress instead of restoring the previous
        // section.
        val fm = supportFragmentManager
        val ft = fm.beginTransaction()
        val containerViewId = (binding as ActivityHomeBinding).frameLayoutHomeAct.id
        // An id of 0 means the container view has no id, so replace would have no target. This
        // check fails early with a clear message.
        if (containerViewId == 0) {
            throw IllegalArgumentException("Must use non-zero containerViewId")
        }
        ft.replace(containerViewId, fragment)
        ft.disallowAddToBackStack()
        // commit is asynchronous: the fragment is attached on a later main-loop pass, not before
        // showFragment returns.
        ft.commit()
    }

    /** Run on each bottom-nav switch, before the new section is shown: closes the keyboard. */
    fun onTabSelected() {
        PrefsHelper.hideKeyboard(this)
    }

    /**
     * Selects the home item, the same id that initData picks for the create section.
     */
    fun selectHomeTab() {
        (binding as ActivityHomeBinding).bottomNavBar.selectedItemId = R.id.home
    }

}
