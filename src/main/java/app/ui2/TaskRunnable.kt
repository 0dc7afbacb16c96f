/*
 * Runs one of many unrelated small jobs, picked by the integer id that run() switches on, after
 * casting the untyped target and argument to the types that job expects. Ids 0 to 10 drive the
 * app's screens: they render QR or barcode images into list items, forward strings to creation
 * fragments, load gallery folders and route scan results. The higher ids handle SDK chores such as
 * token refresh, event queuing and retries, indexing timers, app check token storage, job
 * completion and a one-time provider hand-off. Most jobs read and write shared static state such
 * as MyApplication fields, QrStyleConfig, CrashShield and the ConversionsRequests retry counters,
 * so the order in which tasks run matters. The caller must pair each id with objects of the
 * matching types, because a mismatch throws ClassCastException at the first cast, and any id with
 * no case, including 14, goes to provideValue.
 */
package app.ui2

import android.app.job.JobParameters
import android.app.job.JobService
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.database.Cursor
import android.graphics.Bitmap
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.util.Log
import android.util.Pair
import android.view.View
import android.widget.EditText

import androidx.lifecycle.lifecycleScope

import app.util.ValueChecks
import a6.EditTextObserver
import b6.ConversionsRequests
import c6.CodelessEventLogger
import c6.ScreenIndexer

import com.bumptech.glide.f_2
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.BrowserActivity
import com.example.qrcodegeneratorscanner.activity.ShareQrActivity
import com.example.qrcodegeneratorscanner.fragment.garnoRex.GalleryActivity
import com.example.qrcodegeneratorscanner.model.BatchScanModel
import com.example.qrcodegeneratorscanner.model.ImageData
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.tasks.TaskCompletionSource
import com.mbitqrco.qrcodegeneratorscanner.R

import dg.TokenTypes
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import f6.PurchaseClientWrapper
import h6.ActivityParams
import h6.ActivityType
import ia.AppToken

import app.binding.BatchScanItemBinding
import app.binding.HistoryItemBinding
import app.binding.FragmentScanBinding

import j6.OnDeviceEventSender
import j6.RemoteEventService
import j6.RemoteEventType
import ja.AppCheckManager
import ja.StoredAppToken
import ja.TokenStorage

import java.util.ArrayList
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

import kotlin.text.Charsets

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.qrcode.ui.CouponCreateFragment
import app.qrcode.ui.PptxCreateQrFragment
import app.qrcode.ui.PetIdTagCreateFragment
import app.qrcode.ui.ResumeQrFragment
import na.DeferredProvider
import app.garnorex.fragment.EventsCompanion
import app.garnorex.fragment.EditFramePagerFragment
import app.garnorex.fragment.ThemePaginationListener
import app.garnorex.fragment.TemplateFragment
import app.garnorex.fragment.collectTemplateFlow
import app.garnorex.fragment.SharedCompanion

import org.json.JSONException
import org.json.JSONObject

import app.home.SaveScanHistoryTask
import app.home.ScanQrFragment
import qc.ValueProvider
import app.crash.CrashShield
import app.qr.ui.QrDataProvider
import app.data.LogUtils
import app.data.QrStyleConfig
import v.EnumOrdinals
import app.util5.SdkSupport

/**
 * Runnable that runs one of several small tasks, selected by [taskId], on [target] with [argument].
 */
class TaskRunnable(val taskId: Int, val target: Any?, val argument: Any?) : Runnable {

    /**
     * Takes the same three values in reverse order and accepts only a String or null as the
     * argument.
     */
    constructor(argument: String?, target: Any?, taskId: Int) : this(taskId, target, argument)

    /**
     * Shows a generated QR drawable in the batch scan item.
     */
    private fun loadGeneratedQrCode() {
        val binding = target as BatchScanItemBinding
        val qrData = argument as String
        // Sets both views explicitly so the item shows only the QR image, whatever state its views
        // were left in before.
        binding.ivQrCode.visibility = View.VISIBLE
        binding.ivBarCode.visibility = View.GONE
        // QrStyleConfig is shared static state, so it is reset before build to keep settings left
        // by an earlier render out of this drawable.
        QrStyleConfig.reset()
        val drawable = f_2.c(QrDataProvider(qrData, 2), QrStyleConfig.build())
        binding.ivQrCode.setImageDrawable(drawable)
    }

    /**
     * Shows the given bitmap in the batch scan item.
     */
    private fun loadGeneratedQr() {
        val binding = target as BatchScanItemBinding
        val bitmap = argument as Bitmap
        // Mirrors task 0 with the roles swapped: the barcode view shows the ready-made bitmap and
        // the QR view is hidden.
        binding.ivQrCode.visibility = View.GONE
        binding.ivBarCode.visibility = View.VISIBLE
        binding.ivBarCode.setImageBitmap(bitmap)
    }

    /**
     * Renders the text into a history row using the same reset-then-build sequence as task 0, but
     * with a different second QrDataProvider argument and no visibility changes.
     */
    private fun loadGeneratedQr2() {
        val binding = target as HistoryItemBinding
        val qrData = argument as String

        QrStyleConfig.reset()
        val shape = QrDataProvider(qrData, 3)
        val drawable = f_2.c(shape, QrStyleConfig.build())
        binding.imageView.setImageDrawable(drawable)
    }

    private fun showCouponDetails() {
        val page = target as CouponCreateFragment
        val couponDetails = argument as String
        page.onCouponSelected(couponDetails)
    }

    private fun openLinkUrl() {
        val page = target as PptxCreateQrFragment
        val url = argument as String
        // The edit screen is opened through a static helper that receives the fragment explicitly.
        PptxCreateQrFragment.openEditActivity(page, url)
    }

    private fun showPetDetail() {
        val page = target as PetIdTagCreateFragment
        val petDetail = argument as String
        page.openGarnoRex(petDetail)
    }

    private fun loadUrl() {
        val page = target as ResumeQrFragment
        val url = argument as String
        ResumeQrFragment.startEditWithUrl(page, url)
    }

    private fun filterHistory() {
        val historyPage = target as EditFramePagerFragment
        val query = argument as String?
        historyPage.textAdapter?.notifyDataSetChanged()
        // textAdapter is refreshed first and unconditionally, but each of the next two calls
        // asserts the query is non-null, so a null argument throws NullPointerException unless
        // both styleAdapter and colorAdapter are null.
        historyPage.styleAdapter?.updateSelection(query!!)
        historyPage.colorAdapter?.applyColor(query!!)
    }

    private fun performScan() {
        val listPage = target as TemplateFragment
        val listener = argument as ThemePaginationListener
        // The collection runs in the fragment's lifecycleScope, so it is cancelled when that
        // lifecycle is destroyed.
        listPage.lifecycleScope.launch { listPage.collectTemplateFlow(listener) }
    }

    /**
     * Groups the device images by bucket into [MyApplication.settingsMap], then refreshes the gallery.
     */
    private fun loadFolders() {
        val context = target as GalleryActivity
        val handler = argument as Handler
        val folderNames = ArrayList<String>()
        // The map is replaced on every call, so folders from an earlier load are dropped, and
        // "All" is inserted first so it stays the first key of the LinkedHashMap and therefore the
        // first tab.
        MyApplication.settingsMap = LinkedHashMap()
        MyApplication.settingsMap.put("All", ArrayList<ImageData>())
        var cursor: Cursor?
        try {
            val projection = arrayOf(
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.DATE_TAKEN,
                MediaStore.MediaColumns.DATA
            )
            // API 29 and above queries the "external" volume URI, and older versions use
            // EXTERNAL_CONTENT_URI.
            val uri =
                (if (Build.VERSION.SDK_INT >= 29) MediaStore.Images.Media.getContentUri("external") else MediaStore.Images.Media.EXTERNAL_CONTENT_URI)!!

            // The selection skips any path containing /CropTempImg/ and keeps only rows whose MIME
            // type matches one of the two placeholders, which bind to selectionArgs in order: PNG
            // first, then JPEG.
            val selection = MediaStore.MediaColumns.DATA + " not like '%/CropTempImg/%' AND " + "(" + MediaStore.MediaColumns.MIME_TYPE + " = ?" + " OR " + MediaStore.MediaColumns.MIME_TYPE + " = ?)"

            val selectionArgs = arrayOf("image/png", "image/jpeg")
            // Rows arrive newest-modified first, so each bucket list and the "All" list keep that
            // order.
            val sortOrder = MediaStore.Images.Media.DATE_MODIFIED + " DESC"

            // The query may return null, and any exception leaves cursor null, so both cases reach
            // the null check below instead of escaping.
            cursor =  context.contentResolver.query(uri, projection, selection, selectionArgs, sortOrder)
        } catch (e: Exception) {
            Log.e("folder", "Utils-> getFolderList-> Exception-> " + e.message)
            e.printStackTrace()
            cursor = null
        }
        try {
            if (cursor != null) {
                // On a fresh cursor, moveToNext moves to the first row, so an empty result takes
                // the else branch and only logs.
                if (cursor.moveToNext()) {
                    val folderImages = ArrayList<ImageData>()
                    do {
                        // MediaColumns.DATA and ImageColumns.DATA name the same _data column, so
                        // the path and the thumbnail hold the same file path.
                        val image_data =
                            cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA))
                        val imageThumbnail =
                            cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA))
                        val displayName =
                            cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME))
                        var folderName: String
                        // A missing bucket name or "0" becomes "Internal Storage". Any other name
                        // gets its first character upper-cased with the default locale, so
                        // "camera" becomes "Camera".
                        if (displayName == null || displayName.equals("0", ignoreCase = true)) {
                            folderName = "Internal Storage"
                        } else {
                            val builder = StringBuilder()
                            val substring = displayName.substring(0, 1)
                            val second = substring.uppercase(Locale.getDefault())
                            folderName = builder.append(second).append(displayName.substring(1)).toString()
                        }
                        val imageId =
                            cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID))
                        val bucketId =
                            cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID))
                        // The content URI is always built on EXTERNAL_CONTENT_URI from the row's
                        // _ID, whichever URI the query used.
                        val imageUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageId)
                        val folderAllImage = ImageData()
                        folderAllImage.imagePath = image_data
                        folderAllImage.imageThumbnail = imageThumbnail
                        folderAllImage.imageUri = imageUri.toString()
                        // The extension test is case-sensitive: "a.gif" is skipped, but "a.GIF" is
                        // kept.
                        if (!image_data.endsWith(".gif",ignoreCase = false)) {
                            if (!folderNames.contains(bucketId)) {
                                folderNames.add(bucketId)
                            }
                            // Lists are keyed by bucket id, not display name, so two folders with
                            // the same name stay separate, and the tab keys end up being "All"
                            // plus bucket ids.
                            var folderImageList =
                                MyApplication.settingsMap[bucketId] as ArrayList<ImageData>?
                            if (folderImageList == null) {
                                folderImageList =
                                    ArrayList<ImageData>()
                            }
                            folderAllImage.folderName = folderName
                            folderImageList.add(folderAllImage)
                            folderImages.add(folderAllImage)
                            if (folderImageList.size > 0) {
                                MyApplication.settingsMap[bucketId] = folderImageList
                            }
                        }
                    } while (cursor.moveToNext())
                    // "All" is replaced only when at least one image passed the filters. Otherwise
                    // it keeps the empty list inserted at the start.
                    if (!folderImages.isEmpty()) {
                        MyApplication.settingsMap["All"] = folderImages
                    }
                } else {
                    Log.e("Folder", "Utils-> getFolderList-> no image Found")
                }
            } else {
                Log.e("folder", "Utils-> getFolderList-> else")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // The cursor is closed on every path, including when reading a row throws partway
            // through.
            cursor?.close()
        }

        // Posting runs populateTabs on the handler's thread. It runs even after a failed query,
        // and then it receives just "All". The keys are copied into a new list, so a later
        // replacement of settingsMap does not change what the tabs received.
        handler.post {
            context.populateTabs(ArrayList(MyApplication.settingsMap.keys))
        }
    }

    private fun handleScanResult() {
        val scanFragment = target as ScanQrFragment
        val result = argument as Result

        // Every scan marks the last QR as coming from the scanner before either branch runs.
        MyApplication.lastQrLogo = "scan"

        if (!scanFragment.scanStarted) {
            // Single scan: open the result right away
            if (result.barcodeFormat == BarcodeFormat.QR_CODE) {
                MyApplication.lastQrTitle = scanFragment.getString(R.string.scanned_qr)

            } else {
                // The barcode format is stored only for non-QR results, so a QR scan leaves any
                // earlier format in MyApplication.barcodeFormat.
                MyApplication.barcodeFormat = result.barcodeFormat
                MyApplication.lastQrTitle = scanFragment.getString(R.string.scanned_barcode)
            }

            val text = result.text
            MyApplication.lastQrText = text
            MyApplication.scanText = text
            LogUtils.logInfo("Scan Result ---> " + text)
            // This ShareQrActivity intent is the default destination. It is used unless website
            // opening is on and the text is an http, https or mailto link.
            val intent: Intent = Intent(
                scanFragment.requireActivity(), ShareQrActivity::class.java
            )
            // Preference defaults: vibrate_scanning and beep_sound are on, open_website is off,
            // and save_history is on, so a fresh install vibrates, beeps, shows the result screen
            // and saves history.
            if (scanFragment.ePreferences.a.getBoolean("vibrate_scanning", true)) {
                scanFragment.vibrate(scanFragment.requireContext())
            }
            if (scanFragment.ePreferences.a.getBoolean("beep_sound", true)) {
                // The previous player is released before a new one is created, so repeated scans
                // do not pile up MediaPlayer instances. MediaPlayer.create can return null, hence
                // the safe call on start.
                scanFragment.mediaPlayer?.release()
                scanFragment.mediaPlayer = MediaPlayer.create(scanFragment.requireContext(), R.raw.beep_sound)
                scanFragment.mediaPlayer?.start()
            }
            if (scanFragment.ePreferences.a.getBoolean("open_website", false)) {
                val url = MyApplication.lastQrText
                if (!url.startsWith("http://") && !url.startsWith("https://")) {
                    LogUtils.logInfo("VVBB  if")
                    if (url.startsWith("mailto:")) {
                        LogUtils.logInfo("VVBB mail to if")
                        val uri = Uri.parse(url)
                        scanFragment.startActivity(Intent(Intent.ACTION_SENDTO, uri))
                    } else {
                        LogUtils.logInfo("VVBB mailto else")
                        scanFragment.launchIfAllowed(intent)
                    }
                } else {
                    LogUtils.logInfo("VVBB else")
                    val intent2 = Intent(scanFragment.context, BrowserActivity::class.java)
                    intent2.putExtra("url", url)
                    intent2.putExtra("toolbarTitle", scanFragment.getString(R.string.search_result))
                    scanFragment.launchIfAllowed(intent2)
                }
            } else {
                LogUtils.logInfo("VVBB main else")
                scanFragment.launchIfAllowed(intent)
            }

            // History is saved on Dispatchers.IO by SaveScanHistoryTask, launched after navigation
            // has started, with null as its third argument.
            if (scanFragment.ePreferences.a.getBoolean("save_history", true)) {
                scanFragment.lifecycleScope.launch(
                    Dispatchers.IO, block = SaveScanHistoryTask(
                        scanFragment, result, null
                    )
                )
            }
        } else {
            Log.e("QR Code Generator &amp; Scanner", "batch scan")
            MyApplication.lastQrTitle =
                if (result.barcodeFormat == BarcodeFormat.QR_CODE) scanFragment.getString(R.string.scanned_qr) else scanFragment.getString(
                    R.string.scanned_barcode
                )
            val text = result.text
            MyApplication.lastQrText = text
            MyApplication.scanText = text
            val list = scanFragment.pendingItems
            // Whether a repeat counts as a duplicate depends on BatchScanModel equality. A
            // duplicate gets no vibration or beep and is not added, but the layout updates after
            // this block still run, and list.last() cannot fail because the list holds either the
            // equal item or the one just added.
            if (!list.contains(BatchScanModel(MyApplication.scanText, MyApplication.lastQrTitle, result.barcodeFormat))) {
                if (scanFragment.ePreferences.a.getBoolean("vibrate_scanning", true)) {
                    scanFragment.vibrate(scanFragment.requireContext())
                }
                if (scanFragment.ePreferences.a.getBoolean("beep_sound", true)) {
                    scanFragment.mediaPlayer?.release()
                    scanFragment.mediaPlayer = MediaPlayer.create(scanFragment.requireContext(), R.raw.beep_sound)
                    scanFragment.mediaPlayer?.start()
                }
                list.add(
                    BatchScanModel(
                        MyApplication.lastQrText, MyApplication.lastQrTitle, result.barcodeFormat
                    )
                )
            }
            (scanFragment.binding as FragmentScanBinding).batchResultLayout.visibility = View.VISIBLE
            (scanFragment.binding as FragmentScanBinding).scanGuideView.visibility = View.GONE
            (scanFragment.binding as FragmentScanBinding).batchCountText.text = list.size.toString()
            (scanFragment.binding as FragmentScanBinding).lastResultText.text = list.last().text
        }
    }

    /**
     * Hands the refresh results to the callbacks and updates the current access token.
     */
    private fun notifyRefreshCallbacks() {
        // Each pair's first element is called with its second element before any refresh result is
        // applied.
        @Suppress("UNCHECKED_CAST")
        val callbacks = target as ArrayList<Pair<*, *>>
        val requests = argument as com.facebook.h0_2
        for (pair in callbacks) {
            val first = pair.first as com.facebook.a0_2
            val second = pair.second as com.facebook.i0_2
            first.a(second)
        }
        // Every element of requests.f is cast to com.facebook.e_2, so another element type throws
        // ClassCastException and stops the loop.
        @Suppress("UNCHECKED_CAST")
        for (callback in requests.f as ArrayList<com.facebook.g0_2>) {
            val refreshCallback = callback as com.facebook.e_2
            val accessToken = refreshCallback.b
            val refreshResult = refreshCallback.a
            val permissionsCallSucceeded = refreshCallback.c
            val permissions = refreshCallback.d
            val declinedPermissions = refreshCallback.e
            val expiredPermissions = refreshCallback.f
            val tokenManager = refreshCallback.g
            var token = refreshResult.a
            val expiresAt = refreshResult.c
            val dataAccessExpirationTime = refreshResult.e as Long?
            var graphDomain = refreshResult.b
            try {
                val managerCompanion = com.facebook.h_2.f
                // A new token is built only when a current token exists, its k is the same
                // reference as the refreshed token's k, and the permission call succeeded, a new
                // token string arrived or expiresAt is non-zero.
                if (managerCompanion.getInstance().c != null) {
                    val currentToken = managerCompanion.getInstance().c
                    if (currentToken?.k === accessToken.k &&
                        (permissionsCallSucceeded.get() || token != null || expiresAt != 0)
                    ) {
                        var expirationTime = accessToken.b
                        // Expiration priority: an absolute c in seconds wins, then a relative d
                        // added to the current time, otherwise the old value stays. For example, c
                        // = 0 and d = 3600 gives now plus 3,600,000 ms.
                        if (refreshResult.c != 0) {
                            expirationTime = Date(refreshResult.c * 1000L)
                        } else if (refreshResult.d != 0) {
                            val time = Date().time
                            expirationTime = Date(refreshResult.d * 1000L + time)
                        }
                        // Missing fields fall back to the existing token: its g for the token
                        // string and its m for the graph domain.
                        token = token ?: accessToken.g
                        graphDomain = graphDomain ?: accessToken.m
                        // The three permission sets come from the refresh only when
                        // permissionsCallSucceeded is true. Otherwise the old token's sets are
                        // carried over, and the data access expiry is converted from seconds to
                        // milliseconds.
                        val newToken = com.facebook.a(
                            token, accessToken.j, accessToken.k,
                            if (permissionsCallSucceeded.get()) permissions else accessToken.c,
                            if (permissionsCallSucceeded.get()) declinedPermissions else accessToken.d,
                            if (permissionsCallSucceeded.get()) expiredPermissions else accessToken.f,
                            accessToken.h, expirationTime, Date(),
                            if (dataAccessExpirationTime != null) Date(dataAccessExpirationTime * 1000L) else accessToken.l,
                            graphDomain
                        )
                        managerCompanion.getInstance().c(newToken, true)
                    }
                }
            } finally {
                // tokenManager.d is set to false on every path, including when no token is built
                // or building one throws.
                tokenManager.d.set(false)
            }
        }
    }

    private fun enqueueAppEvent() {
        val accessTokenAppId = target as com.facebook.appevents.b_2
        val appEvent = argument as com.facebook.appevents.e_2
        // When CrashShield has marked the class as ignored, the event is dropped without queuing.
        if (CrashShield.isIgnored(com.facebook.appevents.h_2::class.java)) {
            return
        }
        try {
            val eventQueue = com.facebook.appevents.h_2.a_4
            // Adding to the queue is synchronized on the queue object, so concurrent tasks don't
            // interleave their additions.
            synchronized(eventQueue) {
                eventQueue.sessionEventsFor(accessTokenAppId)?.a(appEvent)
            }
            val flushBehavior = SharedCompanion.flushBehavior()
            // With any flush behavior other than EXPLICIT_ONLY, more than 100 queued events
            // trigger an immediate EVENT_THRESHOLD flush. Otherwise a run is scheduled 15 seconds
            // out only when h_2.c holds none, so events arriving in that window share one
            // scheduled task. With EXPLICIT_ONLY and 101 events, only the scheduling branch can
            // run.
            if (flushBehavior != com.facebook.appevents.j_2.EXPLICIT_ONLY &&
                com.facebook.appevents.h_2.a_4.eventCount() > 100
            ) {
                com.facebook.appevents.h_2.d(com.facebook.appevents.p_2.EVENT_THRESHOLD)
            } else if (com.facebook.appevents.h_2.c == null) {
                com.facebook.appevents.h_2.c = com.facebook.appevents.h_2.b.schedule(
                    com.facebook.appevents.h_2.d, 15L, TimeUnit.SECONDS
                )
            }
        } catch (t: Throwable) {
            CrashShield.handleCrash(com.facebook.appevents.h_2::class.java, t)
        }
    }

    /**
     * Records which SDK kits are on the classpath and logs the set once it changes.
     */
    private fun logIncludedKits() {
        val context = target as Context
        val logger = argument as com.facebook.appevents.l_2
        val bundle = Bundle()
        // The two arrays are parallel: index i pairs a class name with its bundle key and with bit
        // i of the mask.
        val classNames = arrayOf(
            "com.facebook.core.Core", "com.facebook.login.Login", "com.facebook.share.Share",
            "com.facebook.places.Places", "com.facebook.messenger.Messenger",
            "com.facebook.applinks.AppLinks", "com.facebook.marketing.Marketing",
            "com.facebook.gamingservices.GamingServices", "com.facebook.all.All",
            "com.android.billingclient.api.BillingClient",
            "com.android.vending.billing.IInAppBillingService"
        )
        val keys = arrayOf(
            "core_lib_included", "login_lib_included", "share_lib_included",
            "places_lib_included", "messenger_lib_included", "applinks_lib_included",
            "marketing_lib_included", "gamingservices_lib_included", "all_lib_included",
            "billing_client_lib_included", "billing_service_lib_included"
        )
        // The loop processes indexes 0 to 10 and returns after index 10, when next becomes 11,
        // which covers all eleven pairs. Example: if only the first class and the tenth (billing
        // client) load, the bits are 1 and 512, giving a mask of 513.
        var index = 0
        var bitmask = 0
        while (true) {
            val next = index + 1
            val className = classNames[index]
            val key = keys[index]
            try {
                Class.forName(className)
                bundle.putInt(key, 1)
                // A class that fails to load leaves its key out of the bundle and its bit clear.
                bitmask = bitmask or (1 shl index)
            } catch (e: ClassNotFoundException) {
            }
            if (next > 10) {
                val sharedPreferences = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                // The stored mask defaults to 0, so the event is logged and saved only when the
                // set of loaded classes differs from the stored one. When none of the classes load
                // on a first run, nothing is logged.
                if (sharedPreferences.getInt("kitsBitmask", 0) != bitmask) {
                    sharedPreferences.edit().putInt("kitsBitmask", bitmask).apply()
                    logger.f("fb_sdk_initialize", bundle)
                }
                return
            }
            index = next
        }
    }

    private fun observeEditText() {
        val view = target as View
        val observer = argument as EditTextObserver
        if (CrashShield.isIgnored(EditTextObserver::class.java)) {
            return
        }
        try {
            // Views that are not EditText are skipped without error.
            if (view is EditText) {
                observer.observe(view)
            }
        } catch (t: Throwable) {
            CrashShield.handleCrash(EditTextObserver::class.java, t)
        }
    }

    private fun startIndexing() {
        val indexer = target as ScreenIndexer
        val indexingTask = argument as TimerTask
        if (CrashShield.isIgnored(ScreenIndexer::class.java)) {
            return
        }
        try {
            try {
                // Any earlier timer is cancelled first, so repeated calls leave one running timer
                // per indexer from this path.
                indexer.indexingTimer?.cancel()
                // Clearing the digest makes the next tree check send its result whatever was sent
                // before.
                indexer.previousDigest = null
                val timer = Timer()
                // The task runs immediately and then every 1000 ms. java.util.Timer throws
                // IllegalStateException if the task was already scheduled or cancelled, which the
                // inner catch logs.
                timer.scheduleAtFixedRate(indexingTask, 0L, 1000L)
                indexer.indexingTimer = timer
            } catch (e: Exception) {
                Log.e(ScreenIndexer.TAG, "Error scheduling indexing job", e)
            }
        } catch (t: Throwable) {
            CrashShield.handleCrash(ScreenIndexer::class.java, t)
        }
    }

    /**
     * Sends the view tree only when its MD5 differs from the last one sent.
     */
    private fun startCheckOnUIThread() {
        val tree = argument as String
        val indexer = target as ScreenIndexer
        if (CrashShield.isIgnored(ScreenIndexer::class.java)) {
            return
        }
        try {
            // The hash is computed over the UTF-8 bytes of the tree string.
            val bytes = tree.toByteArray(Charsets.UTF_8)
            val treeHash = com.facebook.internal.k0_2.v("MD5", bytes)
            val accessToken = EventsCompanion.currentAccessToken()
            // A null hash always sends. Otherwise the request goes out only when the hash differs
            // from previousDigest, and the new hash is passed along with it.
            if (treeHash == null || treeHash != indexer.previousDigest) {
                indexer.sendRequest(androidx.work.s_2.i(tree, accessToken, com.facebook.w_2.b()), treeHash)
            }
        } catch (t: Throwable) {
            CrashShield.handleCrash(ScreenIndexer::class.java, t)
        }
    }

    private fun runPurchaseHistoryQuery() {
        val clientWrapper = target as PurchaseClientWrapper
        val queryPurchaseHistoryRunnable = argument as Runnable
        if (CrashShield.isIgnored(PurchaseClientWrapper::class.java)) {
            return
        }
        try {
            // The SKU collection is copied into a new ArrayList, so the query receives a snapshot
            // rather than the live collection.
            clientWrapper.querySkuDetails(ArrayList(clientWrapper.purchaseSkus), queryPurchaseHistoryRunnable)
        } catch (t: Throwable) {
            CrashShield.handleCrash(PurchaseClientWrapper::class.java, t)
        }
    }

    private fun sendCustomEvent() {
        val applicationId = argument as String
        val event = target as com.facebook.appevents.e_2
        if (CrashShield.isIgnored(OnDeviceEventSender::class.java)) {
            return
        }
        try {
            // The single event is wrapped in a one-element list because sendEvents takes a list.
            val appEvents = listOf(event)
            // Each level checks its own class in CrashShield. A failure in RemoteEventService is
            // recorded against that class, while the outer guard covers OnDeviceEventSender.
            if (!CrashShield.isIgnored(RemoteEventService::class.java)) {
                try {
                    RemoteEventService.INSTANCE.sendEvents(RemoteEventType.CUSTOM_APP_EVENTS, applicationId, appEvents)
                } catch (t: Throwable) {
                    CrashShield.handleCrash(RemoteEventService::class.java, t)
                }
            }
        } catch (t: Throwable) {
            CrashShield.handleCrash(OnDeviceEventSender::class.java, t)
        }
    }

    private fun addAAMRules() {
        // Registers eleven pairings in this order, each pairing an object built here with one r_2
        // constant, from AAM through CloudBridge.
        com.facebook.internal.t_2.a(com.applovin.impl.adview.p_2(24), com.facebook.internal.r_2.AAM)
        com.facebook.internal.t_2.a(com.applovin.impl.adview.p_2(26), com.facebook.internal.r_2.RestrictiveDataFiltering)
        com.facebook.internal.t_2.a(com.applovin.impl.adview.p_2(27), com.facebook.internal.r_2.PrivacyProtection)
        com.facebook.internal.t_2.a(com.applovin.impl.adview.p_2(28), com.facebook.internal.r_2.EventDeactivation)
        com.facebook.internal.t_2.a(com.vungle.ads.internal.util.n_2(), com.facebook.internal.r_2.IapLogging)
        com.facebook.internal.t_2.a(com.facebook.appevents.m_2(0), com.facebook.internal.r_2.ProtectedMode)
        com.facebook.internal.t_2.a(com.facebook.appevents.m_2(1), com.facebook.internal.r_2.MACARuleMatching)
        com.facebook.internal.t_2.a(com.facebook.appevents.m_2(2), com.facebook.internal.r_2.BlocklistEvents)
        com.facebook.internal.t_2.a(com.facebook.appevents.m_2(3), com.facebook.internal.r_2.FilterRedactedEvents)
        com.facebook.internal.t_2.a(com.facebook.appevents.m_2(4), com.facebook.internal.r_2.FilterSensitiveParams)
        com.facebook.internal.t_2.a(com.applovin.impl.adview.p_2(25), com.facebook.internal.r_2.CloudBridge)
    }

    private fun finishJob() {
        val service: JobService = target as JobInfoSchedulerService
        val params = argument as JobParameters
        // Passing false to jobFinished tells JobScheduler not to reschedule this job.
        service.jobFinished(params, false)
    }

    /**
     * Restores the stored app check token, dropping it when its type can't be parsed.
     */
    private fun retrieveAppCheckToken() {
        val appCheck = target as AppCheckManager
        @Suppress("UNCHECKED_CAST")
        val taskCompletionSource = argument as TaskCompletionSource<Void>
        val logger = TokenStorage.LOGGER
        val preferences = appCheck.storage.preferences
        // A token is restored only when both the type and the JSON entries exist. If either is
        // missing, nothing changes and the task still completes.
        val tokenType = (preferences.get() as SharedPreferences)
            .getString("com.google.firebase.appcheck.TOKEN_TYPE", null)
        val tokenJson = (preferences.get() as SharedPreferences)
            .getString("com.google.firebase.appcheck.APP_CHECK_TOKEN", null)
        var token: StoredAppToken? = null
        if (tokenType != null && tokenJson != null) {
            try {
                // The type name is parsed with valueOf and mapped by ordinal: ordinal 0 parses the
                // stored string as JSON, and ordinal 1 treats it as a raw token.
                when (EnumOrdinals.ordinalOf(TokenTypes.valueOf(tokenType))) {
                    0 -> token = StoredAppToken.fromJson(tokenJson)
                    1 -> token = StoredAppToken.fromRawToken(tokenJson)
                    else -> Log.e(logger.tag, "Reached unreachable section in #retrieveAppCheckToken()", null)
                }
            } catch (e: IllegalArgumentException) {
                // An unknown type name makes valueOf throw IllegalArgumentException, as does an
                // IllegalArgumentException from either parser. In both cases the error is logged
                // and both stored keys are removed.
                val message = "Failed to parse TokenType of stored token  with type [" + tokenType +
                        "] with exception: " + e.message
                Log.e(logger.tag, message, null)
                (preferences.get() as SharedPreferences).edit()
                    .remove("com.google.firebase.appcheck.APP_CHECK_TOKEN")
                    .remove("com.google.firebase.appcheck.TOKEN_TYPE").apply()
            }
        }
        // The cache is only ever overwritten, never cleared, so a missing or unreadable stored
        // token keeps any token already cached.
        if (token != null) {
            appCheck.cachedToken = token
        }
        // The task completes with a null result on every path that reaches here, whether or not a
        // token was restored.
        taskCompletionSource.setResult(null)
    }

    private fun storeAppCheckToken() {
        val appCheck = target as AppCheckManager
        val appCheckToken = argument as AppToken
        val storage = appCheck.storage
        // A StoredAppToken is saved as JSON with token, receivedAt and expiresIn under type
        // DEFAULT_APP_CHECK_TOKEN. Any other token saves only its token string under type
        // UNKNOWN_APP_CHECK_TOKEN.
        val isStoredToken = appCheckToken is StoredAppToken
        val preferences = storage.preferences
        if (isStoredToken) {
            val editor = (preferences.get() as SharedPreferences).edit()
            val storedToken = appCheckToken as StoredAppToken
            // If serialization throws JSONException, null is written. SharedPreferences treats
            // null as removal, so a later restore finds no JSON and restores nothing.
            var serializedToken: String? = null
            try {
                val jsonObject = JSONObject()
                jsonObject.put("token", storedToken.token)
                jsonObject.put("receivedAt", storedToken.receivedAt)
                jsonObject.put("expiresIn", storedToken.expiresIn)
                serializedToken = jsonObject.toString()
            } catch (e: JSONException) {
                Log.e("ja.a", "Could not serialize token: " + e.message)
            }
            editor.putString("com.google.firebase.appcheck.APP_CHECK_TOKEN", serializedToken)
                .putString("com.google.firebase.appcheck.TOKEN_TYPE", "DEFAULT_APP_CHECK_TOKEN").apply()
        } else {
            (preferences.get() as SharedPreferences).edit()
                .putString("com.google.firebase.appcheck.APP_CHECK_TOKEN", appCheckToken.token)
                .putString("com.google.firebase.appcheck.TOKEN_TYPE", "UNKNOWN_APP_CHECK_TOKEN").apply()
        }
    }

    private fun provideValue() {
        @Suppress("UNCHECKED_CAST")
        val deferredProvider = target as DeferredProvider<Any?>
        @Suppress("UNCHECKED_CAST")
        val provider = argument as ValueProvider<Any?>
        // A delegate other than EMPTY_PROVIDER means a provider was already installed, so a second
        // call throws IllegalStateException before changing anything.
        if (deferredProvider.delegate !== DeferredProvider.EMPTY_PROVIDER) {
            throw IllegalStateException("provide() can be called only once.")
        }
        // Under the provider's lock, the pending handler is taken out and the delegate is
        // installed in one step, so a concurrent reader sees either the old state or the new one.
        val pendingHandler = synchronized(deferredProvider) {
            val handler = deferredProvider.pendingHandler
            deferredProvider.pendingHandler = null
            deferredProvider.delegate = provider
            handler
        }
        // The handler is invoked after the lock is released, so its work never holds the
        // provider's monitor.
        pendingHandler.handle(provider)
    }

    override fun run() {
        // Ids 11, 12, 16, 19 and 20 run inline below. All others delegate to the private methods
        // above, and unmatched ids go to provideValue.
        when (taskId) {
            0 -> loadGeneratedQrCode()
            1 -> loadGeneratedQr()
            2 -> loadGeneratedQr2()
            3 -> showCouponDetails()
            4 -> openLinkUrl()
            5 -> showPetDetail()
            6 -> loadUrl()
            7 -> filterHistory()
            8 -> performScan()
            9 ->  loadFolders()
            10 ->  handleScanResult()
            11 -> {
                val tokenManager = target as com.facebook.h_2
                // The argument is only checked with ValueChecks.verify and is not otherwise used
                // before tokenManager.a() is called.
                ValueChecks.verify(argument)
                tokenManager.a()
            }

            12 -> {
                val applicationContext: Context = this.target as Context
                val applicationId: String = this.argument as String

                val sdk = com.facebook.w_2.a_4
                if (CrashShield.isIgnored(sdk)) {
                    return
                }
                try {
                    val appSupportedSDKState = SdkSupport.attributionIdentifiers(applicationContext)
                    val sharedPreferences =
                        applicationContext.getSharedPreferences("com.facebook.sdk.attributionTracking", 0)
                    // The ping key is the application id with a "ping" prefix, so id "123" reads
                    // key "ping123" and defaults to 0 when no ping has been recorded.
                    val pingKey = "ping" + applicationId
                    val lastPing = sharedPreferences.getLong(pingKey, 0L)
                    val publishParams: JSONObject
                    try {
                        publishParams = ActivityParams.build(
                            ActivityType.MOBILE_INSTALL_EVENT,
                            appSupportedSDKState,
                            EventsCompanion.anonymousDeviceId(applicationContext),
                            com.facebook.w_2.f(applicationContext),
                            applicationContext
                        )
                    } catch (e: JSONException) {
                        throw com.facebook.p_2("An error occurred while publishing install.", e)
                    }
                    // install_referrer is added to the published parameters only when a referrer
                    // is available.
                    val installReferrer = SharedCompanion.installReferrer()
                    if (installReferrer != null) {
                        publishParams.put("install_referrer", installReferrer)
                    }
                    // For id "123", the request path is "123/activities".
                    val format = String.format("%s/activities", applicationId)
                    val request = EventsCompanion.newPostRequest(null, format, publishParams, null)
                    // Because && short-circuits, request.c() is evaluated only when no ping time
                    // is stored. The timestamp is then written, and the install logged, only when
                    // that result's c is null.
                    if (lastPing == 0L && request.c().c == null) {
                        val edit: SharedPreferences.Editor = sharedPreferences.edit()
                        edit.putLong(pingKey, System.currentTimeMillis())
                        edit.apply()
                        SdkSupport.log(
                            com.facebook.k0_2.APP_EVENTS,
                            "com.facebook.w",
                            "MOBILE_APP_INSTALL has been logged"
                        )
                    }
                } catch (e: Exception) {
                } catch (t: Throwable) {
                    // Exceptions end in the empty catch above without a log; only other Throwables
                    // reach CrashShield.
                    CrashShield.handleCrash(sdk, t)
                }
            }

            13 -> notifyRefreshCallbacks()

            15 -> enqueueAppEvent()
            16 -> {
                val accessTokenAppId = target as com.facebook.appevents.b_2
                val appEvents = argument as com.facebook.appevents.u_2
                if (CrashShield.isIgnored(com.facebook.appevents.h_2::class.java)) {
                    return
                }
                try {
                    com.facebook.appevents.i_2.M(accessTokenAppId, appEvents)
                } catch (th: Throwable) {
                    CrashShield.handleCrash(com.facebook.appevents.h_2::class.java, th)
                }
            }

            17 -> logIncludedKits()
            18 -> observeEditText()

            19 -> {
                // The target is a nullable response code and the argument is the list of events
                // that were sent.
                val responseCode = target as Int?
                @Suppress("UNCHECKED_CAST")
                val processedEvents = argument as List<Nothing>
                // Codes in acceptedCodes need no action. A code that is neither accepted nor in
                // retryCodes also changes nothing, so those events are not requeued.
                if (responseCode !in ConversionsRequests.acceptedCodes) {
                    if (responseCode in ConversionsRequests.retryCodes) {
                        // Requeue the events for another attempt, up to five retries
                        if (ConversionsRequests.retryCount >= 5) {
                            // Trace: retryCount 4 requeues and becomes 5. The next retryable
                            // failure clears every pending event and resets the count to 0.
                            ConversionsRequests.getPendingEvents().clear()
                            ConversionsRequests.retryCount = 0
                        } else {
                            // Failed events are inserted at index 0, ahead of any events queued
                            // since, so they are sent first on the next attempt.
                            ConversionsRequests.getPendingEvents().addAll(0, processedEvents)
                            ConversionsRequests.retryCount++
                        }
                    }
                }
            }

            20 -> {
                val eventName = argument as String
                val parameters = target as Bundle
                if (CrashShield.isIgnored(CodelessEventLogger::class.java)) {
                    return
                }
                try {
                    // The event name and bundle go to the internal logger obtained for the
                    // com.facebook.w_2.a() context, and any failure is recorded against
                    // CodelessEventLogger.
                    val context = com.facebook.w_2.a()
                    EventsCompanion.internalLogger(context).logEvent(parameters, eventName)
                } catch (t: Throwable) {
                    CrashShield.handleCrash(CodelessEventLogger::class.java, t)
                }
            }

            21 -> startIndexing()
            22 -> startCheckOnUIThread()
            23 -> runPurchaseHistoryQuery()
            24 -> sendCustomEvent()
            25 ->  addAAMRules()
            26 ->  finishJob()
            27 -> retrieveAppCheckToken()
            28 ->  storeAppCheckToken()

            else ->  provideValue()
        }
    }
}
