package listeners

import android.util.Log
import app.garnorex.fragment.PrefsHelper
import com.example.qrcodegeneratorscanner.MyApplication
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * End of the Remote Config fetch-and-activate chain started in MyApplication.onCreate. On success
 * the remote flags are copied into the app prefs, where the screens read them with their own
 * defaults; a key without a remote value keeps what the prefs hold.
 */
class ConfigCompleteListener(val app: MyApplication, val kind: Int) : OnCompleteListener<Boolean> {
    override fun onComplete(task: Task<Boolean>) {
        if (!task.isSuccessful) {
            Log.e("RemoteConfig", "fetch failed", task.exception)
            return
        }
        val config = app.remoteConfig ?: return
        val prefs = PrefsHelper.getPrefs(app)
        for (key in REMOTE_KEYS) {
            val value = config.getString(key)
            if (value.isNotEmpty()) {
                prefs.e(key, value)
            }
        }
    }

    companion object {
        val REMOTE_KEYS = listOf(
            "flow_show_premium_popup", "save_reward_ad_on_off", "reward_gif_tp", "native_gift",
            "native_onboarding_fullscreen_on_off", "native_onboarding_2_tp", "native_language_1_tp",
            "native_language_2_tp", "native_createqr", "native_result", "inter_all", "inter_splash_tp",
            "banner_home_tp", "banner_splash_tp", "inter_scan_success", "banner_other", "inter_all_show_sec",
            "subs_weekly_id", "subs_monthly_id", "iap_lifetime_id"
        )
    }
}
