/*
 * Runs one deferred action picked by an integer kind, casting the stored target to the type that
 * kind expects. run() switches on kind: most branches forward to a single method of the target or
 * of a static helper, several call the private helpers below, and kind 27 and the default branch
 * do their work inline. Kind 27 reshapes one event request into CAPI events, appends them to the
 * shared queue CapiRequests.transformedEvents, trims that queue and POSTs up to ten of its oldest
 * entries on the calling thread. Kinds 26, 28 and the default are guarded by CrashShield, which
 * skips a class it has marked ignored and reports any throwable against that class. Kinds 3, 6, 7,
 * 16 and 25, and any value with no branch, fall into the default branch and must carry a
 * ViewObserver.
 */
package androidx.activity

import app.binding.ViewPagerProgressBinding
import ads.AdManager
import analytics.CreateQrButtonHelper
import analytics.NativeAdLoadCallback
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.fragment.app.l1_2
import androidx.work.s_2
import anim.ResultTask
import com.airbnb.lottie.utils.Logger as AnimLogger
import com.bumptech.glide.e_2
import capi.CapiRequests
import capi.CapiTransformer
import capi.CustomEventField
import capi.CustomEventSection
import capi.EventType
import capi.OtherField
import capi.TopLevelField
import com.adjust.sdk.ActivityHandler
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.communicator.AppLovinCommunicatorMessage
import com.applovin.impl.communicator.MessagingServiceImpl
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.HomeActivity
import com.example.qrcodegeneratorscanner.activity.PremiumActivity
import com.example.qrcodegeneratorscanner.activity.SplashActivity
import com.example.qrcodegeneratorscanner.fragment.garnoRex.GalleryActivity
import com.example.qrcodegeneratorscanner.view.CustomTabLayout
import com.facebook.LoggingBehavior
import app.garnorex.fragment.PrefsHelper
import com.facebook.e0_2
import com.facebook.appevents.h_2
import com.facebook.appevents.p_2
import com.facebook.internal.k0_2
import com.google.android.material.snackbar.SnackbarContentLayout
import com.mbitqrco.qrcodegeneratorscanner.R
import compat.ActivityRecreateHelper
import compat.RecreateLifecycleCallbacks
import app.crash.CrashShield
import eventbinding.EventBindingTask
import app.util.TextHelper
import listener.BatchResponseCallback
import app.qr.ui.PremiumClickListener
import logging.BehaviorLogger
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.qrcode.ui.ImageCreateQrFragment
import app.qrcode.ui.PdfCreateQrFragment
import app.qrcode.ui.PptxCreateQrFragment
import app.qrcode.ui.ResumeQrFragment
import app.qrcode.ui.WifiFragment
import sensitive.SensitiveViews
import com.google.android.material.snackbar.Snackbar as BarMessage
import suggestions.ViewObserver
import suggestions.ViewUtils
import task.DualArgRunnable
import viewhelpers.RootViews
import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.ArrayList
import java.util.LinkedHashMap
import kotlin.math.max
import kotlin.math.min

/**
 * run() never reassigns target or kind, so posting the same instance twice repeats the same
 * branch. Whether the second run does anything depends on the target's own state, as in kind 1.
 * The pairing of kind and target type is checked only by the casts, which throw ClassCastException
 * out of run() on a mismatch. Neither field is checked for null.
 */
class d_2(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {

    /**
     * The casts in the unguarded branches, and the JSON and cast steps inside kind 27 that sit
     * outside a catch, let exceptions leave run() to whatever executor or handler is running this
     * task.
     */
    override fun run() {
        when (kind) {
            0 -> invalidateMenu2()
            1 -> {
                // Kind 1 runs the object held in helper.c at most once.
                val helper = target as m_2
                val prefetcher = helper.c
                if (prefetcher != null) {
                    prefetcher.run()
                    // Clearing the field after the run means a later run of the same task finds
                    // null and does nothing.
                    helper.c = null
                }
            }
            2 -> o_2.b(target as o_2)
            4 -> recreateActivity()
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val transitioningViews = target as ArrayList<View>
                // The cast to ArrayList<View> is unchecked because of erasure. A list holding
                // other element types fails only later, when an element is read as a View.
                l1_2.a(transitioningViews, 4)
            }
            8 -> ActivityHandler.b(target as ActivityHandler)
            9 -> {
                val inputStream = target as InputStream
                // Closes the stream; e_2.closeQuietly is expected not to propagate close
                // failures here.
                e_2.closeQuietly(inputStream)
            }
            // Kind 10 hands a finished result to the task's listeners. See deliverTaskResult.
            10 -> deliverTaskResult()
            // Kinds 11 to 15 each pass the target to a static method of the target's own class and
            // ignore any result.
            11 -> AppLovinFullscreenActivity.b(target as AppLovinFullscreenActivity)
            12 -> com.applovin.exoplayer2.ui.b_2.b(target as com.applovin.exoplayer2.ui.b_2)
            13 -> MessagingServiceImpl.b(target as AppLovinCommunicatorMessage)
            14 -> MaxNativeAdView.c(target as MaxNativeAdView)
            15 -> MaxAdPlacer.b(target as MaxAdPlacer)
            17 -> onPurchaseSuccess()
            18 -> loadSplashAds()
            19 -> {
                // Kinds 19 to 23 each call one method with no arguments on a QR-creating fragment.
                // This thread then moves on without waiting for any work that method starts.
                val it = target as ImageCreateQrFragment
                it.submit()
            }
            20 -> {
                val it2 = target as PptxCreateQrFragment
                it2.submitPptxFile()
            }
            21 -> {
                val it3 = target as PdfCreateQrFragment
                it3.generatePdfQr()
            }
            22 -> {
                val it4 = target as ResumeQrFragment
                it4.submitResumeFile()
            }
            23 -> {
                val it5 = target as WifiFragment
                it5.openEditor()
            }
            24 -> updateFolderTabs()
            26 -> {
                val reason = target as p_2
                // The call is skipped entirely while CrashShield reports h_2 as ignored. Any
                // throwable, errors included, is caught and passed to CrashShield instead of
                // leaving run().
                if (!CrashShield.isIgnored(h_2::class.java)) {
                    try {
                        h_2.d(reason)
                    } catch (e: Throwable) {
                        CrashShield.handleCrash(h_2::class.java, e)
                    }
                }
            }
            27 -> {
                val graphRequest = target as e0_2
                // The request is processed only when splitting on "/" gives exactly two parts. For
                // example, "a/b" passes, while "a/b/c" or a null string goes to the error log at
                // the end of this branch. Neither part is used afterwards.
                val urlAndVersion: List<String>? = graphRequest.b?.split("/")
                val loggingBehaviorHttp = LoggingBehavior.DEVELOPER_ERRORS
                if (urlAndVersion != null && urlAndVersion.size == 2) {
                    val urlStr: String
                    try {
                        // Reading credentials before they are set throws
                        // UninitializedPropertyAccessException. With a baseUrl of B and a
                        // datasetId of D, the URL is B/capi/D/events.
                        urlStr = CapiRequests.credentials.baseUrl + "/capi/" +
                            CapiRequests.credentials.datasetId + "/events"
                    } catch (e: UninitializedPropertyAccessException) {
                        val capiReqErrMsg = "\n Credentials not initialized Error when logging: \n%s"
                        BehaviorLogger.log(loggingBehaviorHttp, "CAPITransformerWebRequests", capiReqErrMsg, e)
                        // This return leaves run() itself, so nothing is queued or sent for this
                        // request.
                        return
                    }

                    // With a null payload, allEventsList stays null and the whole queue-and-send
                    // step below is skipped.
                    val jsonPayload = graphRequest.c
                    val loggingBehaviorAppEvents = LoggingBehavior.APP_EVENTS

                    var allEventsList: List<Map<String, Any>>? = null
                    if (jsonPayload != null) {
                        val jsonMap: MutableMap<String, Any> = k0_2.h(jsonPayload).toMutableMap()
                        // Whatever the payload held under custom_events is replaced by
                        // graphRequest.e. The CUSTOM path below parses that value only if it is a
                        // String.
                        jsonMap["custom_events"] = graphRequest.e as Any
                        val requestData = StringBuilder()
                        // Each key is logged on its own line as "key : value", using the platform
                        // line separator.
                        for (element in jsonMap.keys) {
                            requestData.append(element)
                            requestData.append(" : ")
                            requestData.append(jsonMap[element])
                            requestData.append(System.getProperty("line.separator"))
                        }
                        BehaviorLogger.log(
                            loggingBehaviorAppEvents, "CAPITransformerWebRequests",
                            "\nGraph Request data: \n\n%s \n\n",
                            requestData
                        )

                        // userData and appData become the user_data and app_data objects of every
                        // outgoing event. restOfData is copied flat into each event, and
                        // customEventsData holds one map per parsed custom event.
                        val userData = LinkedHashMap<String, Any>()
                        val appData = LinkedHashMap<String, Any>()
                        val customEventsData = ArrayList<Map<String, Any>>()
                        val restOfData = LinkedHashMap<String, Any>()
                        // The payload must hold a String under "event". A missing or non-string
                        // value makes the cast throw, and the request is neither queued nor sent.
                        val eventName = jsonMap["event"] as String
                        // Only the two exact names listed select a known type. Any other name
                        // becomes OTHER, which skips all the field mapping below and leaves
                        // allEventsList null.
                        val eventType = when (eventName) {
                            "MOBILE_APP_INSTALL" -> EventType.MOBILE_APP_INSTALL
                            "CUSTOM_APP_EVENTS" -> EventType.CUSTOM
                            else -> EventType.OTHER
                        }

                        if (eventType != EventType.OTHER) {
                            for ((key, value) in jsonMap) {
                                var topLevelField: TopLevelField? = null
                                // Keys are matched to TopLevelField entries by comparing rawValue
                                // in a linear scan. The first match wins, and a key with no match
                                // takes the else path.
                                for (candidate in TopLevelField.values()) {
                                    if (candidate.rawValue == key) {
                                        topLevelField = candidate
                                        break
                                    }
                                }
                                if (topLevelField != null) {
                                    val mapping = CapiTransformer.topLevelFieldMapping[topLevelField]
                                    if (mapping != null) {
                                        // Only section ordinals 0 and 1 are routed, to userData
                                        // and appData respectively. A field whose mapping has any
                                        // other ordinal is dropped.
                                        when (mapping.section.ordinal) {
                                            // The USER_DATA value is parsed as a JSON object and
                                            // all its entries are merged into userData. A
                                            // JSONException is logged and the field is skipped. A
                                            // value that is not a String throws
                                            // ClassCastException, which this catch does not
                                            // handle.
                                            0 -> if (topLevelField == TopLevelField.USER_DATA) {
                                                try {
                                                    userData.putAll(k0_2.h(JSONObject(value as String)))
                                                } catch (e: JSONException) {
                                                    BehaviorLogger.log(
                                                        loggingBehaviorAppEvents,
                                                        "AppEventsConversionsAPITransformer",
                                                        "\n transformEvents JSONException: \n%s\n%s",
                                                        value, e
                                                    )
                                                }
                                            } else {
                                                // For other user fields, the value is stored under
                                                // the mapped field's rawValue rather than under the
                                                // original key.
                                                val dataField =
                                                    CapiTransformer.topLevelFieldMapping[topLevelField]?.field
                                                if (dataField != null) {
                                                    userData[dataField.rawValue] = value
                                                }
                                            }
                                            1 -> {
                                                val dataField =
                                                    CapiTransformer.topLevelFieldMapping[topLevelField]?.field
                                                if (dataField != null) {
                                                    appData[dataField.rawValue] = value
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // A non-top-level key has its value parsed as a list of custom
                                    // events only when three things hold: the type is CUSTOM, the
                                    // key is custom_events, and the value is a String. Every other
                                    // unmatched key is kept in restOfData under its original name,
                                    // but only if it equals some OtherField rawValue.
                                    val isCustomEvents = key == "custom_events"
                                    val isString = value is String
                                    if (eventType != EventType.CUSTOM || !isCustomEvents || !isString) {
                                        var otherField: OtherField? = null
                                        for (candidate in OtherField.values()) {
                                            if (candidate.rawValue == key) {
                                                otherField = candidate
                                                break
                                            }
                                        }
                                        if (otherField != null) {
                                            restOfData[key] = value
                                        }
                                    } else {
                                        val appEvents = value as String
                                        val parsedEvents = ArrayList<Map<String, Any>>()
                                        var parsed = true
                                        try {
                                            // Each array element is parsed as its own JSON object.
                                            // One bad element sets parsed to false below, which
                                            // discards every event of this request, including the
                                            // ones parsed before it.
                                            for (eventJson in k0_2.g(JSONArray(appEvents))) {
                                                parsedEvents.add(k0_2.h(JSONObject(eventJson)))
                                            }
                                        } catch (e: JSONException) {
                                            BehaviorLogger.log(
                                                loggingBehaviorAppEvents,
                                                "AppEventsConversionsAPITransformer",
                                                "\n transformEvents JSONException: \n%s\n%s",
                                                appEvents, e
                                            )
                                            parsed = false
                                        }
                                        var transformedCustomEvents: ArrayList<Map<String, Any>>? = null
                                        // An empty array and a parse failure both leave
                                        // transformedCustomEvents null, so nothing is added to
                                        // customEventsData.
                                        if (parsed && parsedEvents.isNotEmpty()) {
                                            val converted = ArrayList<Map<String, Any>>()
                                            for (event in parsedEvents) {
                                                // For each event, customData collects the fields
                                                // that belong under custom_data. transformedEvent
                                                // collects the top-level fields and becomes one
                                                // entry of the outgoing batch.
                                                val customData = LinkedHashMap<String, Any>()
                                                val transformedEvent = LinkedHashMap<String, Any>()
                                                for (eventKey in event.keys) {
                                                    var customField: CustomEventField? = null
                                                    for (candidate in CustomEventField.values()) {
                                                        if (candidate.rawValue == eventKey) {
                                                            customField = candidate
                                                            break
                                                        }
                                                    }
                                                    // An event key with no CustomEventField match, or
                                                    // whose field has no mapping, is dropped from the
                                                    // event.
                                                    val customMapping = if (customField == null) {
                                                        null
                                                    } else {
                                                        CapiTransformer.customEventFieldMapping[customField]
                                                    }
                                                    if (customField != null && customMapping != null) {
                                                        val targetField = customMapping.field
                                                        val section = customMapping.section
                                                        // A mapping with a section other than CUSTOM_DATA is
                                                        // dropped. A mapping with no section is top-level,
                                                        // and only EVENT_NAME and EVENT_TIME are kept from
                                                        // that group.
                                                        if (section != null) {
                                                            if (section == CustomEventSection.CUSTOM_DATA) {
                                                                customData[targetField.rawValue] =
                                                                    CapiTransformer.transformValue(
                                                                        event[eventKey] as Any, eventKey
                                                                    ) as Any
                                                            }
                                                        } else {
                                                            try {
                                                                val targetKey = targetField.rawValue
                                                                // An event name found as a key in
                                                                // standardEventNameMapping is replaced by the mapped
                                                                // rawValue, or by "" when that entry is null. Any
                                                                // other name is kept as is. The continue skips the
                                                                // EVENT_TIME check for this key.
                                                                if (customField == CustomEventField.EVENT_NAME &&
                                                                    event[eventKey] as String? != null
                                                                ) {
                                                                    var name = event[eventKey] as String
                                                                    if (CapiTransformer.standardEventNameMapping
                                                                            .containsKey(name)
                                                                    ) {
                                                                        name = CapiTransformer
                                                                            .standardEventNameMapping[name]
                                                                            ?.rawValue ?: ""
                                                                    }
                                                                    transformedEvent[targetKey] = name
                                                                    continue
                                                                }
                                                                // The "as Int?" cast throws ClassCastException for
                                                                // any non-Int time, such as a Long or a String. The
                                                                // catch below logs it, and the event goes on without
                                                                // a time.
                                                                if (customField == CustomEventField.EVENT_TIME &&
                                                                    event[eventKey] as Int? != null
                                                                ) {
                                                                    transformedEvent[targetKey] =
                                                                        CapiTransformer.transformValue(
                                                                            event[eventKey] as Any, eventKey
                                                                        ) as Any
                                                                }
                                                            } catch (e: ClassCastException) {
                                                                BehaviorLogger.log(
                                                                    loggingBehaviorAppEvents,
                                                                    "AppEventsConversionsAPITransformer",
                                                                    "\n transformEvents ClassCastException: \n %s ",
                                                                    e.stackTraceToString()
                                                                )
                                                            }
                                                        }
                                                    }
                                                }
                                                // custom_data is attached only when at least one
                                                // field went there. An event with no recognised
                                                // fields is still added as an empty map.
                                                if (customData.isNotEmpty()) {
                                                    transformedEvent["custom_data"] = customData
                                                }
                                                converted.add(transformedEvent)
                                            }
                                            transformedCustomEvents = converted
                                        }
                                        if (transformedCustomEvents != null) {
                                            customEventsData.addAll(transformedCustomEvents)
                                        }
                                    }
                                }
                            }
                        }

                        // The common part carries action_source "app", user_data, app_data and
                        // every kept other field. Each outgoing event starts from a copy of it.
                        if (eventType != EventType.OTHER) {
                            val activityInstallTimestamp = jsonMap["install_timestamp"]
                            val commonData = LinkedHashMap<String, Any>()
                            commonData["action_source"] = "app"
                            commonData["user_data"] = userData
                            commonData["app_data"] = appData
                            commonData.putAll(restOfData)
                            val ordinal = eventType.ordinal
                            // Ordinal 0 takes the install path below. Ordinal 1 emits one event
                            // per custom event, and only when at least one was parsed. Any other
                            // ordinal emits nothing.
                            if (ordinal != 0) {
                                if (ordinal == 1 && customEventsData.isNotEmpty()) {
                                    val combined = ArrayList<Map<String, Any>>()
                                    for (customEvent in customEventsData) {
                                        val merged = LinkedHashMap<String, Any>()
                                        // Because the custom event is copied second, its keys
                                        // override common keys of the same name. For example, if
                                        // both hold "x", the event's value wins.
                                        merged.putAll(commonData)
                                        merged.putAll(customEvent)
                                        combined.add(merged)
                                    }
                                    allEventsList = combined
                                }
                            } else if (activityInstallTimestamp != null) {
                                val installEvent = LinkedHashMap<String, Any>()
                                installEvent.putAll(commonData)
                                installEvent["event_name"] = "MobileAppInstall"
                                installEvent["event_time"] = activityInstallTimestamp
                                allEventsList = listOf(installEvent)
                            }
                        }
                    }

                    if (allEventsList != null) {
                        // The queue lives in CapiRequests and is shared by every run of this kind.
                        // New events go on the end, so the front always holds the oldest ones.
                        CapiRequests.transformedEvents.addAll(allEventsList)

                        val sizeLimit = 1000
                        val maxNumberToDeleteAtATime = 10
                        // The queue is capped at its newest 1000 entries. For example, a size of
                        // 1005 gives a start index of 5, so the 5 oldest are dropped and 1000
                        // remain.
                        val indexToStartDeletingFrom = max(0, CapiRequests.transformedEvents.size - sizeLimit)

                        if (indexToStartDeletingFrom > 0) {
                            CapiRequests.transformedEvents =
                                CapiRequests.transformedEvents.drop(indexToStartDeletingFrom).toMutableList()
                        }

                        // A batch takes at most ten entries from the front. With 1000 queued, ceps
                        // gets the ten oldest and 990 stay for later runs, so this batch may not
                        // contain the events just added.
                        val numberToDeleteAtATime = min(
                            CapiRequests.transformedEvents.size, maxNumberToDeleteAtATime
                        )

                        // slice copies the entries into a new list before the subList clear
                        // removes them from the queue, so ceps still holds the batch afterwards.
                        val ceps = CapiRequests.transformedEvents.slice(0..numberToDeleteAtATime - 1)
                        CapiRequests.transformedEvents.subList(0, numberToDeleteAtATime).clear()

                        // The request body has the form {"data": [events], "accessKey": key}.
                        // Reading credentials here is not guarded like the URL read above.
                        val capiEvents = JSONArray(ceps)

                        val mutableMapForParamsOfPayload: LinkedHashMap<String, Any?> = linkedMapOf(
                            "data" to capiEvents,
                            "accessKey" to CapiRequests.credentials.accessKey
                        )
                        val jsonBody = JSONObject(mutableMapForParamsOfPayload)

                        // the access key is left out of the logged payload
                        val loggedParams = LinkedHashMap(mutableMapForParamsOfPayload)
                        loggedParams.remove("accessKey")
                        // The log shows the target URL, the original request's string form and the
                        // outgoing payload indented by two spaces.
                        BehaviorLogger.log(
                            loggingBehaviorAppEvents, "CAPITransformerWebRequests",
                            "\nTransformed_CAPI_JSON:\nURL: %s\nFROM=========\n%s\n>>>>>>TO>>>>>>\n%s\n=============\n",
                            urlStr, graphRequest,
                            JSONObject(loggedParams as Map<*, *>).toString(2)
                        )

                        val jsonString = jsonBody.toString()
                        val headers = mapOf(
                            "Content-Type" to "application/json",
                        )
                        // The callback receives the batch, and below it is invoked with the
                        // response text and status code.
                        val callback = BatchResponseCallback(ceps, 4)
                        var urlConnection: HttpURLConnection? = null
                        try {
                            // The connection is a POST whose headers come from the map. doOutput
                            // is true because the method was just set to POST. The connect timeout
                            // is 60000 ms, which is 60 seconds.
                            urlConnection = URL(urlStr).openConnection() as HttpURLConnection
                            urlConnection.requestMethod = "POST"
                            for (headerKey in headers.keys) {
                                urlConnection.setRequestProperty(headerKey, headers[headerKey])
                            }
                            urlConnection.doOutput =
                                (urlConnection.requestMethod == "POST" || urlConnection.requestMethod == "PUT")
                            urlConnection.connectTimeout = 60000
                            val outputStream = BufferedOutputStream(urlConnection.outputStream)
                            val writer = BufferedWriter(
                                OutputStreamWriter(outputStream, "UTF-8")
                            )
                            // The writer is closed in finally, so the stream is released even when
                            // the write throws. That exception then reaches the IOException
                            // handler below.
                            try {
                                writer.write(jsonString)
                                writer.flush()
                            } finally {
                                writer.close()
                            }
                            outputStream.close()

                            val result = StringBuilder()
                            // The body is read only for status codes in
                            // CapiRequests.acceptedStatusCodes. For any other code, the callback
                            // gets an empty string together with the real code.
                            if (CapiRequests.acceptedStatusCodes.contains(urlConnection.responseCode)) {
                                BufferedReader(InputStreamReader(urlConnection.inputStream, "UTF-8")).use {
                                    var line = it.readLine()
                                    while (line != null) {
                                        result.append(line)
                                        line = it.readLine()
                                    }
                                }
                            }
                            val connResponse = result.toString()
                            BehaviorLogger.log(
                                loggingBehaviorAppEvents, "CAPITransformerWebRequests",
                                "\nResponse Received: \n%s\n%s", connResponse,
                                urlConnection.responseCode
                            )
                            callback.invoke(connResponse, urlConnection.responseCode)
                        } catch (e: UnknownHostException) {
                            BehaviorLogger.log(
                                loggingBehaviorAppEvents, "CAPITransformerWebRequests",
                                "Connection failed, retrying: \n%s", e.toString()
                            )
                            // An unresolvable host is reported to the callback as a null response
                            // with code 503.
                            callback.invoke(null, 503)
                        } catch (e: IOException) {
                            // Other I/O failures are only logged, and the callback is not invoked
                            // for them.
                            BehaviorLogger.log(
                                loggingBehaviorHttp, "CAPITransformerWebRequests",
                                "Send to server failed: \n%s", e.toString()
                            )
                        } finally {
                            // The connection is disconnected on every path, including the
                            // unknown-host and I/O failure paths.
                            urlConnection?.disconnect()
                        }
                    }
                } else {
                    val capiReqErrMsg: String =
                        "\n GraphPathComponents Error when logging: \n%s"
                    // The unsplit request object is logged so that its path can be checked.
                    BehaviorLogger.log(loggingBehaviorHttp, "CAPITransformerWebRequests", capiReqErrMsg, graphRequest)
                }
            }
            28 -> {
                val bindingTask = target as EventBindingTask
                // This follows the same guard as kind 26: the task is skipped while
                // EventBindingTask is marked ignored, and any throwable from execute() is caught
                // and reported.
                if (!CrashShield.isIgnored(EventBindingTask::class.java)) {
                    try {
                        bindingTask.execute()
                    } catch (e: Throwable) {
                        CrashShield.handleCrash(EventBindingTask::class.java, e)
                    }
                }
            }
            else -> {
                // In the default branch, the target must be a ViewObserver. Any kind without its
                // own branch ends up here, so a different target type throws ClassCastException
                // before the CrashShield guard is reached.
                val observer = target as ViewObserver
                if (!CrashShield.isIgnored(ViewObserver::class.java)) {
                    try {
                        try {
                            // The reference is read twice. If either the root view or the activity
                            // is null, the loop is skipped and control falls through to the end of
                            // the branch.
                            val rootView = RootViews.getRootView(observer.activityReference.get())
                            val activity = observer.activityReference.get()
                            if (rootView != null && activity != null) {
                                for (child in ViewUtils.getChildViews(rootView)) {
                                    // Views that SensitiveViews flags are skipped before their
                                    // text is read.
                                    if (SensitiveViews.isSensitive(child)) {
                                        continue
                                    }
                                    val text = ViewUtils.getTextOfView(child)
                                    // Only text of 1 to 300 characters passes. For example, "" and
                                    // a 301-character string are skipped, while exactly 300
                                    // characters is accepted.
                                    if (text.length > 0 && text.length <= 300) {
                                        s_2.g(child, rootView, activity.localClassName)
                                    }
                                }
                                // This return ends run() after a completed scan. An Exception
                                // thrown during the scan is dropped by the inner catch, while
                                // other throwables reach CrashShield.
                                return
                            }
                        } catch (e: Exception) {
                            // failures while scanning the view tree are ignored
                        }
                    } catch (e: Throwable) {
                        CrashShield.handleCrash(ViewObserver::class.java, e)
                    }
                }
            }
        }
    }

    /**
     * The target must be a ComponentActivity. The call only invalidates the options menu and takes
     * no arguments.
     */
    private fun invalidateMenu2() {
        (target as ComponentActivity).invalidateMenu()
    }

    /**
     * A finishing activity is left alone. On API 28 and above, recreate() is called directly.
     * Below 28, a reflective path is tried first, and plain recreate() is the fallback.
     */
    private fun recreateActivity() {
        val activity = target as Activity
        if (!activity.isFinishing) {
            val sdkInt = Build.VERSION.SDK_INT
            if (sdkInt >= 28) {
                activity.recreate()
            } else {
                // The relaunch method is needed only on API 26 and 27. Every pre-28 level also
                // needs at least one of the two stop methods before the reflective path is tried.
                val needsRelaunch = sdkInt == 26 || sdkInt == 27
                val method = ActivityRecreateHelper.relaunchMethod
                if ((!needsRelaunch || method != null) &&
                    (ActivityRecreateHelper.stopMethodLegacy != null || ActivityRecreateHelper.stopMethod != null)
                ) {
                    try {
                        // A null token or activity thread skips the reflective path and goes
                        // straight to the plain recreate at the end.
                        val token = ActivityRecreateHelper.tokenField.get(activity)
                        if (token != null) {
                            val activityThread = ActivityRecreateHelper.activityThreadField.get(activity)
                            if (activityThread != null) {
                                val application = activity.application
                                // The lifecycle callbacks are registered before recreating. A
                                // DualArgRunnable of kind 1 with the token is posted first, and
                                // one of kind 2 with the application is posted after, in finally,
                                // so it is queued even if the relaunch throws.
                                val callbacks = RecreateLifecycleCallbacks(activity)
                                application.registerActivityLifecycleCallbacks(callbacks)
                                val handler = ActivityRecreateHelper.mainHandler
                                handler.post(DualArgRunnable(callbacks, token, 1))
                                try {
                                    if (sdkInt != 26 && sdkInt != 27) {
                                        activity.recreate()
                                    } else {
                                        // The !! holds here because on API 26 and 27 the condition
                                        // above required the relaunch method to be non-null. The
                                        // thread object is the receiver, followed by the token and
                                        // eight fixed arguments.
                                        method!!.invoke(
                                            activityThread,
                                            token,
                                            null,
                                            null,
                                            0,
                                            false,
                                            null,
                                            null,
                                            false,
                                            false
                                        )
                                    }
                                } finally {
                                    handler.post(DualArgRunnable(application, callbacks, 2))
                                }
                                // This return is reached only when recreate or the relaunch
                                // completed. If the relaunch throws, the finally still posts, the
                                // catch swallows the error, and recreate() below runs as well.
                                return
                            }
                        }
                    } catch (e: Throwable) {
                        // falls back to a plain recreate below
                    }
                }
                activity.recreate()
            }
        }
    }

    /**
     * A task with no result yet does nothing. A non-null value goes to the success listeners.
     * Otherwise the result's exception, which may be null, goes to the failure listeners.
     */
    private fun deliverTaskResult() {
        val lottieTask = target as ResultTask
        val taskResult = lottieTask.result
        if (taskResult != null) {
            val value = taskResult.value
            if (value != null) {
                synchronized(lottieTask) {
                    // The listener lists are copied and iterated while holding the task's monitor.
                    // Because the monitor is reentrant, a listener may add or remove listeners on
                    // the same task without breaking this loop.
                    for (listener in ArrayList(lottieTask.successListeners)) {
                        listener.onResult(value)
                    }
                }
            } else {
                val throwable = taskResult.exception
                synchronized(lottieTask) {
                    val copy = ArrayList(lottieTask.failureListeners)
                    // When no failure listener is registered, the error is only logged as a
                    // warning instead of being delivered.
                    if (copy.isEmpty()) {
                        AnimLogger.warning("Lottie encountered an error but no failure listener was added:", throwable)
                    } else {
                        for (listener in copy) {
                            listener.onResult(throwable)
                        }
                    }
                }
            }
        }
    }

    /**
     * The analytics event is chosen by an exact match on fromWhere. Any other value, including
     * null, sends no event, but the rest of the method still runs.
     */
    private fun onPurchaseSuccess() {
        val it = target as PremiumActivity
        if (it.fromWhere == "toolbar") {
            TextHelper.sendEmptyBundle(MyApplication.instance, "subs_icon_top_bar_buy_success")
        } else if (it.fromWhere == "premium_feature_dialog") {
            TextHelper.sendEmptyBundle(MyApplication.instance, "subs_premium_feature_buy_success")
        } else if (it.fromWhere == "sale_dialog") {
            TextHelper.sendEmptyBundle(MyApplication.instance, "subs_view_sale_buy_success")
        } else if (it.fromWhere == "onboarding") {
            TextHelper.sendEmptyBundle(MyApplication.instance, "subs_after_onb_buy_success")
        }
        it.isSubscriptionActive = true
        // While scanning, the method posts "yes" to historyLiveData and finishes. Otherwise it
        // shows a toast and a snackbar whose Restart action is a PremiumClickListener of kind 8.
        if (MyApplication.isScanning) {
            MyApplication.historyLiveData.postValue("yes")
            it.finish()
        } else {
            Toast.makeText(
                it, "Subscription Successfully, Enjoy QRco VIP!",
                Toast.LENGTH_SHORT
            ).show()
            // A duration of 0 is the snackbar's long duration. The action text is tinted with the
            // primary color, and the background is set to -1, which is opaque white.
            val snackbar = BarMessage.make(
                it.binding.root,
                "Please Restart your app if ads are still visible.",
                0
            )
            snackbar.setAction("Restart", PremiumClickListener(it, 8))
            val primaryColor = it.getColor(R.color.primary_color)
            val sb = snackbar.view as android.view.ViewGroup
            // This reads the first child of the snackbar view as its content layout. A different
            // child type would throw ClassCastException.
            val contentLayout = sb.getChildAt(0) as SnackbarContentLayout
            contentLayout.actionView.setTextColor(primaryColor)
            sb.setBackgroundColor(-1)
            snackbar.show()
        }
        // This navigation runs after either branch above, so in the scanning case HomeActivity can
        // still be started after the earlier finish().
        if (it.isFirstLaunch == "0") {
            it.startActivity(
                Intent(it, HomeActivity::class.java).putExtra(
                    "fromPrem",
                    "1"
                )
            )
            it.finish()
        } else if (it.intent.getStringExtra("edit").equals("on", ignoreCase = false)) {
            it.finish()
        } else {
            it.startActivity(
                Intent(it, HomeActivity::class.java).putExtra(
                    "fromPrem",
                    "1"
                )
            )
            it.finish()
        }
    }

    /**
     * The isGoogleNativeLoaded flag makes the loading run at most once per activity instance, even
     * if this task is posted again.
     */
    private fun loadSplashAds() {
        val it = target as SplashActivity
        if (!it.isGoogleNativeLoaded) {
            it.isGoogleNativeLoaded = true

            // A missing banner_splash_tp setting counts as "1", so the splash banner loads by
            // default. The same default applies to native_language_1_tp.
            if (PrefsHelper.getPrefs(it)!!.a.getString("banner_splash_tp", "1") == "1") {
                AdManager.loadBannerAd(it, MyApplication.instance.bannerSplashId, NativeAdLoadCallback(6))
            }

            val preferences = PrefsHelper.getPrefs(it)
            var languageSelected = false
            if (preferences != null) {
                languageSelected = preferences.a.getBoolean("languageSelectedFromStart", false)
            }
            // The language ad is loaded only while no language has been chosen. When its setting
            // is not "1", the shared languageNativeAd value is set to null instead.
            if (!languageSelected) {
                Log.e("loadSplash", " => languge 1 Load")
                if (PrefsHelper.getPrefs(it)!!.a.getString("native_language_1_tp", "1") == "1") {
                    AdManager.loadNativeAd(
                        it,
                        MyApplication.instance.nativeLanguageId1,
                        R.layout.native_ad_layout, NativeAdLoadCallback(8)
                    )
                } else {
                    CreateQrButtonHelper.getInstance().languageNativeAd.value = null
                }
            }

            // The delayed task receives the activity and the language flag, and it runs 5000 ms
            // later on the activity's handler whether or not the ads loaded.
            it.mainHandler.postDelayed(com.adjust.sdk.a(it, languageSelected), 5000L)
        }
    }

    /**
     * Nothing happens while settingsMap is empty. For example, one key hides the pager and tabs
     * and shows the text view, while three keys show the tabs and pass all three keys to
     * populateTabs.
     */
    private fun updateFolderTabs() {
        val it = target as GalleryActivity
        if (MyApplication.settingsMap.size > 0) {
            try {
                val qrModels = ArrayList(MyApplication.settingsMap.keys)
                if (qrModels.size <= 1) {
                    (it.binding as ViewPagerProgressBinding).viewPager.visibility = View.GONE
                    ((it.binding as ViewPagerProgressBinding).contentBinding.tabLayout as CustomTabLayout).visibility = View.GONE
                    (it.binding as ViewPagerProgressBinding).textView.visibility = View.VISIBLE
                } else {
                    ((it.binding as ViewPagerProgressBinding).contentBinding.tabLayout as CustomTabLayout).visibility = View.VISIBLE
                    it.populateTabs(qrModels)
                    Log.d("folder", qrModels.toString())
                }
            } catch (e: Exception) {
                e.message
            }
        }
    }
}
