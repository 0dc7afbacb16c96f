/*
 * Handles the callback of a file upload. In mode 0 it copies the response data into
 * MyApplication's static fields, hides the progress holder, shows a success toast, bumps
 * clickCount and then opens GarnoRexActivity; in any other mode it reports an error string. Before
 * opening GarnoRexActivity it compares lastEye with two string resources, then checks a
 * premium-popup preference, network availability and the IS_TRACK_CLICK and TIME_INTERVAL
 * preferences. Every branch ends in the same startActivity call, and they differ only in which
 * preference calls and log lines run first. Shared state lives in MyApplication fields and in what
 * PrefsHelper.getPrefs returns.
 */
package pelrara

import android.content.Intent
import android.util.Log
import android.widget.Toast
import analytics.CreateQrButtonHelper
import app.data.LogUtils
import app.garnorex.fragment.PrefsHelper
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.GarnoRexActivity
import com.example.qrcodegeneratorscanner.activity.onboarding_phase_7.CreatePelraRaActivity
import com.example.qrcodegeneratorscanner.model.FileUploadResponse
import com.mbitqrco.qrcodegeneratorscanner.R
import kotlin.jvm.internal.Lambda

// Mode 0 handles a finished upload, any other mode an error message.
class UploadResultHandler(
    val activity: CreatePelraRaActivity,
    val mode: Int,
) : Lambda<Unit>(1), (Any?) -> Unit {

    /**
     * In mode 0 the value must be a FileUploadResponse or null. In other modes it must be a
     * non-null String, or the cast throws.
     */
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // A null response returns at once, so there is no toast, no clickCount change and
                // no navigation.
                val result = value as FileUploadResponse? ?: return
                // The data goes through a string template, so null data is stored as the text
                // "null".
                MyApplication.lastQrText = "${result.data}"
                LogUtils.logError("${result.data}")
                MyApplication.urlQrKey = "url_qr"
                // When qrCodeHolder is null, no progress is dismissed, but the toast still shows.
                MyApplication.qrCodeHolder?.dismissProgress()
                Toast.makeText(activity, activity.getString(R.string.message_uploaded_successfully), Toast.LENGTH_LONG).show()
                MyApplication.clickCount++

                val isSpecialMode = MyApplication.lastEye == activity.getString(R.string.google_doc).replace("\n", " ") ||
                        MyApplication.lastEye == activity.getString(R.string.sheets).replace("\n", " ")

                // Newlines in both resource texts become spaces before comparing, so a label with
                // a line break matches only a lastEye that holds a space in that place.
                if (isSpecialMode) {
                    LogUtils.logError("===== >IN IF")
                    CreateQrButtonHelper.getInstance()
                    // Without network, GarnoRexActivity opens directly and no preference is read
                    // or written.
                    if (MyApplication.isNetworkAvailable(activity)) {
                        LogUtils.logError("===== >IN IF Net Conn")
                        // getPrefs is force-unwrapped here, so a null result throws
                        // NullPointerException before any navigation.
                        val prefsStore = PrefsHelper.getPrefs(activity)!!
                        // A missing IS_TRACK_CLICK reads as false, which sends control to the else
                        // branch below.
                        if (prefsStore.a.getBoolean("IS_TRACK_CLICK", false)) {
                            LogUtils.logError("===== >IN IF Net TRACK CLICK")
                            val currentTime = System.currentTimeMillis()
                            // A missing TIME_INTERVAL or a null prefs object falls back to
                            // adTimeoutMs. With a 30000 timeout the threshold is then 60000 ms
                            // past the epoch, and any current wall-clock time exceeds it.
                            val timeDifference = PrefsHelper.getPrefs(activity)?.a?.getLong("TIME_INTERVAL", MyApplication.adTimeoutMs) ?: MyApplication.adTimeoutMs
                            // The timer branch runs only once adTimeoutMs has passed beyond the
                            // stored TIME_INTERVAL value. For example, with 10000 stored and a
                            // 30000 timeout, it needs the current time above 40000. Only this
                            // branch stores a new time, and both branches open GarnoRexActivity.
                            if (currentTime > timeDifference + MyApplication.adTimeoutMs) {
                                LogUtils.logError("===== >IN IF TIMER")
                                PrefsHelper.getPrefs(activity)?.d(System.currentTimeMillis())
                                activity.startActivity(Intent(activity, GarnoRexActivity::class.java))
                            } else {
                                LogUtils.logError("===== >IN Else Start ac")
                                activity.startActivity(Intent(activity, GarnoRexActivity::class.java))
                            }
                        } else {
                            LogUtils.logError("===== >IN Else Start ac & track false")
                            // This path passes IS_TRACK_CLICK and true to b, then opens the
                            // activity without consulting TIME_INTERVAL.
                            PrefsHelper.getPrefs(activity)!!.b("IS_TRACK_CLICK", true)
                            activity.startActivity(Intent(activity, GarnoRexActivity::class.java))
                        }
                    } else {
                        LogUtils.logError("===== >IN Else Start ac ==")
                        activity.startActivity(Intent(activity, GarnoRexActivity::class.java))
                    }
                } else if (app.garnorex.fragment.PrefsHelper.getPrefs(activity).a.getString("flow_show_premium_popup", "0").equals("1", ignoreCase = true)) {
                    // Reached only when lastEye matches neither resource. A
                    // flow_show_premium_popup value of "1", in any case and with "0" as the
                    // default, skips every network and click-tracking step.
                    activity.startActivity(Intent(activity, GarnoRexActivity::class.java))
                } else {
                    // From here the special-mode sequence repeats step for step, so a change to
                    // one copy has to be made in the other too if both paths are to stay alike.
                    LogUtils.logError("===== >IN IF")
                    CreateQrButtonHelper.getInstance()
                    if (MyApplication.isNetworkAvailable(activity)) {
                        LogUtils.logError("===== >IN IF Net Conn")
                        val prefsStore = PrefsHelper.getPrefs(activity)!!
                        if (prefsStore.a.getBoolean("IS_TRACK_CLICK", false)) {
                            LogUtils.logError("===== >IN IF Net TRACK CLICK")
                            val currentTime = System.currentTimeMillis()
                            val timeDifference = PrefsHelper.getPrefs(activity)?.a?.getLong("TIME_INTERVAL", MyApplication.adTimeoutMs) ?: MyApplication.adTimeoutMs
                            // Same threshold as in the special-mode branch: the stored
                            // TIME_INTERVAL plus adTimeoutMs.
                            if (currentTime > timeDifference + MyApplication.adTimeoutMs) {
                                LogUtils.logError("===== >IN IF TIMER")
                                PrefsHelper.getPrefs(activity)?.d(System.currentTimeMillis())
                                activity.startActivity(Intent(activity, GarnoRexActivity::class.java))
                            } else {
                                LogUtils.logError("===== >IN Else Start ac")
                                activity.startActivity(Intent(activity, GarnoRexActivity::class.java))
                            }
                        } else {
                            LogUtils.logError("===== >IN Else Start ac & track false")
                            PrefsHelper.getPrefs(activity)!!.b("IS_TRACK_CLICK", true)
                            activity.startActivity(Intent(activity, GarnoRexActivity::class.java))
                        }
                    } else {
                        LogUtils.logError("===== >IN Else Start ac ==")
                        activity.startActivity(Intent(activity, GarnoRexActivity::class.java))
                    }
                }
            }
            else -> {
                val error = value as String
                // An empty message is ignored entirely: the progress stays shown and no toast or
                // log appears.
                if (error.isNotEmpty()) {
                    MyApplication.qrCodeHolder?.dismissProgress()
                    Toast.makeText(activity, activity.getString(R.string.message_please_try_again), Toast.LENGTH_LONG).show()
                    // The user sees only a generic retry toast, and the raw error text goes to the
                    // log under a fixed tag.
                    Log.e("QR Code Generator &amp; Scanner", error)
                }
            }
        }
    }
}
