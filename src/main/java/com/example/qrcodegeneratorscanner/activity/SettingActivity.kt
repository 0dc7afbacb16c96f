package com.example.qrcodegeneratorscanner.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultCallback
import app.ui.BaseActivity
import com.example.qrcodegeneratorscanner.MyApplication
import com.mbitqrco.qrcodegeneratorscanner.R
import databinding.SettingActivityBinding
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import utils.ActivityUtils

/**
 * Settings screen. Switches persist to shared preferences, and the other rows open help, premium,
 * store or feedback screens.
 */
class SettingActivity : BaseActivity<SettingActivityBinding>() {

    var settingsStore: AppUpdateManager? = null
    var billingClient: o3.d_2? = null
    /**
     * Recreating after a result redraws the screen from current state, such as premium status and
     * language.
     */
    val resultCallback = ActivityResultCallback<Any?> { recreate() }
    val galleryLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { _ -> recreate() }
    /** Completes a flexible update once it has downloaded (registered by SettingClickListener 4). */
    val backCallback = InstallStateUpdatedListener { state ->
        if (state.installStatus() == InstallStatus.DOWNLOADED) settingsStore?.completeUpdate()
    }

    override fun initListeners() {
        binding.llMangeRestoreSubscription.setOnClickListener {
            startActivity(Intent(this, PremiumActivity::class.java))
        }
        binding.llMangeYourSubscription.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions")))
        }
        binding.llRateUs.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        }
        binding.llFeedBack.setOnClickListener {
            // The message/rfc822 type limits the chooser to mail apps.
            val emailIntent = Intent(Intent.ACTION_SEND)
            emailIntent.type = "message/rfc822"
            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.support_email)))
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.feedback))
            startActivity(Intent.createChooser(emailIntent, getString(R.string.feedback)))
        }
        binding.llPrivacyPolicy.setOnClickListener {
            startActivity(Intent(this, BrowserActivity::class.java)
                .putExtra("url", "https://www.qrapp.example/privacy-policy.html")
                .putExtra("toolbarTitle", getString(R.string.privacy_policy)))
        }
        binding.llUpgradeToPremium.setOnClickListener {
            startActivity(Intent(this, PremiumActivity::class.java))
        }
        binding.llWhereToUse.setOnClickListener {
            startActivity(Intent(this, InfoActivity::class.java))
        }
        // Each switch is set from its stored value before its listener is attached, so this
        // initial state is never written back. The defaults here apply until the user first
        // toggles a switch.
        binding.switchOpenAutomatically.isChecked =
            ePreferences.a.getBoolean("open_website", false)
        binding.switchOpenAutomatically.setOnCheckedChangeListener { _, isChecked ->
            ePreferences.a.edit().putBoolean("open_website", isChecked).apply()
        }
        binding.switchVibrateWhenScanning.isChecked =
            ePreferences.a.getBoolean("vibrate_scanning", true)
        binding.switchBeepSound.isChecked =
            ePreferences.a.getBoolean("beep_sound", true)
        binding.switchBeepSound.setOnCheckedChangeListener { _, isChecked ->
            ePreferences.a.edit().putBoolean("beep_sound", isChecked).apply()
        }
        binding.switchVibrateWhenScanning.setOnCheckedChangeListener { _, isChecked ->
            ePreferences.a.edit().putBoolean("vibrate_scanning", isChecked).apply()
        }
        binding.switchSaveHistory.isChecked =
            ePreferences.a.getBoolean("save_history", true)
        binding.switchSaveHistory.setOnCheckedChangeListener { _, isChecked ->
            ePreferences.a.edit().putBoolean("save_history", isChecked).apply()
        }
        binding.switchNotification.isChecked =
            ePreferences.a.getBoolean("notification", false)
        binding.switchNotification.setOnCheckedChangeListener { _, isChecked ->
            ePreferences.a.edit().putBoolean("notification", isChecked).apply()
        }
        binding.switchDuplicateAnalyzer.isChecked =
            ePreferences.a.getBoolean("duplicateAnalyzer", true)
        binding.switchDuplicateAnalyzer.setOnCheckedChangeListener { _, isChecked ->
            ePreferences.a.edit().putBoolean("duplicateAnalyzer", isChecked).apply()
        }
        binding.llLangugae.setOnClickListener {
            startActivity(Intent(this@SettingActivity, LanguageActivity::class.java))
        }
        binding.llFaqs.setOnClickListener {
            startActivity(Intent(this@SettingActivity, FAQActivity::class.java))
        }
        binding.llHowToUse.setOnClickListener {
            startActivity(Intent(this@SettingActivity, HowToUseActivity::class.java))
        }
        binding.llCheckForUpdate.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        }
    }

    override fun createBinding() = SettingActivityBinding.inflate(layoutInflater)

    override fun initData() {
        ActivityUtils.setTransparentStatusBar(true, this)
        // Premium users get no upgrade card.
        if (MyApplication.isPremium) {
            binding.premiumCard.visibility = View.GONE
        } else {
            binding.premiumCard.visibility = View.VISIBLE
        }
        MyApplication.instance.logEvent(Bundle(), "settings_view")
        settingsStore = AppUpdateManagerFactory.create(this)
        binding.toolbar.titleText.text = getString(R.string.settings)
    }

    override fun handleBackPress() {
        super.handleBackPress()
        ActivityUtils.handleExit(this)
        // Back returns RESULT_OK with the launching intent.
        setResult(RESULT_OK, intent)
        finish()
    }
}
