/*
 * Dispatches each settings row's click by a fixed index given at construction. Most branches log
 * an analytics event and open a screen or store page. Restore and check-update need a network
 * connection first. Restore sets up a billing client and keeps it on the activity. Check-update
 * attaches listeners to the activity's settings store. Subscription management reads the flags
 * that SettingBillingCallback writes. Any index outside 0 to 9 falls to the last branch, which
 * ends the activity with a result.
 */
package app.qr.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import ads.AdManager
import analytics.NativeAdLoadCallback
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.FAQActivity
import com.example.qrcodegeneratorscanner.activity.FeedBackActivity
import com.example.qrcodegeneratorscanner.activity.HowToUseActivity
import com.example.qrcodegeneratorscanner.activity.LanguageActivity
import com.example.qrcodegeneratorscanner.activity.PremiumActivity
import com.example.qrcodegeneratorscanner.activity.SettingActivity
import com.mbitqrco.qrcodegeneratorscanner.R
import dialog.RateUsDialog
import app.datastore.SwitchCallback
import app.garnorex.fragment.PrefsHelper

class SettingClickListener(
    val s: SettingActivity,
    val text: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val activity = s
        val index = text
        when (index) {
            0 -> {
                MyApplication.instance.logEvent(Bundle(), "settings_click_restore")
                if (!MyApplication.isNetworkAvailable(activity)) {
                    Toast.makeText(activity, "Please check your internet connection!", Toast.LENGTH_SHORT).show()
                } else {
                    Log.e("InAppPur", "checkPurchaseHistory : ")
                    try {
                        // The client created below is stored in activity.billingClient, so later
                        // billing calls on the activity use this instance.
                        val purchasesListener = com.applovin.impl.adview.p_2(1)
                        val builder = o3.p_2()
                        builder.a = true
                        builder.b = false
                        if (!builder.a) {
                            throw IllegalArgumentException("Pending purchases for one-time products must be supported.")
                        }
                        val billingClient = o3.d_2(builder, activity, purchasesListener)
                        activity.billingClient = billingClient
                        billingClient.g(androidx.recyclerview.widget.q0_2(activity, 3))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Log.e("aa", Unit.toString())
                    }
                }
            }
            1 -> {
                // The !! makes this branch throw if no preferences object is available.
                val sp = app.garnorex.fragment.PrefsHelper.getPrefs(activity)!!
                // A missing key defaults to "1", so the ad is preloaded unless the preference was
                // explicitly set to something else.
                if (sp.a.getString("native_language_1_tp", "1") == "1") {
                    AdManager.instance
                    AdManager.loadNativeAd(activity, MyApplication.instance.nativeLanguageId1, R.layout.native_ad_layout, NativeAdLoadCallback(5))
                } else {
                    // Clearing the shared ad value keeps the language screen from showing an ad
                    // loaded earlier.
                    MyApplication.instance.languageNativeAd.value = null
                }
                MyApplication.instance.logEvent(Bundle(), "settings_click_language")
                activity.startActivity(Intent(activity, LanguageActivity::class.java))
            }
            2 -> {
                MyApplication.instance.logEvent(Bundle(), "settings_click_faq")
                activity.startActivity(Intent(activity, FAQActivity::class.java))
            }
            3 -> {
                activity.startActivity(Intent(activity, HowToUseActivity::class.java))
            }
            4 -> {
                MyApplication.instance.logEvent(Bundle(), "settings_click_check_update")
                if (!MyApplication.isNetworkAvailable(activity)) {
                    Toast.makeText(activity, activity.getString(R.string.please_check_your_internet_connection_1), Toast.LENGTH_SHORT).show()
                } else {
                    // With no store, neither listener is attached. With a store but no update
                    // task, the back callback is still registered.
                    val task = activity.settingsStore?.appUpdateInfo
                    if (task != null) {
                        val callback = SwitchCallback(activity, 6)
                        // The success listener goes through CallbackAdapter variant 3 and reaches
                        // SwitchCallback variant 6 on the activity.
                        task.addOnSuccessListener(CallbackAdapter(3, callback))
                    }
                    activity.settingsStore?.registerListener(activity.backCallback)
                }
            }
            5 -> {
                MyApplication.instance.logEvent(Bundle(), "settings_click_manage_subs")
                Log.d("InAppPur", "Manage Subscription Call")
                // Both values come from the restore path's saved preferences. If preferences are
                // missing, both are null and the generic page opens.
                val oldSubActive = PrefsHelper.getPrefs(activity)?.a?.getString("pixpoz_sub_active", "0")
                val productId = PrefsHelper.getPrefs(activity)?.a?.getString("tag_social_sub_active_name", "")
                if (oldSubActive.equals("1", ignoreCase = true)) {
                    // With a saved product name, the page URL carries it as the sku with a fixed
                    // package name; otherwise the general subscriptions page opens.
                    if (!productId.equals("", ignoreCase = true)) {
                        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(
                            "https://play.google.com/store/account/subscriptions?sku=$productId&package=com.example.satatussaver" +
                                ".storysaver.hdwallpaper.video.downloader.allvideodownloader")))
                    } else {
                        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(
                            "https://play.google.com/store/account/subscriptions")))
                    }
                } else {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(
                        "https://play.google.com/store/account/subscriptions")))
                }
            }
            6 -> {
                MyApplication.instance.logEvent(Bundle(), "settings_click_rate")
                RateUsDialog(activity).show()
            }
            7 -> {
                MyApplication.instance.logEvent(Bundle(), "settings_click_feedback")
                activity.startActivity(Intent(activity, FeedBackActivity::class.java))
            }
            8 -> {
                app.util.TextHelper.sendEmptyBundle(MyApplication.instance, "settings_click_privacy")
                // PrefsHelper.openUrl receives the privacy-policy address together with the
                // localized screen title.
                PrefsHelper.openUrl(activity, "https://www.qrapp.example/privacy-policy.html", activity.getString(R.string.privacy_policy))
            }
            9 -> {
                activity.startActivity(Intent(activity, PremiumActivity::class.java))
            }
            else -> {
                app.util.TextHelper.sendEmptyBundle(MyApplication.instance, "settings_click_where_to_use")
                // The flag is set on the application before the result is returned, so screens
                // that read it see premium at once.
                MyApplication.appIsPremium = true
                val resultIntent = Intent()
                resultIntent.putExtra("selectedItem", "1")
                // RESULT_OK (-1) with selectedItem "1" goes to the caller before this screen
                // closes.
                activity.setResult(-1, resultIntent)
                activity.finish()
            }
        }
    }
}
