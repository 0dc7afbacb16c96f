package app.qr.ui

import android.view.KeyEvent
import android.widget.CompoundButton
import app.util.TextHelper
import app.callback.GroupCheckedListener
import app.checkable.CheckableChipGroup
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.SettingActivity
import com.google.android.material.chip.Chip

/**
 * One listener per toggle. Modes 0–5 each write one preference, and host must then be a
 * SettingActivity. Any other mode forwards the change to a chip group, and host must then be a
 * Chip. A host of the wrong type throws ClassCastException.
 */
class SettingToggleListener(val host: KeyEvent.Callback, val mode: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, z: Boolean){
        when(mode) {
            0 -> {
                val activity = host as SettingActivity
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
            else -> {
                val chip = host as Chip
                // forward the new state to the group holding this chip
                val stateListener = chip.l
                if (stateListener != null) {
                    val listener = stateListener as GroupCheckedListener
                    val group = listener.target as CheckableChipGroup
                    // The group is notified only when check or uncheck returns true. Uncheck is
                    // also given the group's selectionRequired flag.
                    if (if (z) group.check(chip) else group.uncheck(chip, group.selectionRequired)) {
                        (listener.target as CheckableChipGroup).notifyCheckedStateChanged()
                    }
                }
                // This runs after the group update, whether or not the chip has an l listener.
                chip.k?.onCheckedChanged(button, z)
            }
        }
    }
}
