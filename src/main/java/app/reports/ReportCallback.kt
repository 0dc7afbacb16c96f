/*
 * Handles the Graph API reply to a batch of reported events. When the reply has no error and its
 * JSON body has success set to true, each event's reportId is passed to i_2.I. A failed or
 * unparsable reply passes no ids on.
 */
package app.reports

import app.crash.CrashShield
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.appevents.i_2
import reportdata.BatchReport
import org.json.JSONException

/**
 * Mode 0 runs the check under CrashShield for AnalyticsHelper, and any other mode runs it without
 * that guard.
 */
class ReportCallback(val listPaidEvent: List<BatchReport>,val mode:Int) : GraphRequest.Callback {
    override fun onCompleted(response: GraphResponse) {

        when (mode) {
            0 -> {
                // When CrashShield lists AnalyticsHelper as ignored, the response is dropped
                // unread.
                if (!CrashShield.isIgnored(AnalyticsHelper::class.java)) {
                    try {
                        try {
                            if (response.error == null) {
                                val responseBody = response.jsonObject
                                if (responseBody != null) {
                                    // getBoolean throws JSONException when success is missing or
                                    // not a boolean, and the catch below discards it.
                                    val success = responseBody.getBoolean("success")
                                    if (success) {
                                        for (event in listPaidEvent) {
                                            i_2.I(event.reportId)
                                        }
                                    }
                                }
                            }
                        } catch (e: JSONException) {
                        }
                    } catch (th: Throwable) {
                        // Any other Throwable is handed to CrashShield under AnalyticsHelper
                        // instead of escaping the callback.
                        CrashShield.handleCrash(AnalyticsHelper::class.java, th)
                    }
                }
            }
            else -> {
                // Only JSONException is caught in this branch, so any other exception escapes
                // onCompleted.
                try {

                    if (response.error == null) {
                        val responseBody = response.jsonObject
                        if (responseBody != null) {
                            val success = responseBody.getBoolean("success")
                            if (success) {
                                for (event in listPaidEvent) {
                                    i_2.I(event.reportId)
                                }
                            }
                        }
                    }
                } catch (e: JSONException) {
                }
            }
        }
    }
}
