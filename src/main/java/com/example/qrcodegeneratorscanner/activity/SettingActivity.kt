/*
 * Settings screen that binds each row to a SettingClickListener chosen by an integer, and keeps
 * six switches in step with boolean keys in ePreferences.a. Each switch is first set from its
 * stored value or a default, then its listener writes every change back with apply. initData shows
 * or hides the premium card based on MyApplication.isPremium, logs a "settings_view" event, and
 * creates the AppUpdateManager. backCallback uses that manager to complete a downloaded update.
 * Both result callbacks recreate the activity so the screen reloads.
 */
package com.example.qrcodegeneratorscanner.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultCallback
import app.ui.BaseActivity
import app.qr.ui.SettingClickListener
import com.example.qrcodegeneratorscanner.MyApplication
import com.mbitqrco.qrcodegeneratorscanner.R
import databinding.SettingActivityBinding
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import utils.ActivityUtils

class SettingActivity : BaseActivity<SettingActivityBinding>() {

    /**
     * Null until initData creates it; backCallback's safe call skips completion while it is still
     * null.
     */
    var settingsStore: AppUpdateManager? = null
    var billingClient: o3.d_2? = null
    /**
     * Recreates on any result, so values read in initData and initListeners are read again.
     */
    val resultCallback = ActivityResultCallback<Any?> { recreate() }
    /**
     * Recreates whatever result code the IntentSender flow returns.
     */
    val galleryLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { _ -> recreate() }
    /** Completes a flexible update once it has downloaded (registered by SettingClickListener 4). */
    val backCallback = InstallStateUpdatedListener { state ->
        if (state.installStatus() == InstallStatus.DOWNLOADED) settingsStore?.completeUpdate()
    }

    /**
     * Across this method, each index from 0 to 10 is used exactly once, so each row maps to a
     * distinct listener case.
     */
    override fun initListeners() {
        binding.llMangeRestoreSubscription.setOnClickListener(SettingClickListener(this, 0))
        binding.llMangeYourSubscription.setOnClickListener(SettingClickListener(this, 5))
        binding.llRateUs.setOnClickListener(SettingClickListener(this, 6))
        binding.llFeedBack.setOnClickListener(SettingClickListener(this, 7))
        binding.llPrivacyPolicy.setOnClickListener(SettingClickListener(this, 8))
        binding.llUpgradeToPremium.setOnClickListener(SettingClickListener(this, 9))
        binding.llWhereToUse.setOnClickListener(SettingClickListener(this, 10))
        // Every switch gets its stored state before its listener is attached, so setting the
        // initial value never writes it back.
        binding.switchOpenAutomatically.isChecked =
            ePreferences.a.getBoolean("open_website", false)
        binding.switchOpenAutomatically.setOnCheckedChangeListener { _, isChecked ->
            ePreferences.a.edit().putBoolean("open_website", isChecked).apply()
        }
        // Defaults differ: vibrate, beep, history and duplicate analyzer default to true, while
        // open_website and notification default to false.
        binding.switchVibrateWhenScanning.isChecked =
            ePreferences.a.getBoolean("vibrate_scanning", true)
        binding.switchBeepSound.isChecked =
            ePreferences.a.getBoolean("beep_sound", true)
        binding.switchBeepSound.setOnCheckedChangeListener { _, isChecked ->
            ePreferences.a.edit().putBoolean("beep_sound", isChecked).apply()
        }
        // This listener is attached after the beep listener; the order has no effect because each
        // listener writes only its own key.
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
        // The remaining rows use indices 1 to 4, placed after all the switches are set up.
        binding.llLangugae.setOnClickListener(SettingClickListener(this, 1))
        binding.llFaqs.setOnClickListener(SettingClickListener(this, 2))
        binding.llHowToUse.setOnClickListener(SettingClickListener(this, 3))
        binding.llCheckForUpdate.setOnClickListener(SettingClickListener(this, 4))
    }

    override fun createBinding() = SettingActivityBinding.inflate(layoutInflater)

    override fun initData() {
        ActivityUtils.setTransparentStatusBar(true, this)
        // The premium card is shown only to users who are not premium.
        if (MyApplication.isPremium) {
            binding.premiumCard.visibility = View.GONE
        } else {
            binding.premiumCard.visibility = View.VISIBLE
        }
        // Logged with an empty Bundle each time the screen's data is initialised, including after
        // a recreate.
        MyApplication.instance.logEvent(Bundle(), "settings_view")
        // Must exist before an update download finishes, because backCallback calls completeUpdate
        // on it.
        settingsStore = AppUpdateManagerFactory.create(this)
        binding.toolbar.titleText.text = getString(R.string.settings)
    }

    /**
     * Same exit sequence as the scan screen: base handling, exit helper, RESULT_OK with the
     * launching intent, then finish.
     */
    override fun handleBackPress() {
        super.handleBackPress()
        ActivityUtils.handleExit(this)
        setResult(RESULT_OK, intent)
        finish()
    }
}
