/*
 * Handles the result of a file upload from CreateQrActivity, passed around as an (Any?) -> Unit
 * callback whose mode is fixed at construction. Mode 0 treats a non-null response as a
 * FileUploadResponse: it stores the returned data in MyApplication, dismisses the shared progress,
 * shows a success toast, counts the click and then starts GarnoRexActivity. Any other mode treats
 * the response as an error string and only reacts when it is non-empty. The branches before
 * navigation read and update keys such as IS_TRACK_CLICK and TIME_INTERVAL, but every non-null
 * success path ends in the same startActivity call.
 */
package app.qr.ui

import android.content.Intent
import android.util.Log
import app.data.LogUtils
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.CreateQrActivity
import com.example.qrcodegeneratorscanner.activity.GarnoRexActivity
import com.example.qrcodegeneratorscanner.model.FileUploadResponse
import app.garnorex.fragment.PrefsHelper
import com.mbitqrco.qrcodegeneratorscanner.R

class UploadResponseHandler(
    private val activity: CreateQrActivity,
    private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(response: Any?) {
        when (mode) {
            0 -> {
                // A null response in mode 0 does nothing: dismissProgress is not called, no toast
                // shows and nothing is started.
                if(response != null) {
                    (response as FileUploadResponse).let {
                        MyApplication.lastQrText=it.data.toString()
                        response.data.let { it1 -> LogUtils.logError(it1.toString()) }
                        MyApplication.urlQrKey="url_qr"
                        // qrCodeHolder is nullable, and when it is null the dismissal is skipped
                        // while the toast still shows.
                        MyApplication.qrCodeHolder?.dismissProgress()
                        activity.showToast(activity.getString(R.string.message_uploaded_successfully))
                        // Incremented once per non-null upload result, before any of the
                        // navigation branches below run.
                        MyApplication.clickCount++
                        if(!(MyApplication.lastEye.equals(activity.getString(R.string.google_doc).replace("\n"," ")) ||
                                    MyApplication.lastEye.equals(activity.getString(R.string.sheets).replace("\n"," ")))){
                            // The popup flag is stored as a string, and only "1" in any letter
                            // case passes. A missing key defaults to "0" and falls through to the
                            // reward check.
                            if (PrefsHelper.getPrefs(activity).a
                                    .getString("flow_show_premium_popup", "0").equals("1", true)) {
                                activity.startActivity(Intent(activity, GarnoRexActivity::class.java))
                            } else {
                                // An activity opened from a reward skips the network and timer
                                // bookkeeping below.
                                if (MyApplication.createQrActivity != null && MyApplication.createQrActivity!!.fromReward) {
                                    activity.startActivity(Intent(activity, GarnoRexActivity::class.java))
                                } else {
                                    // Every path below starts GarnoRexActivity. They differ only in
                                    // which preference writes happen on the way.
                                    LogUtils.logError("===== >IN IF")
                                    MyApplication.instance
                                    // When offline, no key is read or written and the activity
                                    // starts directly.
                                    if (MyApplication.isNetworkAvailable(activity)) {
                                        LogUtils.logError("===== >IN IF Net Conn")
                                        // IS_TRACK_CLICK defaults to false, so on first use the
                                        // else branch runs, which calls b with IS_TRACK_CLICK and
                                        // true before navigating.
                                        if (PrefsHelper.getPrefs(activity)!!.a.getBoolean("IS_TRACK_CLICK", false)) {
                                            LogUtils.logError("===== >IN IF Net TRACK CLICK")
                                            // Passes when now is later than the stored
                                            // TIME_INTERVAL plus adTimeoutMs, and a missing key
                                            // defaults to adTimeoutMs, so the threshold becomes
                                            // twice adTimeoutMs. For example, a stored 1000000
                                            // with adTimeoutMs 30000 gives 1030000, so this branch
                                            // runs at 1030001.
                                            if (System.currentTimeMillis() > (PrefsHelper.getPrefs(activity)?.a?.getLong("TIME_INTERVAL", MyApplication.adTimeoutMs) ?: MyApplication.adTimeoutMs) + MyApplication.adTimeoutMs
                                            ) {
                                                LogUtils.logError("===== >IN IF TIMER")
                                                // Only this branch calls d with the current time,
                                                // and the else branch starts the same activity
                                                // without it.
                                                PrefsHelper.getPrefs(activity)?.d(System.currentTimeMillis())
                                                activity.startActivity(
                                                    Intent(
                                                        activity,
                                                        GarnoRexActivity::class.java
                                                    )
                                                )
                                                
                                            }else {
                                                LogUtils.logError("===== >IN Else Start ac")
                                                activity.startActivity(
                                                    Intent(
                                                        activity,
                                                        GarnoRexActivity::class.java
                                                    )
                                                )
                                                
                                            }
                                        }else {
                                            LogUtils.logError("===== >IN Else Start ac & track false")
                                            PrefsHelper.getPrefs(activity)!!.b("IS_TRACK_CLICK", true)
                                            activity.startActivity(
                                                Intent(
                                                    activity,
                                                    GarnoRexActivity::class.java
                                                )
                                            )
                                            
                                        }
                                    } else {
                                        LogUtils.logError("===== >IN Else Start ac ==")
                                        activity.startActivity(
                                            Intent(
                                                activity,
                                                GarnoRexActivity::class.java
                                            )
                                        )
                                        
                                    }
                                }
                            }
                        } else {
                            // Google Doc and Sheets uploads run the same network and
                            // IS_TRACK_CLICK logic as above, skipping only the popup and reward
                            // checks.
                            LogUtils.logError("===== >IN IF")
                            MyApplication.instance
                            if (MyApplication.isNetworkAvailable(activity)) {
                                LogUtils.logError("===== >IN IF Net Conn")
                                if (PrefsHelper.getPrefs(activity)!!.a.getBoolean("IS_TRACK_CLICK", false)) {
                                    LogUtils.logError("===== >IN IF Net TRACK CLICK")
                                    if (System.currentTimeMillis() > (PrefsHelper.getPrefs(activity)?.a?.getLong("TIME_INTERVAL", MyApplication.adTimeoutMs) ?: MyApplication.adTimeoutMs) + MyApplication.adTimeoutMs
                                    ) {
                                        LogUtils.logError("===== >IN IF TIMER")
                                        PrefsHelper.getPrefs(activity)?.d(System.currentTimeMillis())
                                        activity.startActivity(
                                            Intent(
                                                activity,
                                                GarnoRexActivity::class.java
                                            )
                                        )
                                    }else {
                                        LogUtils.logError("===== >IN Else Start ac")
                                        activity.startActivity(
                                            Intent(
                                                activity,
                                                GarnoRexActivity::class.java
                                            )
                                        )
                                    }
                                }else {
                                    LogUtils.logError("===== >IN Else Start ac & track false")
                                    PrefsHelper.getPrefs(activity)!!.b("IS_TRACK_CLICK", true)
                                    activity.startActivity(
                                        Intent(
                                            activity,
                                            GarnoRexActivity::class.java
                                        )
                                    )
                                }
                            } else {
                                LogUtils.logError("===== >IN Else Start ac ==")

                                activity.startActivity(
                                    Intent(
                                        activity,
                                        GarnoRexActivity::class.java
                                    )
                                )
                            }
                        }
                    }
                }
            }
            else -> {
                // The cast throws on null or a non-String value, and an empty string is ignored,
                // so the progress is not dismissed and no toast shows.
                val errorMessage = response as String
                if (errorMessage.isNotEmpty()) {
                    MyApplication.qrCodeHolder?.dismissProgress()
                    activity.showToast(activity.getString(R.string.message_please_try_again))
                    Log.e("QR Code Generator &amp; Scanner", errorMessage)
                }
            }
        }
    }
}
