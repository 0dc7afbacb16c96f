/*
 * Shows the app's language picker. initData fills an adapter with a fixed list of languages and
 * moves the device's language to the top. The stored "language" preference marks the starting row
 * and decides whether the Done title starts enabled. When the intent extra "lfo" is "1", the
 * screen may load a full-screen native ad, logs an "lfo_view" event and flags the first row for
 * animation. Tapping a row records its code and enables Done, and Done's click runs
 * restartApplication.
 */
package com.example.qrcodegeneratorscanner.activity

import android.annotation.SuppressLint
import android.os.Build
import android.util.Log
import android.view.View
import android.view.WindowInsetsController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewbinding.ViewBinding
import app.binding.LanguageBinding
import app.ui.BaseActivity
import app.ui2.LanguageAdapter
import app.qr.ui.NativeAdObserver
import app.util.TextHelper
import analytics.NativeAdLoadCallback
import ads.AdManager
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.model.LanguageModel
import app.garnorex.fragment.PrefsHelper
import com.mbitqrco.qrcodegeneratorscanner.R
import java.util.Locale

class LanguageActivity : BaseActivity<androidx.viewbinding.ViewBinding>() {
    companion object {
        @JvmField
        val defaultIndex = 0
    }

    lateinit var adapter: LanguageAdapter

    /**
     * Stays empty until a row is tapped; only the adapter callback assigns it.
     */
    var selectedLanguage = ""

    var languages = ArrayList<LanguageModel>()
    /**
     * Assigned at the start of initData; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var deviceLanguage: String

    override fun createBinding(): ViewBinding {
        return LanguageBinding.inflate(layoutInflater)
    }

    @SuppressLint("InlinedApi")
    override fun initData() {
        deviceLanguage = Locale.getDefault().language
        var flagsSystem =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION

        window.decorView.systemUiVisibility = flagsSystem
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.decorView.windowInsetsController?.let {
                it.setSystemBarsAppearance(
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                )
            }
        } else {
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        if (intent.getStringExtra("lfo") == "1") {
            // The !! throws a NullPointerException if getPrefs returns null.
            val remoteConfig = PrefsHelper.getPrefs(this)!!
            // The default "1" means the ad is loaded when the key has never been stored.
            val native_onboarding_fullscreen_on_off = remoteConfig.a.getString("native_onboarding_fullscreen_on_off", "1")
            if (native_onboarding_fullscreen_on_off == "1") {
                AdManager.loadNativeAd(
                    this,
                    MyApplication.instance.fullscreenOnboardingId1,
                    R.layout.custom_native_full_screen,
                    NativeAdLoadCallback(4))
            } else {
                // When the flag is off, the value is set to null instead of loading an ad.
                MyApplication.instance.nativeAdKind4.value = null
            }
            TextHelper.sendEmptyBundle(MyApplication.instance,
                "lfo_view"
            )
        }
        // Runs on every init, while the analytics event above is sent only in the "lfo" branch.
        Log.e("EventRegister", "LanguageActivity --> init --> lfo_view")

        // The observer is tied to this activity's lifecycle, so it stops receiving values once the
        // activity is destroyed.
        MyApplication.instance.languageNativeAd.observe(this, NativeAdObserver(this, 0))



        (binding as LanguageBinding).subtitleText.text = getString(R.string.languages)

        (binding as LanguageBinding).titleText.visibility = View.VISIBLE

        adapter = LanguageAdapter(
            this,
            ePreferences,
            { language ->
                    // The tapped row becomes the one selection; Done saves its code.
                    selectedLanguage = language.languageCode
                    adapter.list.forEach { it.isSelected = it === language }
                    adapter.notifyDataSetChanged()
                    (binding as LanguageBinding).titleText.isEnabled = true
                    (binding as LanguageBinding).titleText.alpha = 1f

            })
        // An empty stored value means no language was saved yet. Done then starts disabled at 0.6
        // alpha until the tap callback enables it.
        val enable = ePreferences.a.getString("language", "") ?: ""
        if (enable == "") {
            (binding as LanguageBinding).titleText.isEnabled = false
            (binding as LanguageBinding).titleText.alpha = 0.6f
        } else {
            (binding as LanguageBinding).titleText.isEnabled = true
            (binding as LanguageBinding).titleText.alpha = 1f
        }
        // The 29 codes are all distinct, so at most one row starts selected: the one whose code
        // equals the stored value.
        languages = arrayListOf(
            LanguageModel(R.drawable.ic_english_uk, "English (UK)", "en", enable == "en"),
            LanguageModel(R.drawable.ic_english_us, "English (US)", "en-us", enable == "en-us"),
            LanguageModel(R.drawable.flag_hindi, "Hindi (हिंदी)", "hi", enable == "hi"),
            LanguageModel(R.drawable.flig_tunisia, "Tunisia (عربي)", "tn", enable == "tn"),
            LanguageModel(R.drawable.flig_soudi_ar, "Saudi Arabia (عربي)", "ar", enable == "ar"),
            LanguageModel(R.drawable.flig_oman, "Oman(عربي)", "om", enable == "om"),
            LanguageModel(R.drawable.ic_bn, "Bangla (বাংলা)", "bn", enable == "bn"),
            LanguageModel(R.drawable.flig_pt_brazil, "Portuguese (brasileiro)", "pt-rBR", enable == "pt-rBR"),
            LanguageModel(R.drawable.flig_indonesian, "Indonesia (bahasa Indonesia)", "id", enable == "id"),
            LanguageModel(R.drawable.flig_portuguese, "Portuguese (Português)", "pt", enable == "pt"),
            LanguageModel(R.drawable.flag_spanish, "Spanish (Española)", "es", enable == "es"),
            LanguageModel(R.drawable.flag_hindi, "Marathi (मराठी)", "mr", enable == "mr"),
            LanguageModel(R.drawable.flag_hindi, "Telugu (తెలుగు)", "te", enable == "te"),
            LanguageModel(R.drawable.flag_hindi, "Tamil (தமிழ்)", "ta", enable == "ta"),
            LanguageModel(R.drawable.flig_russian, "Russian (Русский)", "ru", enable == "ru"),
            LanguageModel(R.drawable.flag_french, "French (Français)", "fr", enable == "fr"),
            LanguageModel(R.drawable.flig_vietnamese, "Vietnamese (Tiếng Việt)", "vi", enable == "vi"),
            LanguageModel(R.drawable.flig_german, "German (Deutsch)", "de", enable == "de"),
            LanguageModel(R.drawable.flig_korean, "Korean (대한민국 사람)", "ko", enable == "ko"),
            LanguageModel(R.drawable.flig_japanese, "Japanese (日本語)", "ja", enable == "ja"),
            LanguageModel(R.drawable.flig_turkish, "Turkish (Türkçe)", "tr", enable == "tr"),
            LanguageModel(R.drawable.ic_cn, "Chinese (中国人)", "zh", enable == "zh"),
            LanguageModel(R.drawable.ic_it, "Italian (italiano)", "it", enable == "it"),
            LanguageModel(R.drawable.ic_th, "Thai (คนไทย)", "th", enable == "th"),
            LanguageModel(R.drawable.flig_dutch, "Dutch (Nederlands)", "nl", enable == "nl"),
            LanguageModel(R.drawable.ic_danish, "Danish (dansk)", "da", enable == "da"),
            LanguageModel(R.drawable.flig_irish, "Irish (Gaeilge)", "ga", enable == "ga"),
            LanguageModel(R.drawable.ic_polish, "Polish (polski)", "pl", enable == "pl"),
            LanguageModel(R.drawable.ic_zulu, "Zulu", "zu", enable == "zu"),

            )
        // The list is changed in place, but the loop breaks right after the move, so the index
        // never goes stale. Example: for device language "fr", French moves from index 15 to 0 and
        // the rows before it shift down by one. For "en", the "en" row matches first and moves.
        for (i in 0 until languages.size) {
            val language = languages[i]
            if (language.languageCode == deviceLanguage) {
                // Move the item to the top of the list
                languages.removeAt(i)
                languages.add(0, language)
                break
            }
        }
        if (intent.getStringExtra("lfo") == "1") {
            if(languages.isNotEmpty()) {
                // Only the first row, after the device-language move, gets the animation flag.
                // copy swaps in a new object rather than changing the shared one.
                languages[0] = languages[0].copy(isAnimVisible = true)
            }
        }
        ((binding as LanguageBinding).recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        (binding as LanguageBinding).recyclerView.layoutManager = LinearLayoutManager(
            this
        )
        (binding as LanguageBinding).recyclerView.adapter =
            adapter
        // The adapter was built before the list, so its own list is refilled here and then
        // redrawn.
        adapter.list.clear()
        adapter.list.addAll(languages)
        adapter.notifyDataSetChanged()
    }

    override fun handleBackPress() {
        super.handleBackPress()
        // finish runs after the base class's back handling.
        finish()
    }

    override fun initViews() {
        (binding as LanguageBinding).titleText.setOnClickListener {
            restartApplication()
        }
    }

    /**
     * Done: saves the chosen language (English when none was picked), applies its locale and goes
     * on to onboarding for a new user, else to Home. The steps are the click handler
     * com.applovin.mediation.nativeAds.a kind 5.
     */
    fun restartApplication() {
        // Passes the Done title as the clicked view.
        com.applovin.mediation.nativeAds.a(this, 5).onClick((binding as LanguageBinding).titleText)
    }
}
