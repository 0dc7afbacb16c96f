package app.util5

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.pm.ResolveInfo
import android.content.pm.Signature
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.Path
import android.net.Uri
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.Selection
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputConnection
import appctx.AppContextHolder
import bitmaps.CallbackHolder
import broadcast.BroadcastHub
import codeless.SharedComponent
import codeless.ViewUtils
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.AdjustEventFailure
import com.adjust.sdk.AdjustSessionFailure
import com.adjust.sdk.OnAttributionChangedListener
import com.adjust.sdk.OnEventTrackingFailedListener
import com.adjust.sdk.OnSessionTrackingFailedListener
import com.appsflyer.AppsFlyerConversionListener
import com.example.qrcodegeneratorscanner.MyApplication
import com.facebook.internal.k0_2
import com.facebook.internal.m_2
import com.facebook.internal.n_2
import com.facebook.internal.r_2
import com.facebook.w_2
import com.google.android.gms.internal.play_billing.zzhe
import app.util3.CommonUtils
import common.FrameSource
import app.crash.CrashShield
import androidx.sqlite.db.SupportSQLiteProgram
import functions.ValueFunction
import app.support2.TaggedHandler
import iap.BillingClientWrapper
import iap.ListenerInvocationHandler
import iap.ReflectionHelper
import iap.SkuParamsWrapper
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Proxy
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Collections
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.zip.ZipInputStream
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import layout.GlobalLayoutWatcher
import listeners.ChangeListener
import menus.MenuModel
import menus.RefreshItemBlock
import metrics.Metrics
import org.json.JSONException
import org.json.JSONObject
import sqlite.DatabaseWrapper
import viewmatch.ViewMatch
import viewpath.PathElement
import viewpath.ViewTextReader

/**
 * Open base type whose overrides mostly do nothing, return fixed values such as true, 1.0f, 0.0f
 * or false, or throw IllegalStateException. A subclass overrides only the callbacks it needs, and
 * the analytics listeners at the end only write to the log.
 */
open class AppHelper : RefreshItemBlock, CallbackHolder, FrameSource, ValueFunction, AppsFlyerConversionListener,
    OnEventTrackingFailedListener, OnAttributionChangedListener,OnSessionTrackingFailedListener, ChangeListener {
    override fun onItemChanged(i: Int, o: Any?) {}
    /**
     * Returns the same array it was given, so an override can add or drop filters while callers
     * keep using the result.
     */
    open fun passThroughFilters(filters: Array<out InputFilter>): Array<out InputFilter> = filters
    override fun onClearState() {}
    constructor() {}
    constructor(l: Long) {}

    // Reads the quantity fields, or the time window fields for type 27
    @Throws(JSONException::class)
    constructor(json: JSONObject, type: Int) {
        if (type != 27) {
            json.getInt("maximumQuantity")
            json.getInt("remainingQuantity")
        } else {
            json.getLong("startTimeMillis")
            json.getLong("endTimeMillis")
        }
    }

    /**
     * Lazily creates the shared SharedComponent with double-checked locking. The first read
     * happens without a lock, and the second read happens inside synchronized(this) so that two
     * threads using the same AppHelper do not both create an instance. While w_2.o reads false, a
     * null first read returns null and nothing is created. If CrashShield ignores SharedComponent,
     * the reads and the store are all skipped, so every call that gets past the flag builds a new,
     * unstored object.
     */
    open fun getSharedInstance(): SharedComponent? {
        var current: SharedComponent? = null
        if (!CrashShield.isIgnored(SharedComponent::class.java)) {
            try {
                current = SharedComponent.instance
            } catch (th: Throwable) {
                CrashShield.handleCrash(SharedComponent::class.java, th)
            }
        }
        // Only a null first read enters the lock; the common case of an existing instance returns
        // without synchronizing.
        if (current == null) {
            synchronized(this) {
                if (!w_2.o.get()) {
                    return null
                }
                var existing: SharedComponent? = null
                if (!CrashShield.isIgnored(SharedComponent::class.java)) {
                    try {
                        existing = SharedComponent.instance
                    } catch (th: Throwable) {
                        CrashShield.handleCrash(SharedComponent::class.java, th)
                    }
                }
                // Re-checking inside the lock keeps an instance that another thread stored in the
                // meantime, so it is not replaced.
                if (existing == null) {
                    current = SharedComponent()
                    if (!CrashShield.isIgnored(SharedComponent::class.java)) {
                        try {
                            SharedComponent.instance = current
                        } catch (th: Throwable) {
                            CrashShield.handleCrash(SharedComponent::class.java, th)
                        }
                    }
                } else {
                    current = existing
                }
            }
        }
        return current
    }
    /**
     * After recycle the bitmap's pixels are freed, so the caller must not draw or read it again.
     */
    override fun recycleBitmap(bitmap: Bitmap) {
        bitmap.recycle()
    }

    /**
     * Builds the static m_2.e on first use through createErrorClassification, and every later call
     * returns that same object. The method is synchronized on this AppHelper instance.
     */
    @Synchronized
    open fun getErrorClassification(): m_2 {
        if (m_2.e == null) {
            m_2.e = createErrorClassification()
        }
        return m_2.e as m_2
    }

    /**
     * Always throws, whatever ResolveInfo it gets; a subclass has to override it before callers
     * can use it.
     */
    open fun getUnsupportedProviderInfo(info: ResolveInfo): ProviderInfo {
        throw IllegalStateException("Unable to get provider info prior to API 19")
    }

    /**
     * Throws NameNotFoundException when no package with that name is installed. The array comes
     * straight from the PackageInfo that the manager returns.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    open fun getSignatures(
        manager: PackageManager,
        packageName: String,
    ): Array<Signature> = manager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures

    open fun release() {}

    /**
     * Ignores both arguments and returns an immutable empty list, so a caller that tries to add to
     * it gets UnsupportedOperationException.
     */
    open fun getEmptyResolveList(
        manager: PackageManager,
        intent: Intent,
    ): List<ResolveInfo> = Collections.emptyList()

    open fun setFlagA(z: Boolean) {}

    open fun setFlagB(z: Boolean) {}

    open fun resetFlags() {}

    /**
     * Runs network and file I/O on whatever dispatcher calls it, and switches to Dispatchers.Main
     * only to call progressCallback. The callback gets 0 to 100 while bytes arrive, a single 100
     * when the server sent no length, and -1 on any failure except cancellation. After the
     * download finishes, the file is handed to decryptAndUnzip, and any exception thrown there
     * also ends in the -1 branch.
     */
    open suspend fun downloadBundle(
        context: Context,
        baseDirectory: String,
        embeddedFileName: String,
        bundleName: String,
        progressCallback: (Int) -> Unit,
    ) {
        // Declared outside the try so the finally block can disconnect it even when connect or a
        // later step throws.
        var connection: HttpURLConnection? = null
        try {
            val url = URL(baseDirectory)
            connection = url.openConnection() as HttpURLConnection
            connection.doInput = true
            connection.connect()

            // HttpURLConnection gives -1 when the server sends no length, and that switches off
            // per-chunk progress below.
            val contentLength = connection.contentLength
            val input = connection.inputStream

            val buffer = ByteArray(1024)
            var bytesRead: Int
            var totalBytesRead = 0

            Log.d("QR Code Generator &amp; Scanner", "VersionCheck This is below Android 10.")

            val zipBundleFolder = File(context.cacheDir, "zipBundle")
            if (!zipBundleFolder.exists()) zipBundleFolder.mkdirs()

            // requireInside rejects a bundleName such as "../x" with an IOException. That
            // exception is caught below and reported to the callback as -1, and in that case
            // nothing is written.
            val bundleFolder = requireInside(zipBundleFolder, File(zipBundleFolder, bundleName))
            if (!bundleFolder.exists()) bundleFolder.mkdirs()

            val embeddedFile = requireInside(bundleFolder, File(bundleFolder, embeddedFileName))
            // The stream is opened before the use block, and the use blocks below close both
            // streams whether copying ends normally or throws.
            val output = FileOutputStream(embeddedFile)

            input.use { _ -> output.use {
                while (input.read(buffer).also { bytesRead = it } != -1) {
                    output.write(buffer, 0, bytesRead)
                    totalBytesRead += bytesRead
                    if (contentLength > 0) {
                        // The multiplication is done in Long so large files do not overflow Int.
                        // For example, 1,500 bytes out of 3,000 gives 150,000 / 3,000 = 50. One
                        // switch to Main happens per chunk of up to 1,024 bytes.
                        val progress = ((totalBytesRead.toLong() * 100) / contentLength).toInt()
                        // Progress is reported on the main thread
                        withContext(Dispatchers.Main) {
                            progressCallback.invoke(progress)
                        }
                    }
                }
            } }
            // With an unknown length, no progress is sent during the copy, so this single 100 is
            // the only value before extraction starts.
            if (contentLength <= 0) withContext(Dispatchers.Main) { progressCallback.invoke(100) }

            // Every ".mbit" in the name becomes ".zip"; for example, "pack.mbit" decrypts into
            // "pack.zip" in the same bundle folder.
            val unZipFileName = embeddedFileName.replace(".mbit", ".zip")
            val unZipFolder = requireInside(bundleFolder, File(bundleFolder, unZipFileName))

            // The parent unZipBundle folder is not created here; the mkdirs call on the child
            // below creates it along with the child.
            val unZipBundleFolder = File(context.cacheDir, "unZipBundle")
            val originalUnZipFolder = requireInside(unZipBundleFolder, File(unZipBundleFolder, bundleName))
            if (!originalUnZipFolder.exists()) originalUnZipFolder.mkdirs()

            decryptAndUnzip(embeddedFile, unZipFolder, context, originalUnZipFolder)
        } catch (ex: Exception) {
            // Cancellation is rethrown so the coroutine stops normally instead of reporting -1
            // through the callback.
            if (ex is CancellationException) throw ex
            // Clears the same flag that decryptAndUnzip clears in its finally block, so the flag
            // ends up false on failure as well.
            MyApplication.isVibrateOn = false
            withContext(Dispatchers.Main) {
                progressCallback.invoke(-1)
            }
            val s = "FileUtils -> downloadAndSaveImage --> $ex "
            Log.e("QR Code Generator &amp; Scanner", "" + s)
        } finally {
            connection?.disconnect()
        }
    }

    /**
     * Compares canonical paths with a trailing separator, so a sibling such as ".../zipBundleX"
     * fails the prefix test, and so does the base folder itself. For example, with base
     * /c/zipBundle, the file /c/zipBundle/../other resolves to /c/other and throws. The check is
     * made on the canonical form, but the File returned is the original object, not its canonical
     * version.
     */
    private fun requireInside(base: File, file: File): File {
        if (!file.canonicalPath.startsWith(base.canonicalPath + File.separator)) {
            throw IOException("Path is outside of " + base.absolutePath + ": " + file.path)
        }
        return file
    }

    companion object {
        @JvmField
        var instance: AppHelper? = null

        /**
         * Does a linear search over r_2.values() and returns the first constant whose b equals i.
         * When no constant has that b, it returns r_2.Unknown instead of throwing.
         */
        @JvmStatic
        fun fromValue(i: Int): r_2 {
            for (r_ in r_2.values()) {
                if (r_.b == i) {
                    return r_
                }
            }
            return r_2.Unknown
        }

        /**
         * Returns "" for any scheme other than content or file, and also for a null scheme.
         */
        @JvmStatic
        fun getFileName(context: Context, uri: Uri): String {
            var result = ""
            try {
                val contentResolver = context.contentResolver
                // For content URIs, reads the "_display_name" column of the first row. An empty
                // cursor gives "", and a missing column makes getColumnIndexOrThrow throw; the
                // catch below logs that and returns "".
                if (uri.scheme == "content") {
                    val cursor = contentResolver.query(uri, null, null, null, null) ?: return result
                    cursor.use { cr ->
                        if (!cr.moveToFirst()) {
                            result = ""
                        } else {
                            result = cr.getString(cr.getColumnIndexOrThrow("_display_name")) ?: ""
                        }
                    }
                } else if (uri.scheme == "file") {
                    val firstSegment = uri.lastPathSegment ?: return result

                    result = firstSegment
                }
                return result
            } catch (ex: Exception) {
                ex.printStackTrace()
                val ss = "ex, " + Unit
                Log.e("QR Code Generator &amp; Scanner", "" + ss)
            }
            return result
        }

        /**
         * Measures the size by reading the whole stream, so the time taken grows with the content.
         * A null stream gives 0, and so does any exception, which means a result of 0 cannot tell
         * an empty source from a failed read.
         */
        @JvmStatic
        fun getFileSize(context: Context, uri: Uri): Long {
            return try {
                val `is`: InputStream? = context.contentResolver.openInputStream(uri)
                var size = 0L
                if (`is` != null) {
                    val buffer = ByteArray(8192)
                    while (true) {
                        val count = `is`.read(buffer)
                        if (count == -1) break
                        size += count
                    }
                }
                `is`?.close()
                size
            } catch (ex: Exception) {
                ex.printStackTrace()
                val ss = "" + Unit
                Log.e("QR Code Generator &amp; Scanner", "" + ss)
                0L
            }
        }

        /**
         * When d_2.a() is non-null, the call returns at once and the second call's result is
         * thrown away. Otherwise a new d_2 is built from the context and registered on the
         * BroadcastHub of receiver.a_4 for the "com.parse.bolts.measurement_event" action, then
         * stored in d_2.b. Registration sits under both a class-level guard and an instance-level
         * guard, so a registration failure is reported against the receiver object.
         */
        @JvmStatic
        fun registerMeasurementReceiver(context: Context) {
            if (com.facebook.internal.d_2.a() != null) {
                com.facebook.internal.d_2.a()
                return
            }
            val receiver = com.facebook.internal.d_2(context)
            if (!CrashShield.isIgnored(com.facebook.internal.d_2::class.java)) {
                try {
                    if (!CrashShield.isIgnored(receiver)) {
                        try {
                            val localBroadcastManager = BroadcastHub.getInstance(receiver.a_4)
                            val filter = IntentFilter("com.parse.bolts.measurement_event")
                            localBroadcastManager.register(receiver, filter)
                        } catch (th: Throwable) {
                            CrashShield.handleCrash(receiver, th)
                        }
                    }
                } catch (th: Throwable) {
                    CrashShield.handleCrash(com.facebook.internal.d_2::class.java, th)
                }
            }

            // The receiver is stored even if its registration above was skipped or threw.
            if (!CrashShield.isIgnored(com.facebook.internal.d_2::class.java)) {
                try {
                    com.facebook.internal.d_2.b = receiver
                } catch (th: Throwable) {
                    CrashShield.handleCrash(com.facebook.internal.d_2::class.java, th)
                }
            }
            com.facebook.internal.d_2.a()
        }

        /**
         * Returns a new Path on each call, holding one straight segment from (x1, y1) to (x2, y2).
         */
        @JvmStatic
        fun createLinePath(x1: Float, y1: Float, x2: Float, y2: Float): Path {
            val path = Path()
            path.moveTo(x1, y1)
            path.lineTo(x2, y2)
            return path
        }

        /**
         * Returns null when CrashShield ignores BillingClientWrapper or the read throws, so
         * callers must handle null as well as the map.
         */
        @JvmStatic
        fun getConcurrentCache(): ConcurrentHashMap<String, String>? {
            if (!CrashShield.isIgnored(BillingClientWrapper::class.java)) {
                try {
                    return BillingClientWrapper.concurrentCache
                } catch (th: Throwable) {
                    CrashShield.handleCrash(BillingClientWrapper::class.java, th)
                }
            }
            return null
        }

        /**
         * Reuses the wrapper cached in refHolder.target as long as it wraps the same
         * SQLiteDatabase; Kotlin's == here calls equals. Otherwise a new DatabaseWrapper replaces
         * the cached one, so switching databases drops the earlier wrapper. If target holds an
         * object of another type, the cast throws ClassCastException.
         */
        @JvmStatic
        fun getOrCreateStatement(
            refHolder: TaggedHandler,
            sqLiteDatabase: SQLiteDatabase,
        ): DatabaseWrapper {
            var statement = refHolder.target as DatabaseWrapper?
            if (statement != null && statement.database == sqLiteDatabase) {
                return statement
            }
            statement = DatabaseWrapper(sqLiteDatabase)
            refHolder.target = statement
            return statement
        }

        /**
         * Deletes the text around a collapsed cursor when that range touches emoji2 EmojiSpans,
         * and widens the deletion so each span is removed whole. It returns false, with the text
         * unchanged, for a null argument, a negative length, a missing or non-collapsed selection,
         * a split surrogate pair in code-point mode, or a range with no emoji span. It returns
         * true only after it has deleted something.
         */
        @JvmStatic
        fun deleteEmojiAware(
            ic: InputConnection?,
            editable: Editable?,
            beforeLength: Int,
            afterLength: Int,
            inCodePoints: Boolean,
        ): Boolean {
            if (editable == null || ic == null || beforeLength < 0 || afterLength < 0) {
                return false
            }
            var start = Selection.getSelectionStart(editable as CharSequence?)
            var end = Selection.getSelectionEnd(editable as CharSequence?)
            // Getting -1 means there is no selection, and start != end means a range is selected;
            // only a plain cursor is handled here.
            if (start == -1 || end == -1 || start != end) {
                return false
            }
            if (inCodePoints) {
                // Step back by code points; a broken surrogate pair gives -1
                var remainingBefore = Math.max(beforeLength, 0)
                var startFound = false
                // Worked example: for text "a" + emoji (one char, then a high and a low surrogate)
                // with the cursor at 3 and beforeLength 1, start moves to 2 and finds the low
                // surrogate, then moves to 1 and finds the high one, ending at 1. The emoji
                // therefore counts as one code point.
                if (start >= 0 && editable.length >= start && remainingBefore >= 0) {
                    var waitingForHigh = false
                    while (true) {
                        if (remainingBefore == 0) {
                            startFound = true
                            break
                        }
                        // Asking for more code points than exist stops at 0 instead of failing,
                        // unless the scan is in the middle of a pair, which counts as a broken
                        // pair.
                        start--
                        if (start < 0) {
                            if (!waitingForHigh) {
                                start = 0
                                startFound = true
                            }
                            break
                        }
                        val c = editable[start]
                        // A low surrogate must be directly preceded by a high one; otherwise, or
                        // when a high surrogate comes first, the scan fails and start becomes -1.
                        if (waitingForHigh) {
                            if (!Character.isHighSurrogate(c)) {
                                break
                            }
                            remainingBefore--
                            waitingForHigh = false
                        } else if (!Character.isSurrogate(c)) {
                            remainingBefore--
                        } else if (Character.isHighSurrogate(c)) {
                            break
                        } else {
                            waitingForHigh = true
                        }
                    }
                }
                if (!startFound) {
                    start = -1
                }

                // Step forward by code points; a broken surrogate pair gives -1
                var remainingAfter = Math.max(afterLength, 0)
                val textLength = editable.length
                var endFound = false
                // Worked example: for text emoji + "b" with the cursor at 0 and afterLength 1, the
                // high surrogate moves end to 1, the low surrogate then completes the code point,
                // and end becomes 2.
                if (end >= 0 && textLength >= end && remainingAfter >= 0) {
                    var waitingForLow = false
                    while (true) {
                        if (remainingAfter == 0) {
                            endFound = true
                            break
                        }
                        // Reaching the end of the text clamps end to the text length, but reaching
                        // it while a low surrogate is still expected fails.
                        if (end >= textLength) {
                            if (!waitingForLow) {
                                end = textLength
                                endFound = true
                            }
                            break
                        }
                        val c = editable[end]
                        if (waitingForLow) {
                            if (!Character.isLowSurrogate(c)) {
                                break
                            }
                            remainingAfter--
                            end++
                            waitingForLow = false
                        } else if (!Character.isSurrogate(c)) {
                            remainingAfter--
                            end++
                        } else if (Character.isLowSurrogate(c)) {
                            break
                        } else {
                            end++
                            waitingForLow = true
                        }
                    }
                }
                if (!endFound) {
                    end = -1
                }
                if (start == -1 || end == -1) {
                    return false
                }
            } else {
                // In UTF-16 unit mode the range is only clamped; for example, start 2 with
                // beforeLength 5 gives 0.
                start = Math.max(start - beforeLength, 0)
                end = Math.min(end + afterLength, editable.length)
            }
            // Only EmojiSpans overlapping the computed range decide whether anything is deleted;
            // plain characters alone make the method return false.
            val emojis = editable.getSpans(start, end, androidx.emoji2.text.EmojiSpan::class.java)
            if (emojis == null || emojis.isEmpty()) {
                return false
            }
            // Each span found widens the range to its full extent. For example, a range of 3..4
            // that sits inside a span covering 2..4 becomes 2..4.
            for (it in emojis) {
                start = Math.min(editable.getSpanStart(it), start)
                end = Math.max(editable.getSpanEnd(it), end)
            }
            val removeStart = Math.max(start, 0)
            val removeEnd = Math.min(end, editable.length)
            // The batch edit groups the delete into one change that the input method sees
            // together.
            ic.beginBatchEdit()
            editable.delete(removeStart, removeEnd)
            ic.endBatchEdit()
            return true
        }

        /**
         * The inputs to k0_2.s are the class name, the method name and a Context parameter type; a
         * null result returns false at once. Only an Int result of exactly 0 counts as available,
         * so any other number, a non-Int or null gives false.
         */
        @JvmStatic
        fun isGooglePlayServicesAvailable(context: Context): Boolean {
            val method =
                k0_2.s(
                    "com.google.android.gms.common.GooglePlayServicesUtil",
                    "isGooglePlayServicesAvailable",
                    Context::class.java,
                ) ?: return false
            val connectionResult = k0_2.w(null, method, context)
            return connectionResult is Int && connectionResult == 0
        }

        /**
         * Returns null when CrashShield ignores BillingClientWrapper or the read throws; otherwise
         * it returns the live shared flag object, not a copy of it.
         */
        @JvmStatic
        fun getInitializedFlag(): AtomicBoolean? {
            if (!CrashShield.isIgnored(BillingClientWrapper::class.java)) {
                try {
                    return BillingClientWrapper.initializedFlag
                } catch (th: Throwable) {
                    CrashShield.handleCrash(BillingClientWrapper::class.java, th)
                }
            }
            return null
        }

        /**
         * Passes the same three arguments on to logWithBehavior.
         */
        @JvmStatic
        fun logBehavior(behavior: com.facebook.k0_2, tag: String, string: String) {
            logWithBehavior(behavior, tag, string)
        }
        @JvmStatic
        fun logFormatted(behavior: com.facebook.k0_2, tag: String, format: String, vararg args: Any?) {
            w_2.h(behavior)
        }
        @JvmStatic
        fun logWithBehavior(behavior: com.facebook.k0_2, tag: String, string: String) {
            w_2.h(behavior)
        }
        /**
         * Builds a map from each nonzero "code" in the "items" array to its nonzero "subcodes". A
         * code whose subcodes are missing or empty maps to null, and if all its subcodes are 0 it
         * maps to an empty set. For example, items [{code:190, subcodes:[0,463]}, {code:0},
         * {code:2}] gives {190=[463], 2=null}. The method returns null when "items" is missing or
         * empty.
         */
        @JvmStatic
        fun parseErrorCodes(response: JSONObject): HashMap<Int, HashSet<Int>?>? {
            val errorsList = response.optJSONArray("items")
            if (errorsList == null || errorsList.length() == 0) {
                return null
            }
            val errorMap = HashMap<Int, HashSet<Int>?>()
            val listSize = errorsList.length()
            for (i in 0 until listSize) {
                // Entries that are not objects are skipped. optInt gives 0 for a missing or
                // non-numeric code, and such entries are dropped by the zero check.
                val errorRange = errorsList.optJSONObject(i) ?: continue
                val errorCode = errorRange.optInt("code")
                if (errorCode == 0) {
                    continue
                }
                val subCodesList = errorRange.optJSONArray("subcodes")
                var subcodes: HashSet<Int>? = null
                if (subCodesList != null && subCodesList.length() > 0) {
                    subcodes = HashSet()
                    for (j in 0 until subCodesList.length()) {
                        val subcode = subCodesList.optInt(j)
                        if (subcode != 0) {
                            subcodes.add(subcode)
                        }
                    }
                }
                // A code that appears twice keeps only the subcodes of its last entry.
                errorMap[errorCode] = subcodes
            }
            return errorMap
        }
        /**
         * Keeps one GlobalLayoutWatcher per activity, keyed by hashCode, in the shared watchers
         * map, and creates one on first use. stopLayoutListening removes it again under the same
         * key.
         */
        @JvmStatic
        fun startLayoutListening(activity: Activity) {
            val activityHashCode = activity.hashCode()
            var watchers: HashMap<Int, GlobalLayoutWatcher>? = null
            if (!CrashShield.isIgnored(GlobalLayoutWatcher::class.java)) {
                try {
                    watchers = GlobalLayoutWatcher.watchers
                } catch (th: Throwable) {
                    CrashShield.handleCrash(GlobalLayoutWatcher::class.java, th)
                }
            }
            var listener = watchers!![activityHashCode]
            if (listener == null) {
                listener = GlobalLayoutWatcher(activity)
                watchers[activityHashCode] = listener
            }
            if (!CrashShield.isIgnored(GlobalLayoutWatcher::class.java)) {
                try {
                    if (!CrashShield.isIgnored(listener)) {
                        try {
                            // getAndSet(true) makes repeated starts register the layout listener
                            // only once, until stopLayoutListening resets the flag.
                            if (!listener.isListening.getAndSet(true)) {
                                val rootView: View? = ViewUtils.getRootView(listener.activityRef.get() as Activity?)
                                if (null != rootView) {
                                    val observer: ViewTreeObserver = rootView.viewTreeObserver
                                    // A ViewTreeObserver that is no longer alive throws on add or
                                    // remove, so registration is skipped for it. refresh runs
                                    // straight after adding, so the current layout is handled
                                    // without waiting for the next layout pass.
                                    if (observer.isAlive) {
                                        observer.addOnGlobalLayoutListener(listener)
                                        listener.refresh()
                                    }
                                }
                            }
                        } catch (th: Throwable) {
                            CrashShield.handleCrash(listener, th)
                        }
                    }
                } catch (th: Throwable) {
                    CrashShield.handleCrash(GlobalLayoutWatcher::class.java, th)
                }
            }
        }
        /**
         * Removes the watcher from the map first, then detaches its listener. A second stop, or a
         * stop without a start, finds no entry and does nothing.
         */
        @JvmStatic
        fun stopLayoutListening(activity: Activity) {
            val activityHashCode = activity.hashCode()
            var watchers: HashMap<Int, GlobalLayoutWatcher>? = null
            if (!CrashShield.isIgnored(GlobalLayoutWatcher::class.java)) {
                try {
                    watchers = GlobalLayoutWatcher.watchers
                } catch (th: Throwable) {
                    CrashShield.handleCrash(GlobalLayoutWatcher::class.java, th)
                }
            }
            val listener = watchers!!.remove(activityHashCode)
            if (listener != null && !CrashShield.isIgnored(GlobalLayoutWatcher::class.java)) {
                try {
                    if (!CrashShield.isIgnored(listener)) {
                        try {
                            // getAndSet(false) detaches only a watcher that was listening, so the
                            // listener is removed at most once per start.
                            if (listener.isListening.getAndSet(false)) {
                                val rootView: View? = ViewUtils.getRootView(listener.activityRef.get() as Activity?)
                                if (null != rootView) {
                                    val observer: ViewTreeObserver = rootView.viewTreeObserver
                                    if (observer.isAlive) {
                                        observer.removeOnGlobalLayoutListener(listener)
                                    }
                                }
                            }
                        } catch (th: Throwable) {
                            CrashShield.handleCrash(listener, th)
                        }
                    }
                } catch (th: Throwable) {
                    CrashShield.handleCrash(GlobalLayoutWatcher::class.java, th)
                }
            }
        }
        /**
         * Binds at 1-based positions, so args[0] goes to parameter 1. For example, ["x", 3, null,
         * true] gives bindString(1, "x"), bindLong(2, 3), bindNull(3) and bindLong(4, 1). Float is
         * widened to Double, smaller integer types to Long, and Boolean becomes 1 or 0. A null
         * array binds nothing, and any other type, such as a Date, throws IllegalArgumentException
         * at its position.
         */
        @JvmStatic
        fun bindStatementArgs(statement: SupportSQLiteProgram, args: Array<out Any?>?) {
            if (args == null) {
                return
            }
            for (i in args.indices) {
                val arg = args[i]
                val p = i + 1
                when (arg) {
                    null -> statement.bindNull(p)
                    is ByteArray -> statement.bindBlob(p, arg)
                    is Float -> statement.bindDouble(p, arg.toDouble())
                    is Double -> statement.bindDouble(p, arg)
                    is Long -> statement.bindLong(p, arg)
                    is Int -> statement.bindLong(p, arg.toLong())
                    is Short -> statement.bindLong(p, arg.toLong())
                    is Byte -> statement.bindLong(p, arg.toLong())
                    is String -> statement.bindString(p, arg)
                    is Boolean -> statement.bindLong(p, if (arg) 1L else 0L)
                    else -> throw IllegalArgumentException(
                        "Cannot bind $arg at index $p Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String"
                    )
                }
            }
        }

        /**
         * Both parameters are File paths despite their names. The destination is created or
         * truncated and overwritten in 8 KB chunks, and both streams are closed by use, even when
         * reading or writing throws.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun copyFile(inputStream: File, outputStream: File) {
            FileInputStream(inputStream).use { inStream ->
                FileOutputStream(outputStream).use { outStream ->
                    val buffer = ByteArray(1024 * 8)
                    while (true) {
                        val read = inStream.read(buffer)
                        // FileInputStream returns -1 at end of file, so this ends the copy; with a
                        // non-empty buffer, 0 is not expected.
                        if (read <= 0) {
                            break
                        }
                        outStream.write(buffer, 0, read)
                    }
                }
            }
        }

        /**
         * Works in two phases. The first, run while SkuParamsWrapper.initialized is false, finds
         * the SkuDetailsParams classes and methods by reflection and stores a SkuParamsWrapper.
         * The second, run on every call that gets past that check, builds a billing client through
         * its builder, wraps it with the reflected classes and methods in a BillingClientWrapper,
         * stores that as the shared instance and connects it. A missing class, method or builder
         * result ends the call quietly, without an exception.
         */
        @JvmStatic
        fun initBillingClient(
            context: Context,
        ) {
            var initialized: AtomicBoolean? = null
            if (!CrashShield.isIgnored(SkuParamsWrapper::class.java)) {
                try {
                    initialized = SkuParamsWrapper.initialized
                } catch (th: Throwable) {
                    CrashShield.handleCrash(SkuParamsWrapper::class.java, th)
                }
            }
            if (!initialized!!.get()) {
                val skuDetailsParamsClazz = ReflectionHelper.findClass("com.android.billingclient.api.SkuDetailsParams")
                val builderClazz =
                    ReflectionHelper.findClass("com.android.billingclient.api.SkuDetailsParams\$Builder")
                // Both classes and all four methods must be found; otherwise no wrapper is stored,
                // and the second phase returns at the null check below.
                if (skuDetailsParamsClazz != null && builderClazz != null) {
                    val newBuilderMethod = ReflectionHelper.getMethod(skuDetailsParamsClazz, "newBuilder")
                    val setTypeMethod = ReflectionHelper.getMethod(builderClazz, "setType", String::class.java)
                    val setSkusListMethod =
                        ReflectionHelper.getMethod(builderClazz, "setSkusList", MutableList::class.java)
                    val buildMethod = ReflectionHelper.getMethod(builderClazz, "build")
                    if (newBuilderMethod != null &&
                        setTypeMethod != null &&
                        setSkusListMethod != null &&
                        buildMethod != null
                    ) {
                        val paramsWrapper =
                            SkuParamsWrapper(
                                skuDetailsParamsClazz,
                                builderClazz,
                                newBuilderMethod,
                                setTypeMethod,
                                setSkusListMethod,
                                buildMethod,
                            )
                        if (!CrashShield.isIgnored(SkuParamsWrapper::class.java)) {
                            try {
                                SkuParamsWrapper.instance = paramsWrapper
                            } catch (th: Throwable) {
                                CrashShield.handleCrash(SkuParamsWrapper::class.java, th)
                            }
                        }
                    }
                }
                var initializedFlag: AtomicBoolean? = null
                if (!CrashShield.isIgnored(SkuParamsWrapper::class.java)) {
                    try {
                        initializedFlag = SkuParamsWrapper.initialized
                    } catch (th: Throwable) {
                        CrashShield.handleCrash(SkuParamsWrapper::class.java, th)
                    }
                }
                // The flag is set even when the lookup failed, so later calls do not retry the
                // first phase and return early at the wrapper check.
                initializedFlag!!.set(true)
            }

            var skuParamsWrapper: SkuParamsWrapper? = null
            if (!CrashShield.isIgnored(SkuParamsWrapper::class.java)) {
                try {
                    skuParamsWrapper = SkuParamsWrapper.instance
                } catch (th: Throwable) {
                    CrashShield.handleCrash(SkuParamsWrapper::class.java, th)
                }
            }
            if (skuParamsWrapper == null) {
                return
            }

            // All seven classes must load. One missing class, for example when the billing library
            // version lacks PurchasesResult, ends the call with nothing built.
            val billingClientClazz =
                ReflectionHelper.findClass("com.android.billingclient.api.BillingClient")
            val purchaseClazz = ReflectionHelper.findClass("com.android.billingclient.api.Purchase")
            val purchaseResultClazz =
                ReflectionHelper.findClass("com.android.billingclient.api.Purchase\$PurchasesResult")
            val skuDetailsClazz = ReflectionHelper.findClass("com.android.billingclient.api.SkuDetails")
            val purchaseHistoryRecordClazz =
                ReflectionHelper.findClass("com.android.billingclient.api.PurchaseHistoryRecord")
            val skuDetailsResponseListenerClazz =
                ReflectionHelper.findClass("com.android.billingclient.api.SkuDetailsResponseListener")
            val purchaseHistoryResponseListenerClazz =
                ReflectionHelper.findClass("com.android.billingclient.api.PurchaseHistoryResponseListener")
            if (billingClientClazz == null ||
                purchaseResultClazz == null ||
                purchaseClazz == null ||
                skuDetailsClazz == null ||
                skuDetailsResponseListenerClazz == null ||
                purchaseHistoryRecordClazz == null ||
                purchaseHistoryResponseListenerClazz == null
            ) {
                return
            }
            val queryPurchasesMethod = ReflectionHelper.getMethod(billingClientClazz, "queryPurchases", String::class.java)
            val getPurchaseListMethod = ReflectionHelper.getMethod(purchaseResultClazz, "getPurchasesList")
            val getOriginalJsonMethod = ReflectionHelper.getMethod(purchaseClazz, "getOriginalJson")
            val getSKUDetailsOriginalJsonMethod =
                ReflectionHelper.getMethod(skuDetailsClazz, "getOriginalJson")
            val getPurchaseHistoryRecordOriginalJsonMethod =
                ReflectionHelper.getMethod(purchaseHistoryRecordClazz, "getOriginalJson")
            // The params class read from the wrapper is used as the first parameter type when
            // looking up querySkuDetailsAsync.
            var catchExceptions: Class<*>? = null
            if (!CrashShield.isIgnored(skuParamsWrapper)) {
                try {
                    catchExceptions = skuParamsWrapper.paramsClass
                } catch (th: Throwable) {
                    CrashShield.handleCrash(skuParamsWrapper, th)
                }
            }
            val querySkuDetailsAsyncMethod =
                ReflectionHelper.getMethod(
                    billingClientClazz,
                    "querySkuDetailsAsync",
                    catchExceptions,
                    skuDetailsResponseListenerClazz,
                )
            val queryPurchaseHistoryAsyncMethod =
                ReflectionHelper.getMethod(
                    billingClientClazz,
                    "queryPurchaseHistoryAsync",
                    String::class.java,
                    purchaseHistoryResponseListenerClazz,
                )
            if (queryPurchasesMethod == null ||
                getPurchaseListMethod == null ||
                getOriginalJsonMethod == null ||
                getSKUDetailsOriginalJsonMethod == null ||
                getPurchaseHistoryRecordOriginalJsonMethod == null ||
                querySkuDetailsAsyncMethod == null ||
                queryPurchaseHistoryAsyncMethod == null
            ) {
                return
            }
            // Despite its name, this variable receives the object that the builder's build method
            // returns, and that object is passed to BillingClientWrapper as the client.
            var purchaseHistoryRecordOriginalJsonMethod: Any? =
                null
            val builderClazz =
                ReflectionHelper.findClass("com.android.billingclient.api.BillingClient\$Builder")
            val clazz = ReflectionHelper.findClass("com.android.billingclient.api.PurchasesUpdatedListener")
            if (builderClazz != null && clazz != null) {
                val newBuilderMethod =
                    ReflectionHelper.getMethod(billingClientClazz, "newBuilder", Context::class.java)
                val enablePendingPurchasesMethod = ReflectionHelper.getMethod(builderClazz, "enablePendingPurchases")
                val setListenerMethod = ReflectionHelper.getMethod(builderClazz, "setListener", clazz)
                val buildMethod = ReflectionHelper.getMethod(builderClazz, "build")
                if (newBuilderMethod != null && enablePendingPurchasesMethod != null && setListenerMethod != null && buildMethod != null) {
                    // newBuilder is called with a null receiver and the context as its only
                    // argument, and the builder it returns is then configured step by step.
                    val builder =
                        ReflectionHelper.invokeMethod(newBuilderMethod, billingClientClazz, null, *arrayOf(context))
                    if (builder != null) {
                        // A dynamic proxy implements PurchasesUpdatedListener, so every listener
                        // call goes to a ListenerInvocationHandler built with 1.
                        val updatedListenerProxy =
                            Proxy.newProxyInstance(
                                clazz.classLoader,
                                arrayOf<Class<*>?>(clazz),
                                ListenerInvocationHandler(1),
                            )
                        val builderWithListener =
                            ReflectionHelper.invokeMethod(
                                setListenerMethod,
                                builderClazz,
                                builder,
                                updatedListenerProxy,
                            )
                        // Each builder step uses the object returned by the step before it, and a
                        // null result at any step leaves the client unbuilt.
                        if (builderWithListener != null) {
                            val builderWithPendingPurchases =
                                ReflectionHelper.invokeMethod(enablePendingPurchasesMethod, builderClazz, *arrayOf(builderWithListener))
                            if (builderWithPendingPurchases != null) {
                                purchaseHistoryRecordOriginalJsonMethod =
                                    ReflectionHelper.invokeMethod(buildMethod, builderClazz, builderWithPendingPurchases)
                            }
                        }
                    }
                }
            }

            // Without a built client the method returns, and any BillingClientWrapper.instance
            // stored by an earlier call stays in place.
            if (purchaseHistoryRecordOriginalJsonMethod == null) {
                return
            }

            val IAPWrapper =
                BillingClientWrapper(
                    context,
                    purchaseHistoryRecordOriginalJsonMethod,
                    billingClientClazz,
                    purchaseResultClazz,
                    purchaseClazz,
                    skuDetailsClazz,
                    purchaseHistoryRecordClazz,
                    skuDetailsResponseListenerClazz,
                    purchaseHistoryResponseListenerClazz,
                    queryPurchasesMethod,
                    getPurchaseListMethod,
                    getOriginalJsonMethod,
                    getSKUDetailsOriginalJsonMethod,
                    getPurchaseHistoryRecordOriginalJsonMethod,
                    querySkuDetailsAsyncMethod,
                    queryPurchaseHistoryAsyncMethod,
                    skuParamsWrapper,
                )
            if (!CrashShield.isIgnored(BillingClientWrapper::class.java)) {
                try {
                    BillingClientWrapper.instance = IAPWrapper
                } catch (th: Throwable) {
                    CrashShield.handleCrash(BillingClientWrapper::class.java, th)
                }
            }
            // connect is called on the instance read back through getInstance, not on IAPWrapper
            // directly.
            val currentWrapper = BillingClientWrapper.getInstance() as BillingClientWrapper
            if (!CrashShield.isIgnored(BillingClientWrapper::class.java)) {
                try {
                    currentWrapper.connect()
                } catch (th: Throwable) {
                    CrashShield.handleCrash(BillingClientWrapper::class.java, th)
                }
            }
        }

        /**
         * Runs decryptAndUnzip but catches any Exception: it clears isVibrateOn, logs and prints
         * the trace, and returns normally. Errors such as OutOfMemoryError are not caught and
         * still propagate.
         */
        @JvmStatic
        fun decryptBundleSafely(encryptedFile: File?, unZipFile: File?, context: Context, unZippedFolder : File?) = try { decryptAndUnzip(encryptedFile, unZipFile, context, unZippedFolder) } catch (ignored: java.lang.Exception) {
            MyApplication.isVibrateOn = false; Log.d("QR Code Generator &amp; Scanner", "Partical File Not decrypted successfully!"); ignored.printStackTrace()
        }

        /**
         * Decrypts encryptedFile into unZipFile in one pass held fully in memory, then extracts
         * that zip into a folder named after it inside unZippedFolder. Extraction skips entries
         * that would land outside that folder and copies fonts to cache/fonts. An extraction
         * failure deletes the partly written entry and rethrows, while the finally block always
         * clears isVibrateOn and closes the zip stream.
         */
        @JvmStatic
        fun decryptAndUnzip(encryptedFile: File?, unZipFile: File?, context: Context, unZippedFolder : File?) {
            // The Blowfish key is derived from the app's signing certificate hash
            var key: String? = null
            try {
                val info = context.packageManager.getPackageInfo(
                    context.packageName, PackageManager.GET_SIGNATURES)
                key = ""
                // With several signers, each pass overwrites key, so the last signature's digest
                // is the one used.
                for (signature in info.signatures) {
                    val md = MessageDigest.getInstance("SHA")
                    md.update(signature.toByteArray())
                    // Base64.DEFAULT wraps lines and ends the output with a newline. A 20-byte
                    // digest therefore gives 28 characters plus "\n", which is 29 UTF-8 bytes, or
                    // 232 bits, for the key.
                    key = String(Base64.encode(md.digest(), Base64.DEFAULT), Charsets.UTF_8)
                }
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
                key = null
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                key = null
            }
            val keyBytes = key!!.toByteArray(Charsets.UTF_8)
            val sks = SecretKeySpec(keyBytes, "Blowfish")
            val cipher = Cipher.getInstance("Blowfish")
            cipher.init(Cipher.DECRYPT_MODE, sks)
            val cipherInputStream = FileInputStream(encryptedFile)
            // The whole encrypted file is read into one array, and doFinal produces a second
            // array, so peak memory is about twice the file size.
            val inputBytes = ByteArray(encryptedFile!!.length().toInt())
            cipherInputStream.use { it.read(inputBytes) }

            val outputBytes = cipher.doFinal(inputBytes)
            val plainOutputStream = FileOutputStream(unZipFile)
            plainOutputStream.use { it.write(outputBytes) }

            val aFile = unZippedFolder!!.absolutePath
            // The extraction folder is the zip's name with ".zip" removed; for example, pack.zip
            // under unZipBundle/b extracts into unZipBundle/b/pack.
            val zipFileName = File(aFile, unZipFile!!.name.replace(".zip", ""))
            val `is` = ZipInputStream(BufferedInputStream(FileInputStream(unZipFile)))
            val ss = "unzipBundle-->" + unZipFile.absolutePath + " ::: --->" + zipFileName.absolutePath
            Log.e("QR Code Generator &amp; Scanner", "" + ss)
            try {
                val bufferSize = 8192
                val buffer = ByteArray(bufferSize)

                while (true) {
                    // nextEntry returns null after the last entry, which ends the loop.
                    val ze = `is`.nextEntry ?: break
                    val s1 = "Tag--Folder Name=>" + ze.name
                    Log.d("QR Code Generator &amp; Scanner", "" + s1)
                    val file = File(zipFileName, ze.name)
                    // Entries that would land outside the target folder are skipped
                    if (!file.canonicalPath.startsWith(zipFileName.canonicalPath + File.separator)) continue
                    val dir = if (ze.isDirectory) file else file.parentFile
                    // This expression throws only when the folder is not already a directory and
                    // mkdirs also fails. Directory entries create themselves, and file entries
                    // create their parent folder.
                    !dir.isDirectory && !dir.mkdirs() && throw FileNotFoundException("Failed to ensure directory: " + dir.absolutePath)
                    if (ze.isDirectory) continue
                    FileOutputStream(file).use { fout ->
                        try {
                            while (true) {
                                // ZipInputStream returns -1 at the end of the current entry, so
                                // this loop copies exactly one entry's data.
                                val count = `is`.read(buffer)
                                if (count == -1) break
                                fout.write(buffer, 0, count)
                            }
                        } catch (e: java.lang.Exception) {
                            val s2 = "Tag--> " + e.message
                            Log.d("QR Code Generator &amp; Scanner", "" + s2)
                            file.delete()
                            throw e
                        }
                    }
                    // Fonts found in the bundle are also copied to the cache
                    try {
                        val fontsCacheDir = File(AppContextHolder.getContext().cacheDir, "fonts")
                        if (!fontsCacheDir.exists()) {
                            fontsCacheDir.mkdirs()
                        }
                        // Only the second path segment is checked. "fonts/Roboto.ttf" is copied to
                        // cache/fonts/Roboto.ttf, while "x.ttf" at top level and "a/b/c.ttf" are
                        // not. A failed copy is logged and extraction continues.
                        val fontName = ze.name.split("/")
                        if (fontName.size > 1 && fontName[1].endsWith(".ttf")) {
                            val outputFontFile = File(fontsCacheDir, fontName[1])
                            copyFile(file, outputFontFile);
                        }
                    } catch (ex: java.lang.Exception) {
                        ex.printStackTrace()
                        Log.e("QR Code Generator &amp; Scanner", "" + Unit)
                    }
                }
            } finally { MyApplication.isVibrateOn = false; `is`.close() }
        }

        /**
         * Walks the view tree and returns each view matched by the path, paired with a dotted
         * position prefix. The prefix is built as parentPrefix + "." + index, so a root called
         * with "" and 0 gets ".0", and its second visible child gets ".0.1". Indexes count only
         * visible children, so GONE or INVISIBLE siblings do not shift the numbering.
         */
        @JvmStatic
        fun findMatchingViews(
            rootView: View?,
            path: List<PathElement>,
            pathIndex: Int,
            index: Int,
            parentPrefix: String
        ): ArrayList<ViewMatch> {
            val prefix: String = parentPrefix + '.' + index
            val matchedViews = ArrayList<ViewMatch>()
            if (rootView == null) {
                return matchedViews
            }

            // Past the end of the path, the view is added, and each visible child recurses into
            // this same branch, so the whole visible subtree is returned.
            if (pathIndex >= path.size) {
                matchedViews.add(ViewMatch(rootView, prefix))
                if (rootView is ViewGroup) {
                    val children = getVisibleChildren(rootView)
                    for (i in children.indices) {
                        matchedViews.addAll(
                            findMatchingViews(
                                children[i],
                                path,
                                pathIndex + 1,
                                i,
                                prefix
                            )
                        )
                    }
                }
                return matchedViews
            }

            val pathElement = path[pathIndex]

            // ".." matches the rest of the path against each visible child of the parent, the
            // current view included. Indexes are counted within the parent, but the prefix of the
            // current view is used. The current view itself is not added here.
            if (pathElement.className == "..") {
                val parent = rootView.parent
                if (parent is ViewGroup) {
                    val children = getVisibleChildren(parent)
                    for (i in children.indices) {
                        matchedViews.addAll(
                            findMatchingViews(
                                children[i],
                                path,
                                pathIndex + 1,
                                i,
                                prefix
                            )
                        )
                    }
                }
                return matchedViews
            }

            // "." accepts the current view and stops, and any path elements after it are not
            // checked.
            if (pathElement.className == ".") {
                matchedViews.add(ViewMatch(rootView, prefix))
                return matchedViews
            }

            // An element index of -1 matches any position; any other value must equal this view's
            // visible-child index.
            if (pathElement.index != -1 && index != pathElement.index) {
                return matchedViews
            }

            // An exact canonical class name matches. Otherwise, only element names matching
            // ".*android\\..*" fall back to comparing simpleName with CommonUtils.getFromEnd of
            // the dot-split name. Any other mismatch rejects the view.
            if (rootView.javaClass.canonicalName != pathElement.className) {
                if (!CommonUtils.matchesRegex(".*android\\..*", pathElement.className)) {
                    return matchedViews
                }
                val splitClassName = pathElement.className.split(".")
                if (splitClassName.isEmpty()) {
                    return matchedViews
                }
                val simpleClassName = CommonUtils.getFromEnd(splitClassName, 1) as String
                if (rootView.javaClass.simpleName != simpleClassName) {
                    return matchedViews
                }
            }

            // Each set bit in matchBitmask adds a required check: 1 for id, 2 for text, 8 for
            // content description, 16 for hint and 4 for tag. For example, a bitmask of 3 needs
            // both the id and the text to match.
            if ((pathElement.matchBitmask and 1) > 0 && pathElement.viewId != rootView.id
            ) {
                return matchedViews
            }

            if ((pathElement.matchBitmask and 2) > 0) {
                val rootText = ViewTextReader.getText(rootView)
                // The text check accepts either the raw text or the value k0_2.e(k0_2.Q(...))
                // gives for it; the description, hint and tag checks below follow the same rule.
                val rootRaw = k0_2.e(k0_2.Q(rootText))

                if (pathElement.text != rootText && pathElement.text != rootRaw) {
                    return matchedViews
                }
            }

            if ((pathElement.matchBitmask and 8) > 0) {
                val contentDescription = rootView.contentDescription
                // A null content description is compared as "", and a null tag is treated the same
                // way below.
                val contentDescriptionText = contentDescription?.toString() ?: ""
                val contentDescriptionRaw =
                    k0_2.e(k0_2.Q(contentDescriptionText))

                if (pathElement.description != contentDescriptionText && pathElement.description != contentDescriptionRaw) {
                    return matchedViews
                }
            }

            if ((pathElement.matchBitmask and 0x10) > 0) {
                val viewHint = ViewTextReader.getHint(rootView)
                val viewHintRaw = k0_2.e(k0_2.Q(viewHint))

                if (pathElement.hint != viewHint && pathElement.hint != viewHintRaw) {
                    return matchedViews
                }
            }

            if ((pathElement.matchBitmask and 4) > 0) {
                val tag = rootView.tag
                val tagText = tag?.toString() ?: ""
                val tagRaw = k0_2.e(k0_2.Q(tagText))

                if (pathElement.tag != tagText && pathElement.tag != tagRaw) {
                    return matchedViews
                }
            }


            // A view is added only when it matches the last element. Its children are then
            // searched with pathIndex + 1, which reaches the past-the-end branch, so every visible
            // descendant of a full match is returned as well.
            if (pathIndex == path.size - 1) {
                matchedViews.add(ViewMatch(rootView, prefix))
            }

            // For an earlier element, the children are tested against the next element, with their
            // visible-child indexes used for both the index check and the prefix.
            if (rootView is ViewGroup) {
                val children = getVisibleChildren(rootView)
                for (i in children.indices) {
                    matchedViews.addAll(
                        findMatchingViews(
                            children[i],
                            path,
                            pathIndex + 1,
                            i,
                            prefix
                        )
                    )
                }
            }

            return matchedViews
        }

        /**
         * Keeps only children whose visibility is VISIBLE, in child order; INVISIBLE and GONE
         * children are left out.
         */
        @JvmStatic
        fun getVisibleChildren(viewGroup: ViewGroup): ArrayList<View> {
            val visibleChildren = ArrayList<View>()

            for (i in 0 until viewGroup.childCount) {
                val child = viewGroup.getChildAt(i)
                if (child.visibility == View.VISIBLE) {
                    visibleChildren.add(child)
                }
            }

            return visibleChildren
        }

        /**
         * Fills identifiers in three stages: the advertising id through reflection, then the
         * advertising id service, then the two attribution content providers. The main-thread
         * check and the cache check come only after the first two stages, so those stages run even
         * when a cached value is returned. Every successful return stamps b with the current time
         * and stores the result in c_2.f.
         */
        @JvmStatic
        fun getAttributionIdentifiers(context: Context): com.facebook.internal.c_2? {
            // First try the advertising id client through reflection
            var attributionId: com.facebook.internal.c_2? = null
            try {
                if (isGooglePlayServicesAvailable(context)) {
                    val method = k0_2.s(
                        "com.google.android.gms.ads.identifier.AdvertisingIdClient",
                        "getAdvertisingIdInfo",
                        Context::class.java,
                    )
                    if (method != null) {
                        val advertisingInfo = k0_2.w(null, method, context)
                        if (advertisingInfo != null) {
                            val getIdMethod = k0_2.r(advertisingInfo.javaClass, "getId")
                            val isLimitAdTrackingEnabledMethod =
                                k0_2.r(advertisingInfo.javaClass, "isLimitAdTrackingEnabled")
                            if (getIdMethod != null && isLimitAdTrackingEnabledMethod != null) {
                                val identifiers = com.facebook.internal.c_2()
                                identifiers.a = k0_2.w(advertisingInfo, getIdMethod) as String?
                                val limitTracking = k0_2.w(advertisingInfo, isLimitAdTrackingEnabledMethod) as Boolean?
                                identifiers.e = limitTracking ?: false
                                attributionId = identifiers
                            }
                        }
                    }
                }
            } catch (ex: Exception) {
                attributionId = null
            }
            // Then fall back to binding the advertising id service
            if (attributionId == null) {
                if (isGooglePlayServicesAvailable(context)) {
                    val connection = com.facebook.internal.b_2()
                    val intent = Intent("com.google.android.gms.ads.identifier.service.START")
                    intent.setPackage("com.google.android.gms")
                    val bound = try {
                        context.bindService(intent, connection, Context.BIND_AUTO_CREATE)
                    } catch (ex: SecurityException) {
                        false
                    }
                    if (bound) {
                        try {
                            val adInfo = com.facebook.internal.a(connection.a())
                            val identifiers = com.facebook.internal.c_2()
                            attributionId = identifiers
                            identifiers.a = adInfo.e()
                            identifiers.e = adInfo.f()
                        } catch (ex: Exception) {
                            attributionId = null
                        } finally {
                            context.unbindService(connection)
                        }
                    }
                }
            }
            val identifiers = attributionId ?: com.facebook.internal.c_2()

            var cursor: Cursor? = null
            try {
                // A call on the main looper's thread throws p_2 at this point.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    throw com.facebook.p_2("getAttributionIdentifiers cannot be called on the main thread.")
                }
                val cached = com.facebook.internal.c_2.f
                // The cache lasts 3,600,000 ms, which is one hour. A value cached at time t is
                // returned at t plus 59 minutes and rebuilt at t plus 61 minutes.
                if (cached != null && System.currentTimeMillis() - cached.b < 3600000L) {
                    return cached
                }
                val projection = arrayOf("aid", "androidid", "limit_tracking")
                val contentProviderInfo = context.packageManager
                    .resolveContentProvider("com.facebook.katana.provider.AttributionIdProvider", 0)
                val wakizashiProviderInfo = context.packageManager
                    .resolveContentProvider("com.facebook.wakizashi.provider.AttributionIdProvider", 0)
                // The katana provider is tried first and the wakizashi provider second, and each
                // is used only when n_2.a accepts its package name.
                val attributionID = if (contentProviderInfo != null &&
                    n_2.a(context, contentProviderInfo.packageName)) {
                    Uri.parse("content://com.facebook.katana.provider.AttributionIdProvider")
                } else if (wakizashiProviderInfo != null &&
                    n_2.a(context, wakizashiProviderInfo.packageName)) {
                    Uri.parse("content://com.facebook.wakizashi.provider.AttributionIdProvider")
                } else {
                    null
                }
                val installerPackageName = context.packageManager?.getInstallerPackageName(context.packageName)
                if (installerPackageName != null) {
                    identifiers.d = installerPackageName
                }
                // Without a provider, the identifiers gathered so far are stamped, cached and
                // returned without the c field.
                if (attributionID == null) {
                    identifiers.b = System.currentTimeMillis()
                    com.facebook.internal.c_2.f = identifiers
                    return identifiers
                }

                cursor = context.contentResolver.query(attributionID, projection, null, null, null)

                if (cursor == null || !cursor.moveToFirst()) {
                    identifiers.b = System.currentTimeMillis()
                    com.facebook.internal.c_2.f = identifiers
                    return identifiers
                }
                val aaID = cursor.getColumnIndex("aid")
                val androidID =
                    cursor.getColumnIndex("androidid")
                val limitTracking =
                    cursor.getColumnIndex("limit_tracking")

                identifiers.c = cursor.getString(aaID)
                // androidid and limit_tracking are copied only when both column indexes are above
                // 0 and identifiers.a() returns null. parseBoolean gives true only for "true" in
                // any letter case.
                if (androidID > 0 &&
                    limitTracking > 0 &&
                    null == identifiers.a()
                ) {
                    identifiers.a = cursor.getString(androidID)
                    identifiers.e = java.lang.Boolean.parseBoolean(cursor.getString(limitTracking))
                }

                identifiers.b = System.currentTimeMillis()
                com.facebook.internal.c_2.f = identifiers
                return identifiers
            } catch (ex: java.lang.Exception) {
                return null
            } finally {
                if (null != cursor) {
                    cursor.close()
                }
            }
        }

        /**
         * Builds a new m_2 on each call, with a map of five codes as the second argument and a map
         * of three codes as the third. Every code maps to a null subcode set, and all other
         * arguments are null. getErrorClassification caches the result.
         */
        @JvmStatic
        fun createErrorClassification(): m_2 {
            val pairArray =
                arrayOf(
                Pair<Int, Set<Int>?>(2,null),
                Pair<Int, Set<Int>?>(4,null),
                Pair<Int, Set<Int>?>(9,null),
                Pair<Int, Set<Int>?>(17,null),
                Pair<Int, Set<Int>?>(341,null),
            )

            val errorCodeToTransientMessageMap = hashMapOf(*pairArray)
            val pairArrayPermessage =
                arrayOf(
                Pair<Int, Set<Int>?>(102,null),
                Pair<Int, Set<Int>?>(190,null),
                Pair<Int, Set<Int>?>(412,null),
            )

            val errorCodeToPermanentMessageMap = hashMapOf(
                *pairArrayPermessage
            )
            return m_2(
                null,
                errorCodeToTransientMessageMap,
                errorCodeToPermanentMessageMap,
                null,
                null,
                null,
            )
        }
    }

    override fun onSizeChanged(i: Int) {}

    /**
     * Reports empty, and the two getters below return fixed defaults of 1.0f and 0.0f.
     */
    override fun isEmpty(): Boolean {
        return true
    }
    override fun getDefaultRatio(): Float {
        return 1.0f
    }
    override fun getDefaultScale(): Float {
        return 0.0f
    }
    /**
     * Always throws, and hasCachedValue below throws too; a subclass must override both before
     * they are called.
     */
    override fun getMetrics(): Metrics {
        throw IllegalStateException("not implemented")
    }
    override fun hasCachedValue(f1: Float): Boolean {
        throw IllegalStateException("not implemented")
    }
    override fun canAdvance(f1: Float): Boolean {
        return false
    }
    override fun canHandle(menu: MenuModel): Boolean {
        return false
    }
    override fun onReleaseEvent(menu: MenuModel, z: Boolean) {}
    /**
     * Expects a zzhe and returns its zzc(); any other input, null included, makes the cast throw.
     */
    override fun apply(o: Any?): Any? {
        return (o as zzhe).zzc()
    }
    /**
     * Both synchronized blocks lock this same object, so the inner block re-enters the monitor and
     * does not deadlock. The token becomes a key mapped to "ACCESS_TOKEN_REMOVED" in b0_2.d,
     * replacing any earlier value for that token.
     */
    open fun maskAccessToken(accessToken: String) {
        synchronized(this) {
            w_2.h(com.facebook.k0_2.INCLUDE_ACCESS_TOKENS)
            synchronized(this) {
                com.facebook.internal.b0_2.d.put(accessToken, "ACCESS_TOKEN_REMOVED")
            }
        }
    }
    /**
     * config must not be null, or the !! throws NullPointerException. createBitmap also rejects a
     * width or height of 0 or less.
     */
    override fun obtainBitmap(i: Int, i2: Int, config: Bitmap.Config?): Bitmap {
        return android.graphics.Bitmap.createBitmap(i, i2, config!!)
    }
    override fun onDetach() {}
    /**
     * Works the same way as obtainBitmap: it needs a non-null config and returns a new bitmap.
     */
    override fun createBitmapFallback(i: Int, i2: Int, config: Bitmap.Config?): Bitmap {
        return android.graphics.Bitmap.createBitmap(i, i2, config!!)
    }
    /**
     * Only logs; the attribution data is ignored.
     */
    override fun onAppOpenAttribution(attributionData: MutableMap<String, String>?) {
        Log.d(
            "AppsFlyerLib",
            "onAppOpenAttribution: This is fake call."
        )
    }

    override fun onAttributionFailure(attributionErrorMessage: String?) {
        Log.d("AppsFlyerLib", "error onAttributionFailure : $attributionErrorMessage")
    }

    override fun onConversionDataFail(conversionDataErrorMessage: String?) {
        Log.d("AppsFlyerLib", "error getting conversion data: $conversionDataErrorMessage")
    }

    /**
     * Logs every key, then branches on af_status. For example, {"af_status": "Non-organic",
     * "is_first_launch": true} logs first launch, since the Boolean prints as "true". A null map,
     * a missing af_status or a non-organic map with no is_first_launch throws
     * NullPointerException.
     */
    override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>?) {

        for (attrName in conversionData!!.keys) Log.d("AppsFlyerLib", "Conversion attribute: $attrName = " + conversionData[attrName])


        Objects.requireNonNull(conversionData["af_status"]).toString()
        if (conversionData["af_status"].toString() == "Non-organic") {
            if (Objects.requireNonNull(conversionData["is_first_launch"])
                    .toString() == "true"
            ) {
                Log.d("AppsFlyerLib", "Conversion: First Launch")
            } else {
                Log.d("AppsFlyerLib", "Conversion: Not First Launch")
            }
        } else {
            Log.d("AppsFlyerLib", "Conversion: This is an organic install.")
        }
    }

    /**
     * The three listener callbacks from here on only log the failure or attribution object, and
     * they change no state.
     */
    override fun onEventTrackingFailed(eventFailure: AdjustEventFailure) {
        Log.d("ExampleAdjust", "Event failure callback called!")
        Log.d("ExampleAdjust", "Event failure data: $eventFailure")
    }

    override fun onSessionTrackingFailed(sessionFailure: AdjustSessionFailure) {
        Log.d(
            "ExampleAdjust",
            "Session failure callback called!"
        )
        Log.d("ExampleAdjust", "Session failure data: $sessionFailure")
    }

    override fun onAttributionChanged(attribution: AdjustAttribution) {
        Log.d("ExampleAdjust", "Attribution callback called!")
        Log.d("ExampleAdjust", "Attribution: $attribution")
    }
}
