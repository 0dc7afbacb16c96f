/*
 * Reacts to settings switches by mapping the mode chosen at construction to one key and passing
 * the switch's new checked state, with that key, to b on the host's ePreferences. Modes 0, 1, 3, 4
 * and 5 first send a named event through TextHelper.sendEmptyBundle on the application instance.
 * Any mode outside 0–5 matches no branch, so the change is ignored.
 */
package app.qr.ui

import android.view.KeyEvent
import android.widget.CompoundButton
import app.util.TextHelper
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.SettingActivity

/**
 * One listener per toggle. Modes 0–5 each write one preference, and host must then be a
 * SettingActivity. A host of the wrong type throws ClassCastException.
 */
class SettingToggleListener(val host: KeyEvent.Callback, val mode: Int) : CompoundButton.OnCheckedChangeListener {
    /**
     * z is the switch's new checked state, and each if/else passes exactly that value to b, so the
     * branches could be read as b(key, z).
     */
    override fun onCheckedChanged(button: CompoundButton, z: Boolean){
        when(mode) {
            0 -> {
                // The cast is inside each branch, so a host of the wrong type only fails when a
                // toggle with mode 0–5 actually fires.
                val activity = host as SettingActivity
                // The event is sent on every change, whichever way the switch moved, and always
                // before b is called.
                TextHelper.sendEmptyBundle(MyApplication.instance, "settings_click_save_qr_history")
                if (z) {
                    activity.ePreferences.b("save_history", true)
                } else {
                    activity.ePreferences.b("save_history", false)
                }
            }
            1 -> {
                val activity = host as SettingActivity
                TextHelper.sendEmptyBundle(MyApplication.instance, "settings_click_noti")
                if (z) {
                    activity.ePreferences.b("notification", true)
                } else {
                    activity.ePreferences.b("notification", false)
                }
            }
            // Unlike the other preference modes, this one writes its key without calling
            // TextHelper.sendEmptyBundle first.
            2 -> {
                val activity = host as SettingActivity
                if (z) {
                    activity.ePreferences.b("duplicateAnalyzer", true)
                } else {
                    activity.ePreferences.b("duplicateAnalyzer", false)
                }

            }
            3 -> {
                val activity = host as SettingActivity
                TextHelper.sendEmptyBundle(MyApplication.instance, "settings_click_open_website")
                if (z) {
                    activity.ePreferences.b("open_website", true)
                } else {
                    activity.ePreferences.b("open_website", false)
                }
            }
            4 -> {
                val activity = host as SettingActivity
                TextHelper.sendEmptyBundle(MyApplication.instance, "settings_click_beep")
                if (z) {
                    activity.ePreferences.b("beep_sound", true)
                } else {
                    activity.ePreferences.b("beep_sound", false)
                }
            }
            5 -> {
                val activity = host as SettingActivity
                TextHelper.sendEmptyBundle(MyApplication.instance, "settings_click_vibrate")
                if (z) {
                    activity.ePreferences.b("vibrate_scanning", true)
                } else {
                    activity.ePreferences.b("vibrate_scanning", false)
                }
            }
        }
    }
}
