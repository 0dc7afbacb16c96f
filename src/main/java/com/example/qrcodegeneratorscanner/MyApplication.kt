/*
 * MyApplication is the process-wide Application object. Its companion holds shared screen state,
 * such as counters, last QR and scan fields, LiveData channels and selections, which activities
 * read and write directly. onCreate counts app opens in preferences and builds an AdConfig2 that
 * it hands to AdManager. It then optionally starts the Adjust SDK and the app-open ad manager,
 * sets up billing, reads ad unit ids from resources and starts a Firebase Remote Config fetch. The
 * helper methods then either load a native ad or post null to a LiveData, and gate interstitials
 * on premium status, a minimum interval and the process being in the foreground.
 */
package com.example.qrcodegeneratorscanner

import analytics.HiltApplicationBase
import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.os.Handler
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.recyclerview.widget.q0_2
import app.ads.AdController
import app.ads.AdRunnable
import app.ads.FullScreenCallback
import app.db.HistoryItem
import app.garnorex.fragment.PrefsHelper
import app.property.UpdatingFlagProperty
import app.support2.TaggedHandler
import app.util3.FontScaleManager
import app.util5.AppHelper
import ads.ActivityTracker
import ads.AdManager
import ads.PurchaseStateReceiver
import ads.ReloadingAdListener
import adconfig.AdConfig2
import adconfig.AdjustOptions
import app.holders.AdHolder
import analytics.AdLoadCallback
import analytics.NativeAdLoadCallback
import analytics.RewardedAdCallback
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.ads.qtonz.admob.AppOpenManager
import com.example.qrcodegeneratorscanner.activity.CreateQrActivity
import com.example.qrcodegeneratorscanner.activity.GarnoRexActivity
import com.example.qrcodegeneratorscanner.activity.SplashActivity
import com.example.qrcodegeneratorscanner.db.AppDataBase
import com.facebook.w_2
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.firebase.analytics.FirebaseAnalytics
import com.mbitqrco.qrcodegeneratorscanner.R
import dagger.hilt.android.HiltAndroidApp
import app.ui.LoadingDialog
import helpers.CloseHelper
import listeners.ConfigCompleteListener
import premium.PremiumStatus
import app.data.SecurityType
import tracking.SessionTrackingListener
import java.util.ArrayList
import java.util.LinkedHashMap

@HiltAndroidApp
class MyApplication : HiltApplicationBase() {
    var rewardedAd: RewardedAd? = null
    var billingClient: o3.d_2? = null
    var isBillingReady: Boolean = false
    var splashActivity: SplashActivity? = null
    /**
     * When this is null, showInterstitialAd skips every ad step and calls its continuation at
     * once.
     */
    var interstitialAdWrapper: AdHolder? = null
    var isInitialized: Boolean = false

    /**
     * These values live in memory for as long as the process does, and nothing here writes them to
     * storage.
     */
    companion object {
        lateinit var fontScaleManager: FontScaleManager
        /**
         * Assigned in onCreate only after the ad and attribution setup. Reading it before that
         * throws UninitializedPropertyAccessException.
         */
        lateinit var instance: MyApplication
        var clickCount = 0
        var selectedIndex = 0
        var isReady = false
        @JvmField
        var createQrActivity: CreateQrActivity? = null
        @JvmField
        var qrCodeHolder: TaggedHandler? = null
        var selectedSize: Int? = null
        var isSoundOn = false
        var historyList: ArrayList<Any?>? = null
        var isVibrateOn = false
        var gamAdConfig: SecurityType? = null
        var currentTab = 0
        @JvmField
        var isPremium = false
        var appIsPremium = false
        var currentProperty: UpdatingFlagProperty? = null
        var isRated = false
        var isOnboardingDone = false
        var adState: HistoryItem? = null
        var scanCount = 0
        var isScanning = false
        var createCount = 0
        var isCreating = false
        var historyCount = 0
        var isSaving = false
        var shareCount = 0
        var shareMessage = ""
        var appOpenCount = 0
        var openCount = 0
        var isLoading = false
        var isFirstRun = true
        var placeholderDrawable: Drawable? = null
        var pendingText: String? = ""
        /**
         * Starts as ZXing's CODE_128. The inferred type means only BarcodeFormat values can be
         * assigned to it.
         */
        var barcodeFormat = com.google.zxing.BarcodeFormat.CODE_128
        const val adTimeoutMs: Long = 30000
        const val unknownValue = "?"

        var eyePatternFragmentTag: String? = "EyePatternColorFragment"
        var singleColorKey: String? = "single_color"
        var lastQrText = ""
        var lastQrType = ""
        var lastQrTitle = ""
        var lastQrColor = ""
        var lastQrLogo = ""
        var urlQrKey = "url_qr"
        var lastQrSource = ""
        var lastQrFormat = ""
        var lastQrSize = ""
        var lastQrMargin = ""
        val lastQrError = ""
        var lastScanText = ""
        var lastScanType = ""
        var lastScanTime = ""
        var lastScanSource = ""
        var pendingTitle: String = ""
        val notNullA = app.delegates.NotNullVar()
        val notNullB = app.delegates.NotNullVar()
        val pendingList: ArrayList<Any?> = arrayListOf()
        var recentTitle = ""
        var settingsMap: LinkedHashMap<String, Any?> = linkedMapOf()
        val colorMap: LinkedHashMap<Any?, Any?> = linkedMapOf()
        val sizeMap: LinkedHashMap<Any?, Any?> = linkedMapOf()
        var pendingKey: String = ""
        val resultLiveData = MutableLiveData<Any?>()
        val textLiveData = MutableLiveData<Any?>()
        val typeLiveData = MutableLiveData<Any?>()
        var isActive = true
        var pendingName: String = ""
        val colorLiveData = MutableLiveData<Any?>()
        val sizeLiveData = MutableLiveData<Any?>()
        val titleLiveData = MutableLiveData<String>()
        val marginLiveData = MutableLiveData<Any?>()
        val logoLiveData = MutableLiveData<Any?>()
        val formatLiveData = MutableLiveData<Any?>()
        val errorLiveData = MutableLiveData<Any?>()
        val loadingLiveData = MutableLiveData<Any?>()
        /**
         * Starts at 1, so an observer attached before anything is posted still receives 1 when it
         * becomes active.
         */
        val tabLiveData = MutableLiveData<Int>(1)
        val tabList: ArrayList<Any?> = arrayListOf()
        val colorList: ArrayList<Any?> = arrayListOf()
        val sizeList: ArrayList<Any?> = arrayListOf()
        val scanLiveData = MutableLiveData<Any?>()
        /**
         * Starts at -1, which is below any valid list index.
         */
        var lastIndex = -1
        var lastPattern: String? = ""
        var lastEye: String = ""
        var lastFrame: String? = ""
        /**
         * Starts with an empty string rather than null, so early observers receive "".
         */
        val historyLiveData = MutableLiveData<String?>("")
        var selectedColor = 0
        var selectedEye = 0
        var selectedFrame = 0
        var selectedPattern = 0
        var selectedLogo = 0
        var selectedText = 0

        /** Longest QR name the create screens accept; the counter shows "n/50". */
        const val maxInputLength = 50
        var backPressCount = 0
        var backCount = 0
        var currentScreen = ""
        val recentList: ArrayList<String> = arrayListOf()
        // Colours picked in the editor's colour picker (0 = none picked yet).
        var eyePatternCount = 0
        var eyeCount = 0
        var dataCount = 0
        var maskCount = 0
        var frameCount = 0
        var colorCount = 0
        var isEnabled = false
        var scanText = ""
        var scanTitle = ""
        var emailSubject = ""
        var emailBody = ""
        var emailTo = ""
        var phoneNumber = ""
        var permissionMediaType = ""
        var uploadFileName = ""
        var senderName = ""
        var image: Bitmap? = null
        // The editor's QR text and its colour-picker colours (GarnoRexActivity).
        var qrContent = ""
        var qrForegroundColor = 0
        var qrEyeColor = 0
        var emailExtra = ""

        @JvmStatic
        fun isNetworkAvailable(lCon: Context): Boolean {
            var cm: ConnectivityManager? = null
            try {
                cm = lCon.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val networkInfo: NetworkInfo? = cm!!.activeNetworkInfo
            return networkInfo != null
        }
    }

    /**
     * Filled in onCreate right after instance is set. It stays null until then.
     */
    var prefs: app.garnorex.fragment.PrefsHelper? = null
    var adConfig: AdConfig2? = null
    /**
     * These ad unit ids hold no id until onCreate reads them from string resources.
     * showNativeCreateQr, showNativeResult and showRewardAd read nativeCreateQrId, nativeResultId
     * and rewardAllId.
     */
    var interSplashId = ""
    var bannerSplashId = ""
    var bannerHomeId = ""
    var nativeLanguageId1 = ""
    var nativeLanguageId2 = ""
    var nativeOnboardingId1 = ""
    var nativeOnboardingId2 = ""
    var fullscreenOnboardingId1 = ""
    var fullscreenOnboardingId2 = ""
    var nativeGiftId = ""
    var rewardGiftId = ""
    var nativeCreateQrId = ""
    var nativeResultId = ""
    var interAllId = ""
    var rewardAllId = ""
    var galleryIsClicked = false

    var firebaseAnalytics: FirebaseAnalytics? = null
    var remoteConfig: com.google.firebase.remoteconfig.FirebaseRemoteConfig? = null

    /**
     * Observers listen on these channels. showNativeCreateQr and showNativeResult post null to
     * liveDataF and liveDataG when their native ad is switched off.
     */
    val liveDataY = MutableLiveData<Any?>()
    val liveDataZ = MutableLiveData<Any?>()
    val liveDataA = MutableLiveData<Any?>()
    val liveDataB = MutableLiveData<Any?>()
    val liveDataC = MutableLiveData<Any?>()
    val liveDataD = MutableLiveData<Any?>()
    val liveDataE = MutableLiveData<Any?>()
    val liveDataF = MutableLiveData<Any?>()
    val liveDataG = MutableLiveData<Any?>()
    val onboardingNativeAd = MutableLiveData<Any?>()
    val nativeAdKind3 = MutableLiveData<Any?>()
    val nativeAdKind4 = MutableLiveData<Any?>()
    val languageNativeAd = MutableLiveData<Any?>()
    val nativeAdKind7 = MutableLiveData<Any?>()
    val nativeAdKind9 = MutableLiveData<Any?>()
    val nativeAdKind10 = MutableLiveData<Any?>()

    /**
     * Order matters here. adConfig must be fully filled before AdManager, Adjust and
     * AppOpenManager read it. instance is assigned only after all of those, so nothing in that
     * setup can rely on MyApplication.instance.
     */
    override fun onCreate() {
        super.onCreate()
        val prefs = PrefsHelper.getPrefs(this)
        // The stored count defaults to 0 when preferences are missing or the key is absent. A
        // stored 4 becomes 5 here, and the new value is passed to c under the same key.
        val currentCount = if (prefs != null) prefs.a.getInt("appOpenCount", 0) else 0
        appOpenCount = currentCount + 1

        PrefsHelper.getPrefs(this)?.c(appOpenCount, "appOpenCount")

        // isAppOpenEnabled starts false in this block and is switched on further down, after
        // resumeId has been set.
        adConfig = AdConfig2().apply {
            isDebug = false
            testDevices = ArrayList()
            isAppOpenEnabled = false
            facebookClientToken = "client_token"
            isDebug = false
            application = this@MyApplication
        }

        val token = getString(R.string.adjust_token)

        // Only the token matters later. The Adjust branch below works out its own environment from
        // isDebug instead of reading this empty one.
        val adjustOptions = AdjustOptions().apply {
            environment = ""
            id = ""
            isEnabled = true
            this.token = token
        }

        adConfig!!.adjustOptions = adjustOptions
        adConfig!!.facebookClientToken = getString(R.string.facebook_client_token)
        adConfig!!.tiktokToken = getString(R.string.tiktok_token)
        adConfig!!.resumeId = getString(R.string.open_resume)
        adConfig!!.isAppOpenEnabled = true
        getString(R.string.open_resume)

        // Initialize AdManager
        val instance = AdManager.getInstance()
        // Copying the config into a local val lets the compiler smart-cast it to non-null after
        // the check, so the rest of onCreate uses it without !!.
        val adConfig = adConfig
        if (adConfig == null) {
            throw RuntimeException("Cant not set GamAdConfig null")
        }

        // Configure AdManager with adConfig
        instance.application = this
        // AdManager keeps the config in its context field. The Adjust branch below casts that
        // field back to AdConfig2 to reach the application.
        instance.context = adConfig

        // Setup Adjust SDK if enabled
        val adjustOptions2 = adConfig.adjustOptions
        // The Adjust SDK starts only when options exist and are enabled. As configured above, both
        // hold, so this branch is taken.
        if (adjustOptions2 != null && adjustOptions2.isEnabled) {
            CloseHelper.isVeryAlpha = true
            val isDebug = adConfig.isDebug
            val adjustToken = adjustOptions2.token as String
            Log.d("QtonzAdjust", "Attribution: buildDebug $isDebug")
            // isDebug was set false above, so environment resolves to "production" and the second
            // log line ends with it.
            var environment = if (isDebug) {
                "sandbox"
            } else {
                "production"
            }
            Log.d("QtonzAdjust", "Attribution: environment$environment")

            val application = (instance.context as AdConfig2).application
            val adjustConfig = AdjustConfig(application, adjustToken, environment)

            // Logging level, preinstall tracking, the listeners and background sending all go on
            // the config before initSdk reads it.
            adjustConfig.setLogLevel(LogLevel.VERBOSE)
            adjustConfig.enablePreinstallTracking()
            adjustConfig.setOnAttributionChangedListener(AppHelper())
            adjustConfig.setOnEventTrackingSucceededListener(PurchaseStateReceiver(instance))
            adjustConfig.setOnEventTrackingFailedListener(AppHelper())
            adjustConfig.setOnSessionTrackingSucceededListener(SessionTrackingListener())
            adjustConfig.setOnSessionTrackingFailedListener(AppHelper())
            adjustConfig.enableSendingInBackground()

            Adjust.initSdk(adjustConfig)
            (instance.context as AdConfig2).application.registerActivityLifecycleCallbacks(ActivityTracker())
        }

        // Initialize AdController
        val adController = AdController.getInstance()
        // The test device list is the empty one created above, and the TikTok token comes from
        // resources.
        adController.initialize(this, adConfig.testDevices, adConfig.tiktokToken)

        // Setup App Open Ad Manager if enabled
        if (adConfig.isAppOpenEnabled) {
            val appOpenManager = AppOpenManager.c()
            val app = adConfig.application
            val openAdId = adConfig.resumeId

            appOpenManager.l = true
            appOpenManager.o = false
            appOpenManager.i = app
            app.registerActivityLifecycleCallbacks(appOpenManager)
            ProcessLifecycleOwner.get().lifecycle.addObserver(appOpenManager)
            appOpenManager.g = openAdId
        }

        w_2.f =  adConfig.facebookClientToken
        w_2.j(this)
        AdController.getInstance().autoLoad = false
        AdController.getInstance().preloadEnabled = true
        // Disable app resume for SplashActivity
        val appOpenManager = AppOpenManager.c()
        Log.d("AppOpenManager", "disableAppResumeWithActivity: " + SplashActivity::class.java.name)
        appOpenManager.p.add(SplashActivity::class.java)
        PrefsHelper.getPrefs(this)!!.b("IS_TRACK_CLICK", true)

        // instance is published only here, after all the ad and attribution setup above.
        MyApplication.instance = this
        this.prefs = app.garnorex.fragment.PrefsHelper.getPrefs(this)
        // The check below throws unless the capabilities' a is true, and a is set true just above,
        // so the client is built. Any exception in this block is only logged and startup
        // continues, leaving billingClient possibly null.
        try {
            val purchasesListener = com.applovin.impl.adview.p_2(0)
            val clientCapabilities = o3.p_2().apply {
                this.a = true
                this.b = false
            }
            if (!clientCapabilities.a) {
                throw IllegalArgumentException("Pending purchases for one-time products must be supported.")
            }
            this.billingClient = o3.d_2(
                clientCapabilities,
                this,
                purchasesListener
            )
            billingClient!!.g(
                q0_2(
                    this,
                    1
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            this.prefs?.a?.getString("tag_click_count", "3")?.toInt()
        } catch (exception: Exception) {

        }
        getString(R.string.open_resume)
        // These resource lookups fill the unit ids that the ad helpers below read through instance
        // or this. After onCreate, instance and this are the same object.
        interSplashId =  getString(R.string.inter_splash)
        bannerSplashId =  getString(R.string.banner_splash)
        bannerHomeId =  getString(R.string.banner_home)
        nativeLanguageId1 =  getString(R.string.native_language_1)
        nativeLanguageId2 =  getString(R.string.native_language_2)
        nativeOnboardingId1 =  getString(R.string.native_onboarding_1)
        nativeOnboardingId2 =  getString(R.string.native_onboarding_2)
        fullscreenOnboardingId1 =  getString(R.string.native_onboarding_fullscreen_1)
        fullscreenOnboardingId2 =  getString(R.string.native_onboarding_fullscreen_2)
        nativeGiftId =  getString(R.string.native_gift)
        rewardGiftId =  getString(R.string.reward_gift)
        nativeCreateQrId =  getString(R.string.native_createqr)
        nativeResultId =  getString(R.string.native_result)
        interAllId =  getString(R.string.inter_all)
        rewardAllId =  getString(R.string.reward_all)

        try {
            // Firebase is initialised explicitly before the Analytics and Remote Config singletons
            // are taken. An exception here is only printed.
            com.google.firebase.FirebaseApp.initializeApp(this)
            firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            remoteConfig = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        // Fetch remote config with the stored minimum fetch interval, then activate it
        val config = remoteConfig as yc.b_2
        val fetchHandler = config.f
        val metadata = fetchHandler.h
        val minimumFetchInterval = metadata.a.getLong("minimum_fetch_interval_in_seconds", zc.d_2.j)
        val fetchTask = fetchHandler.f.b()
            .continueWithTask(
                fetchHandler.c,
                com.applovin.impl.ev(fetchHandler, minimumFetchInterval, 4)
            ).onSuccessTask(wa.a(27))
        fetchTask.onSuccessTask(
            config.c,
            yc.a(config)
        ).addOnCompleteListener(ConfigCompleteListener(this, 0))
    }

    /** Adds a created QR to the history (id 0: the database numbers it). */
    suspend fun insertHistory(qrType: String, qrText: String, category: String, name: String) {
        // This suspends on the DAO insert, so callers need a coroutine. The date is taken at
        // insert time, and name is stored as qrPath.
        AppDataBase.getDatabase(this).historyDao().insert(
            HistoryItem(0, qrText, qrType, category, PrefsHelper.currentDate(), qrPath = name)
        )
    }

    /**
     * If startup left firebaseAnalytics null, this fetches and caches the singleton before
     * logging. Any exception is printed and never reaches the caller.
     */
    fun logEvent(bundle: Bundle?, event: String) {
        try {
            val analytics = firebaseAnalytics
            if (analytics != null) {
                analytics.a(bundle, event)
            } else {
                firebaseAnalytics = FirebaseAnalytics.getInstance(this)
                firebaseAnalytics?.a(bundle, event)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The prefs value native_createqr defaults to "1". A "1" loads a native ad into
     * native_ad_layout with NativeAdLoadCallback(0). Any other value, for example "0", posts null
     * to liveDataF at once. setValue must run on the main thread.
     */
    fun showNativeCreateQr(act: Activity) {
        val prefs = app.garnorex.fragment.PrefsHelper.getPrefs(this)!!
        val isLoaded = prefs.a.getString("native_createqr", "1") == "1"

        if (isLoaded) {
            val adManager = AdManager.getInstance()
            val adId = instance.nativeCreateQrId
            val callback = NativeAdLoadCallback(0)
            AdManager.loadNativeAd(act, adId, R.layout.native_ad_layout, callback)
        } else {
            instance.liveDataF.setValue(null)
        }
    }


    /**
     * This works like showNativeCreateQr but uses the native_result key, nativeResultId and
     * NativeAdLoadCallback(1). When the value is not "1", it posts null to liveDataG on the
     * calling thread.
     */
    fun showNativeResult(act: GarnoRexActivity) {
        val prefs = app.garnorex.fragment.PrefsHelper.getPrefs(this)!!
        val isNativeResult= prefs.a.getString("native_result", "1") == "1"
        if (isNativeResult) {
            val adManager = AdManager.getInstance()
            val adId = instance.nativeResultId
            val callback = NativeAdLoadCallback(1)
            AdManager.loadNativeAd(act, adId, R.layout.native_ad_layout, callback)
        } else {
            instance.liveDataG.setValue(null)
        }
    }

    /**
     * If asking AdManager to show the rewarded ad throws, onNext runs directly so the flow still
     * continues. Otherwise onNext is handed to RewardedAdCallback.
     */
    fun showRewardAd(
        act: Context,
        onNext: () -> Unit
    ) {

        try {
            val adManager = AdManager.getInstance()
            val rewardId = this.rewardAllId
            val callback = RewardedAdCallback(act,  onNext)
            AdManager.showRewardedAd(act, rewardId, callback)
        } catch (ex: Exception) {
            onNext()
        }
    }


    /** The screen that last handed itself over before opening another one (the editor before its result screen). */
    private var activeActivity: Activity? = null

    fun setCurrentActivity(act: Activity) {
        activeActivity = act
    }

    /** A create form's paid feature for a non-premium user: its host opens the premium screen. */
    fun startPayment(act: CreateQrActivity?) {
        act?.switchToPremium()
    }

    /**
     * onNext runs immediately only when no interstitialAdWrapper is held. In every other case it
     * is wrapped in AdLoadCallback(onNext, 1) inside reloadingAdListener. Premium users, a missing
     * ad, a call that comes too soon, or a background process all go through P() instead of
     * showing the ad.
     */
    fun showInterstitialAd(
        act: Context,
        onNext: () -> Unit
    ) {
        if (instance.interstitialAdWrapper == null) {
            Log.e("QR Code Generator &amp; Scanner", "showInterAd ==> 3")
            onNext.invoke()
            return
        }
        val adManager = AdManager.getInstance()
        val adWrapper = interstitialAdWrapper!!
        val adLoadCallback = AdLoadCallback(onNext, 1)
        val reloadingAdListener = ReloadingAdListener(adLoadCallback, act, adWrapper)
        val adController = AdController.getInstance()
        val interstitialAd = adWrapper.ad

        adController.let { controller ->
            if (!PremiumStatus.getInstance().isPremium) {
                if (interstitialAd == null) {
                    reloadingAdListener.P()
                } else {
                    // Set full screen ad listener
                    interstitialAd.setFullScreenContentCallback(
                        FullScreenCallback(
                            controller,
                            act,
                            reloadingAdListener,
                            interstitialAd,
                            0
                        )
                    )
                    val currentTime = System.currentTimeMillis()

                    // Example: with lastShownTime at 100000 and intervalMs at 30000, the ad path
                    // runs only when now exceeds 130000 ms and AppOpenManager's f is false.
                    val nextAdTime = controller.lastShownTime + controller.intervalMs
                    if ((currentTime > nextAdTime) && !AppOpenManager.c().f) {
                        // The dialog and the ad are attempted only while the process lifecycle is
                        // at least RESUMED.
                        if (ProcessLifecycleOwner.get().lifecycle
                                .currentState.isAtLeast(Lifecycle.State.RESUMED)
                        ) {
                            try {
                                // Any previous loading dialog still showing is dismissed before a
                                // new one replaces it, so the old one is not left on screen.
                                val currentDialog = controller.loadingDialog
                                if (currentDialog != null && currentDialog.isShowing) {
                                    currentDialog.dismiss()
                                }
                                // If act is not an Activity, this cast throws. The outer catch
                                // then clears loadingDialog, and the delayed AdRunnable is still
                                // posted.
                                controller.loadingDialog = LoadingDialog(act as Activity)
                                controller.loadingDialog!!.setCancelable(false)
                                // If N() or showing the dialog throws, the P() path runs and the
                                // method returns before any ad is scheduled.
                                try {
                                    reloadingAdListener.N()
                                    controller.loadingDialog!!.show()
                                    AppOpenManager.c().n = true
                                } catch (e: Exception) {
                                    reloadingAdListener.P()
                                    return
                                }
                            } catch (e2: Exception) {
                                controller.loadingDialog = null
                                e2.printStackTrace()
                            }
                            // The ad is handed to AdRunnable after 800 ms. The no-argument Handler
                            // binds to the calling thread's Looper, so this needs a Looper thread,
                            // normally the main thread.
                            Handler().postDelayed(
                                AdRunnable(
                                    controller,
                                    act,
                                    reloadingAdListener,
                                    interstitialAd,
                                    0
                                ), 800
                            )
                        } else {
                            reloadingAdListener.P()
                        }
                    } else {
                        // Clearing f here means it blocks only this one call. The next call past
                        // the interval can show an ad.
                        AppOpenManager.c().f = false
                        val dialog = controller.loadingDialog
                        dialog?.dismiss()
                        reloadingAdListener.P()
                    }
                }
            } else {
                // Premium users always skip straight to the P() path.
                reloadingAdListener.P()
            }
        }
    }
}
