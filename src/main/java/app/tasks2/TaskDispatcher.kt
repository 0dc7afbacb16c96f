/*
 * Collects many unrelated callback interfaces into one class: each instance pairs a payload object
 * with an integer mode, every callback casts the payload to the type it needs, and callbacks with
 * several branches pick one by mode. A payload that does not match the callback or mode fails with
 * a ClassCastException when the callback runs, not when the instance is built. The behaviours
 * include posting a gzip-compressed JSON request and mapping the outcome to a status, grouping
 * cursor rows, running event-store transactions, and decoding a code from a bitmap into an Rx
 * single emitter. Others vet picked files by MIME type and a 3 MB limit, title tabs, and forward
 * ad revenue and tokens. The shared state touched is ScanState.pixels, MyApplication.recentTitle
 * and QrStyleConfig, all outside this class.
 */
package app.tasks2

import android.content.ClipData
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.a2_2
import app.ads.AdController
import ads.DbQueryCallback
import backend.BackendRequest
import backend.BackendResponse
import backend.TransportBackend
import com.google.zxing.common.HybridBinarizer as ImageBinarizer
import cancel.CancelListener
import com.applovin.impl.ev
import com.applovin.impl.tl
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.DownloadQRActivity
import com.example.qrcodegeneratorscanner.activity.SplashActivity
import com.example.qrcodegeneratorscanner.model.CategoryItemModel
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks
import com.google.android.gms.tasks.OnFailureListener
import com.mbitqrco.qrcodegeneratorscanner.R
import com.unity3d.ads.IUnityAdsTokenListener
import contentinfo.ContentInfoBuilder
import app.qrcode.ui.GoogleDocCreateQrFragment
import app.qrcode.ui.GoogleSheetsQrFragment
import app.qrcode.ui.PptxCreateQrFragment
import app.qrcode.ui.ResumeQrFragment
import app.qrcode.ui.VCardCreateFragment
import app.binding.CreateQrBinding3
import app.binding.EditFormBinding
import app.binding.GoogleSheetsBinding
import com.google.zxing.BinaryBitmap as BinaryImage
import com.google.zxing.MultiFormatReader as MultiFormatDecoder
import com.google.zxing.RGBLuminanceSource as RgbLuminanceSource
import io.reactivex.internal.disposables.DisposableHelper as DisposableState
import emitters.ResultEmitter
import encoding.EncodingException
import function.ApplyFunction
import ime.InputContentInfo
import ime.InputContentInfoImpl
import input.ContentCommitListener
import logmodel.JsonReader
import metrics.MetricsBuilder
import pickers.DatePickCallback
import app.data.QrStyleConfig
import qrstyle.ScanState
import scheduling.StoreWorker
import scheduling.SyncCallback
import scheduling.SyncTask
import stats.LogDropStats
import store.EventRecord
import store.LogEventRepository
import store.StoreFunction
import store.TransactionStep
import app.garnorex.fragment.ShapeFragment
import app.garnorex.fragment.ViewGalleryFragment
import sync.CriticalBlock
import com.google.android.material.tabs.TabLayout.Tab
import com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
import time.Clock
import transport.PendingItem
import app.util5.AppHelper
import viewcompat.ContentInfoBuilderImpl
import viewcompat.ViewHelper
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.HashMap
import java.util.HashSet
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

/**
 * Shared listener implementation; [mode] selects which behaviour a callback runs
 * and [payload] is the object that behaviour works on.
 */
class TaskDispatcher(
    val payload: Any,
    val mode: Int
) : ContentCommitListener,
    OnPaidEventListener,
    ApplyFunction,
    OnFailureListener,
    TabConfigurationStrategy,
    ActivityResultCallback<Any?>,
    DatePickCallback,
    IUnityAdsTokenListener,
    CriticalBlock,
    StoreFunction,
    CancelListener {

    /**
     * runOnUiThread runs the runnable at once when already on the main thread and otherwise posts
     * it there, so the splash action always runs on the UI thread.
     */
    override fun onFinished() {
        val splashActivity = payload as SplashActivity
        splashActivity.runOnUiThread(androidx.activity.d_2(splashActivity, 18))
    }

    /**
     * Mode 21 sends a backend request and mode 4 delegates. Every other mode groups cursor rows
     * into the payload map, so an unlisted mode lands in that grouping branch.
     */
    override fun apply(obj: Any?): Any? {
        return when (mode) {
            // The result is whatever that call returns, passed back unchanged.
            4 -> com.applovin.impl.sdk.ad.b_2.C(payload as ApplyFunction, obj as tl)
            21 -> {
                val backend = payload as TransportBackend
                val request = obj as BackendRequest
                val url = request.url
                // Level 4 is Log.INFO, so the request line is logged only when that tag is
                // loggable at info level.
                val tag = com.bumptech.glide.c_2.m("CctTransportBackend")
                if (Log.isLoggable(tag, 4)) {
                    Log.i(tag, String.format("Making request to: %s", url))
                }
                // openConnection does not connect yet; the network connection is made when the
                // output stream is first requested inside the try below, which is why connect
                // failures are caught there.
                val connection = request.url.openConnection() as HttpURLConnection
                // Connect timeout is 30000 ms, that is 30 seconds; the read timeout comes from the
                // backend's own setting.
                connection.connectTimeout = 30000
                connection.readTimeout = backend.readTimeout
                connection.doOutput = true
                // Redirects are not followed, so a 301, 302 or 307 reaches the status check below
                // and is returned to the caller together with its Location.
                connection.instanceFollowRedirects = false
                connection.requestMethod = "POST"
                connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.9"))
                // These headers declare a gzip-compressed JSON body and ask for a gzip response,
                // which the response branch below unwraps when the server complies.
                connection.setRequestProperty("Content-Encoding", "gzip")
                connection.setRequestProperty("Content-Type", "application/json")
                connection.setRequestProperty("Accept-Encoding", "gzip")
                val apiKey = request.apiKey
                // The API key header is sent only when the request carries a key; with none, the
                // request goes out without it.
                if (apiKey != null) {
                    connection.setRequestProperty("X-Goog-Api-Key", apiKey)
                }
                // The request body is written as gzip-compressed JSON
                try {
                    // Closing the gzip stream first writes the gzip trailer and then the nested
                    // use closes the connection's output stream; the whole body must be finished
                    // before responseCode is read below.
                    connection.outputStream.use { outputStream ->
                        GZIPOutputStream(outputStream).use { stream ->
                            val encoder = backend.encoder
                            val requestBody = request.requestBody
                            encoder.encode(BufferedWriter(OutputStreamWriter(stream)), requestBody)
                        }
                    }
                } catch (e: ConnectException) {
                    // ConnectException and UnknownHostException are both IOException subclasses,
                    // so they must be caught before the IOException clause to map to 500 rather
                    // than 400.
                    com.bumptech.glide.c_2.j("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                    return BackendResponse(500, null, 0L)
                } catch (e: UnknownHostException) {
                    com.bumptech.glide.c_2.j("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                    return BackendResponse(500, null, 0L)
                } catch (e: EncodingException) {
                    com.bumptech.glide.c_2.j("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    return BackendResponse(400, null, 0L)
                } catch (e: IOException) {
                    com.bumptech.glide.c_2.j("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    return BackendResponse(400, null, 0L)
                }
                // Reading responseCode waits for the server's reply; exceptions thrown from here
                // on are not caught by this method and reach the caller.
                val responseCode = connection.responseCode
                val statusTag = com.bumptech.glide.c_2.m("CctTransportBackend")
                if (Log.isLoggable(statusTag, 4)) {
                    Log.i(statusTag, String.format("Status Code: %d", responseCode))
                }
                com.bumptech.glide.c_2.i("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"))
                com.bumptech.glide.c_2.i("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"))
                // Example: 302 skips this block and returns the Location URL; 404 returns (404,
                // null, 0); only 200 reads and parses the body.
                if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                    if (responseCode != 200) {
                        return BackendResponse(responseCode, null, 0L)
                    }
                    connection.inputStream.use { inputStream ->
                        val stream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                            GZIPInputStream(inputStream)
                        } else {
                            inputStream
                        }
                        stream.use {
                            // Only waitMillis is kept from the parsed JSON; a 200 response never
                            // carries a redirect URL.
                            return BackendResponse(responseCode, null, JsonReader.read(BufferedReader(InputStreamReader(it))).waitMillis)
                        }
                    }
                }
                // A redirect with no Location header would pass null to the URL constructor; the
                // wait time is always 0 here.
                BackendResponse(responseCode, URL(connection.getHeaderField("Location")), 0L)
            }
            else -> {
                // Groups rows by the long in column 0 into sets of EventRecord built from columns
                // 1 and 2. Example: rows (7,a,b), (7,c,d), (9,e,f) give {7: {(a,b), (c,d)}, 9:
                // {(e,f)}}.
                @Suppress("UNCHECKED_CAST")
                val hashMap = payload as MutableMap<Long, MutableSet<EventRecord>>
                val cursor = obj as Cursor
                // Reads from the cursor's current position to its end and does not close the
                // cursor; a set is created only the first time an id appears.
                while (cursor.moveToNext()) {
                    val uId = cursor.getLong(0)
                    var recordSet = hashMap[uId]
                    if (recordSet == null) {
                        recordSet = HashSet()
                        hashMap[uId] = recordSet
                    }
                    recordSet.add(EventRecord(cursor.getString(1), cursor.getString(2)))
                }
                // The grouping lives in the payload map, so the function's own return value is
                // always null.
                null
            }
        }
    }

    /**
     * Turns an IME content commit into a receive-content call on the payload view and returns
     * whether it counts as handled.
     */
    override fun onCommitContent(info: InputContentInfo, flags: Int, opts: Bundle?): Boolean {
        val view = payload as View
        var bundle = opts
        // The permission request runs only on SDK 25 and later and only when the lowest flag bit
        // is set; otherwise the URI is passed on without it.
        if (Build.VERSION.SDK_INT >= 25 && (flags and 1) != 0) {
            try {
                (info.impl as InputContentInfoImpl).requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                // A failed permission request rejects the commit before any content is built.
                return false
            }
            val parcelable = (info.impl as InputContentInfoImpl).getInputContentInfo() as Parcelable
            // The caller's bundle is copied rather than changed, so adding the content-info extra
            // does not alter the opts passed in.
            bundle = if (bundle == null) Bundle() else Bundle(bundle)
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable)
        }
        // The clip holds exactly one item, the content URI, labelled with the content's
        // description.
        val data = ClipData(
            (info.impl as InputContentInfoImpl).getDescription(),
            ClipData.Item((info.impl as InputContentInfoImpl).getContentUri())
        )
        val contentInfoBuilder = ContentInfoBuilder(data, 2)
        val uri = (info.impl as InputContentInfoImpl).getLinkUri()
        (contentInfoBuilder.builder as ContentInfoBuilderImpl).setLinkUri(uri)
        (contentInfoBuilder.builder as ContentInfoBuilderImpl).setExtras(bundle)
        // A null result from performReceiveContent is treated as success; anything else makes the
        // method return false.
        return ViewHelper.performReceiveContent(view, (contentInfoBuilder.builder as ContentInfoBuilderImpl).build()) == null
    }

    /**
     * Decodes a code from the payload bitmap and delivers it to the emitter at most once.
     */
    override fun subscribe(emitter: ResultEmitter) {
        val image = payload as Bitmap
        try {
            val width = image.width
            val height = image.height
            // The pixel buffer is a shared static replaced on every call, sized width times
            // height; a 200 by 300 image needs 60000 ints.
            ScanState.pixels = IntArray(width * height)
            image.getPixels(ScanState.pixels, 0, width, 0, 0, width, height)
            val source = RgbLuminanceSource(width, height, ScanState.pixels)
            val binaryImage = BinaryImage(ImageBinarizer(source))
            // MultiFormatReader.decode throws when no code is found, so a miss is handled by the
            // catch below as an error.
            val result = MultiFormatDecoder().decode(binaryImage)
            // The emitter's reference is swapped to DISPOSED so a result is delivered at most
            // once; later calls see DISPOSED and do nothing.
            if (!emitter.isDisposed()) {
                val current = emitter.get()
                val disposed = DisposableState.DISPOSED
                if (current !== disposed) {
                    // getAndSet settles a race: only the caller that sees a non-DISPOSED previous
                    // value delivers the result.
                    val previous = emitter.getAndSet(disposed)
                    if (previous !== disposed) {
                        val observer = emitter.downstream
                        try {
                            if (result == null) {
                                observer.onError(NullPointerException("onSuccess called with null. Null values are generally not allowed in 2.x operators and sources."))
                            } else {
                                observer.onSuccess(result)
                            }
                        } finally {
                            // The previous disposable is disposed after delivery, even if the
                            // observer throws.
                            previous?.dispose()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Errors, including a failed decode, go to the emitter only while it is still live;
            // after disposal they are dropped.
            if (!emitter.isDisposed()) {
                emitter.onError(e)
            }
        }
    }

    /**
     * Handles picker results by mode: 8 Word document, 9 spreadsheet, 10 presentation, 12 resume,
     * 14 vCard image; any other mode handles a gallery result.
     */
    override fun onActivityResult(result: Any?) {
        when (mode) {
            8 -> {
                val googleDocCreateQrFragment = payload as GoogleDocCreateQrFragment
                val activityResult = result as ActivityResult
                // -1 is Activity.RESULT_OK; a cancelled or failed pick does nothing.
                if (activityResult.resultCode == -1) {
                    val intent = activityResult.data
                    if (intent != null) {
                        val data = intent.data
                        if (data != null) {
                            val type = googleDocCreateQrFragment.requireContext().contentResolver.getType(data)
                            // Only the two Word MIME types pass; a null or any other type shows
                            // the toast.
                            if (type != "application/msword" && type != "application/vnd.openxmlformats-officedocument.wordprocessingml.document") {
                                googleDocCreateQrFragment.showToast("Please select Pdf/Doc file!")
                            } else {
                                val context = googleDocCreateQrFragment.requireContext()
                                // 3145728 bytes is 3 × 1024 × 1024; only sizes strictly greater
                                // are rejected, so a file of exactly that size is accepted.
                                if (AppHelper.getFileSize(context, data) > 3145728) {
                                    val string: String = googleDocCreateQrFragment.getString(R.string.message_selected_file_is_larger_than_3_mb)
                                    googleDocCreateQrFragment.showToast(string)
                                } else {
                                    // The URI is stored before the create buttons are enabled and
                                    // the file name is shown, so the label reads the value just
                                    // saved.
                                    googleDocCreateQrFragment.fileUri = data
                                    analytics.CreateQrButtonHelper.enableCreateButtons(googleDocCreateQrFragment.requireActivity())
                                    val fileContext = googleDocCreateQrFragment.requireContext()
                                    val selectedUri = googleDocCreateQrFragment.fileUri
                                    if (selectedUri != null) {
                                        (googleDocCreateQrFragment.binding as CreateQrBinding3).tvSelectedResumeFileName.visibility = 0
                                        val binding = googleDocCreateQrFragment.binding as CreateQrBinding3
                                        binding.tvSelectedResumeFileName.text = AppHelper.getFileName(fileContext, selectedUri)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            9 -> {
                val googleSheetsQrFragment = payload as GoogleSheetsQrFragment
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == -1) {
                    val intent = activityResult.data
                    if (intent != null) {
                        val data = intent.data
                        if (data != null) {
                            val type = googleSheetsQrFragment.requireContext().contentResolver.getType(data)
                            // A null type or a type outside the three spreadsheet MIME types falls
                            // through to the toast below.
                            if (type != null) {
                                when (type) {
                                    "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                                    "application/vnd.ms-excel",
                                    "application/vnd.google-apps.spreadsheet" -> {
                                        val context = googleSheetsQrFragment.requireContext()
                                        if (AppHelper.getFileSize(context, data) > 3145728) {
                                            val string: String = googleSheetsQrFragment.getString(R.string.message_selected_file_is_larger_than_3_mb)
                                            googleSheetsQrFragment.showToast(string)
                                            // The early returns stop the accepted and oversized
                                            // cases from reaching the rejection toast.
                                            return
                                        }
                                        googleSheetsQrFragment.fileUri = data
                                        val fileContext = googleSheetsQrFragment.requireContext()
                                        val selectedUri = googleSheetsQrFragment.fileUri
                                        if (selectedUri != null) {
                                            (googleSheetsQrFragment.binding as GoogleSheetsBinding).tvSelectedSheetFileName.visibility = 0
                                            val binding = googleSheetsQrFragment.binding as GoogleSheetsBinding
                                            binding.tvSelectedSheetFileName.text = AppHelper.getFileName(fileContext, selectedUri)
                                        }
                                        return
                                    }
                                }
                            }
                            // Reached only for a null or unlisted type.
                            googleSheetsQrFragment.showToast("Please select Sheet file!")
                        }
                    }
                }
            }
            // This picker returns a Uri directly rather than an ActivityResult; a null Uri does
            // nothing.
            10 -> {
                val pptxCreateQrFragment = payload as PptxCreateQrFragment
                val uri = result as Uri?
                if (uri != null) {
                    val context = pptxCreateQrFragment.requireContext()
                    if (AppHelper.getFileSize(context, uri) > 3145728) {
                        val string: String = pptxCreateQrFragment.getString(R.string.message_selected_file_is_larger_than_3_mb)
                        pptxCreateQrFragment.showToast(string)
                    } else {
                        pptxCreateQrFragment.selectedPptxUri = uri
                        analytics.CreateQrButtonHelper.enableCreateButtons(pptxCreateQrFragment.requireActivity())
                        val fileContext = pptxCreateQrFragment.requireContext()
                        pptxCreateQrFragment.showSelectedFileName(fileContext, uri)
                    }
                }
            }
            // Accepts PDF and both Word types; any other or null type ends at the toast below.
            12 -> {
                val resumeQrFragment = payload as ResumeQrFragment
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == -1) {
                    val intent = activityResult.data
                    if (intent != null) {
                        val data = intent.data
                        if (data != null) {
                            val type = resumeQrFragment.requireContext().contentResolver.getType(data)
                            if (type != null) {
                                when (type) {
                                    "application/msword",
                                    "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                                    "application/pdf" -> {
                                        val context = resumeQrFragment.requireContext()
                                        if (AppHelper.getFileSize(context, data) > 3145728) {
                                            val string: String = resumeQrFragment.getString(R.string.message_selected_file_is_larger_than_3_mb)
                                            resumeQrFragment.showToast(string)
                                            return
                                        }
                                        resumeQrFragment.selectedFileUri = data
                                        analytics.CreateQrButtonHelper.enableCreateButtons(resumeQrFragment.requireActivity())
                                        val fileContext = resumeQrFragment.requireContext()
                                        resumeQrFragment.showSelectedFile(fileContext, resumeQrFragment.selectedFileUri)
                                        return
                                    }
                                }
                            }
                            resumeQrFragment.showToast("Please select Pdf/Doc file!")
                        }
                    }
                }
            }
            // The oversize message here uses a long toast (duration 1) directly rather than
            // showToast, and the chosen file's name is shown in errorView.
            14 -> {
                val vCardCreateFragment = payload as VCardCreateFragment
                val uri = result as Uri?
                if (uri != null) {
                    val context = vCardCreateFragment.requireContext()
                    if (AppHelper.getFileSize(context, uri) > 3145728) {
                        val string: String = vCardCreateFragment.getString(R.string.message_selected_file_is_larger_than_3_mb)
                        Toast.makeText(vCardCreateFragment.requireContext(), string, 1).show()
                    } else {
                        vCardCreateFragment.imageUri = uri
                        val fileContext = vCardCreateFragment.requireContext()
                        (vCardCreateFragment.binding as EditFormBinding).errorView.visibility = 0
                        val binding = vCardCreateFragment.binding as EditFormBinding
                        binding.errorView.text = AppHelper.getFileName(fileContext, uri)
                    }
                }
            }
            else -> {
                // The gallery result loads a cached logo as the QR logo and closes the host
                // activity.
                val viewGalleryFragment = payload as ViewGalleryFragment
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == -1) {
                    try {
                        // With an empty recentTitle nothing happens and the activity stays open.
                        if (MyApplication.recentTitle.isNotEmpty()) {
                            val recentLogo = File(viewGalleryFragment.requireActivity().cacheDir, "recentLogo/" + MyApplication.recentTitle)
                            val fromFile = Uri.fromFile(recentLogo)
                            var drawable: BitmapDrawable? = null
                            if (fromFile != null) {
                                try {
                                    val contentResolver = viewGalleryFragment.requireActivity().contentResolver
                                    // A missing stream gives a null bitmap, and a failed decode is
                                    // only logged; either way the steps below still run.
                                    val bitmap = contentResolver?.openInputStream(fromFile)?.use { BitmapFactory.decodeStream(it) }
                                    drawable = BitmapDrawable(viewGalleryFragment.resources, bitmap)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            // The drawable is still null here if building it threw, and that null
                            // is what gets stored. The logo size is then set to 0.1.
                            QrStyleConfig.setLogoDrawable(drawable)
                            QrStyleConfig.setLogoSize(0.1f)
                            // Clearing the title means a later result does nothing unless a new
                            // title is set first.
                            MyApplication.recentTitle = ""
                            viewGalleryFragment.requireActivity().setResult(-1, viewGalleryFragment.requireActivity().intent)
                            viewGalleryFragment.requireActivity().finish()
                        }
                    } catch (e: Exception) {
                        // Even on failure the activity is finished with RESULT_OK, so the caller
                        // cannot tell the logo failed to load.
                        e.printStackTrace()
                        Log.e("gallery", Unit.toString())
                        viewGalleryFragment.requireActivity().setResult(-1, viewGalleryFragment.requireActivity().intent)
                        viewGalleryFragment.requireActivity().finish()
                    }
                }
            }
        }
    }

    /**
     * Mode 6 titles tabs from a category list; any other mode uses three fixed string titles.
     */
    override fun onConfigureTab(tab: Tab, position: Int) {
        when (mode) {
            6 -> {
                val list = payload as ArrayList<*>
                // Newlines become spaces, so "Social\nMedia" shows as "Social Media"; the position
                // must be within the list.
                tab.setText((list[position] as CategoryItemModel).categoryText.replace("\n", " "))
            }
            else -> {
                val shapeFragment = payload as ShapeFragment
                // Positions beyond 2 leave the tab without text.
                when (position) {
                    0 -> tab.setText(shapeFragment.getString(R.string.eyes))
                    1 -> tab.setText(shapeFragment.getString(R.string.body_patterns))
                    2 -> tab.setText(shapeFragment.getString(R.string.colors))
                }
            }
        }
    }

    /**
     * Runs an event-store step by mode and returns its result or null.
     */
    override fun execute(): Any? {
        return when (mode) {
            22 -> {
                val repository = payload as LogEventRepository
                // The cutoff is now minus the maximum age; with now 1,000,000 ms and maxAgeMs
                // 600,000 it is 400,000. The transaction's result is cast to Int.
                val cutoff = (repository.clock as Clock).getTime() - repository.config.maxAgeMs
                repository.inTransaction(ev(repository, cutoff, 1)) as Int
            }
            23 -> {
                val repository = (payload as StoreWorker).eventStore as LogEventRepository
                // Mode 23 discards the transaction result and always returns null.
                repository.inTransaction(TransactionStep(repository, 0))
                null
            }
            24 -> {
                val repository = payload as LogEventRepository
                val metricsBuilder = MetricsBuilder(4)
                val hashMap = HashMap<Any?, Any?>()
                val database = repository.getDatabase()
                // setTransactionSuccessful is called only when the query and callback finish
                // without throwing; endTransaction in finally then commits, or rolls back if it
                // was never called.
                database.beginTransaction()
                val logDropStats: LogDropStats = try {
                    val rawQuery = database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", arrayOf<String>())
                    val dbQueryCallback = DbQueryCallback(repository, hashMap, metricsBuilder, 8)
                    val stats = LogEventRepository.tryWithCursor(rawQuery, dbQueryCallback) as LogDropStats
                    database.setTransactionSuccessful()
                    stats
                } finally {
                    database.endTransaction()
                }
                logDropStats
            }
            else -> {
                val syncTask = payload as SyncTask
                val repository = syncTask.eventStore as LogEventRepository
                // Each pending item from the transaction is handed to the scheduler with 1 and
                // false, in iteration order; an empty result schedules nothing.
                @Suppress("UNCHECKED_CAST")
                for (item in repository.inTransaction(com.facebook.appevents.m_2(11)) as Iterable<PendingItem>) {
                    (syncTask.scheduler as SyncCallback).schedule(item, 1, false)
                }
                null
            }
        }
    }

    override fun onCancel() {
        (payload as a2_2).a()
    }

    /**
     * The exception is ignored; the failure only shows a short toast (duration 0) on the activity.
     */
    override fun onFailure(e: Exception) {
        Toast.makeText(payload as DownloadQRActivity, "In suc  fail", 0).show()
    }

    /**
     * Forwards the paid value with the ad unit id, mediation adapter class name and loaded adapter
     * info taken from the ad's response info.
     */
    override fun onPaidEvent(adValue: AdValue) {
        val adController = payload as AdController
        com.bumptech.glide.d_2.C(
            adController.context,
            adValue,
            adController.ad.getAdUnitId(),
            adController.ad.getResponseInfo().getMediationAdapterClassName(),
            adController.ad.getResponseInfo().getLoadedAdapterResponseInfo()
        )
        // The second report runs only when a placement is set.
        if (adController.placement != null) {
            com.bumptech.glide.d_2.D(adValue, adController.ad.getAdUnitId(), adController.placement)
        }
    }

    /**
     * A null token is replaced with an empty string before being passed to onSuccess, so onFailure
     * is never called here.
     */
    override fun onUnityAdsTokenReady(str: String?) {
        (payload as SignalCallbacks).onSuccess(str ?: "")
    }
}
