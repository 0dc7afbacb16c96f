/*
 * Runs a camera scanner built on CodeScanner from the back camera, and uses ZXing to decode codes
 * from images returned by a gallery pick (request 111) or a crop screen (request 99). initViews
 * builds and configures the scanner, registers a connectivity receiver and checks or requests
 * camera permission. initData wires the buttons and the scanner callbacks. onResume then starts
 * the preview or shows the no-permission views, and onPause and onDestroy release the camera.
 * Permission checks, receiver registration and delivery of live results all go through the static
 * homeActivity, so it must be set before initViews runs.
 */
package app.home

import analytics.CreateQrButtonHelper
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.hardware.camera2.CameraManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Vibrator
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import app.binding.FragmentScanBinding
import app.data.LogUtils
import app.dispatch.ConnectivityReceiver
import app.dispatch2.PlatformApiCompat
import app.garnorex.fragment.PrefsHelper
import app.garnorex.fragment.SeekBarChangeListener
import app.ui.BaseBindingFragment
import app.ui2.TaskRunnable
import com.budiyev.android.codescanner.AutoFocusMode
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.DecodeCallback
import com.budiyev.android.codescanner.ErrorCallback
import com.budiyev.android.codescanner.ScanMode
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.HomeActivity
import com.example.qrcodegeneratorscanner.activity.ShareQrActivity
import com.example.qrcodegeneratorscanner.model.BatchScanModel
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.mbitqrco.qrcodegeneratorscanner.R
import dialog.QrResultDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The class implements View.OnClickListener, but every button here gets its own HomeActionListener
 * and onClick has an empty body, so clicks are not routed through this class.
 */
class ScanQrFragment : BaseBindingFragment<FragmentScanBinding>(), View.OnClickListener {

    companion object {
        /**
         * This is static, so every instance shares it. When it is null, the permission status
         * below is null and a permission request follows, no receiver is registered, and live
         * decode results are dropped because runOnUiThread is called through ?.
         */
        var homeActivity: HomeActivity? = null
    }

    /**
     * onResume cancels this job and replaces it each time, so at most one job started by this
     * fragment is referenced at a time.
     */
    private var scanJob: Job? = null
    /**
     * This is kept together with receiverHost so that unregistering targets the activity that
     * registered the receiver, even if homeActivity has changed since.
     */
    private var connectivityReceiver: ConnectivityReceiver? = null
    private var receiverHost: HomeActivity? = null
    var retryCount = 0
    var scanStarted = false
    /**
     * onDestroy releases this and sets it back to null.
     */
    var mediaPlayer: MediaPlayer? = null
    /**
     * This is set from the check in initViews and from the permission result. When it is true,
     * onResume starts the preview without checking again.
     */
    private var hasCameraPermission = false
    /**
     * initViews assigns this. initData, onResume, onPause and the permission result all read it,
     * so initViews must run first or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var codeScanner: CodeScanner
    /**
     * registerForActivityResult must run before the fragment is created, and this property
     * initializer runs at construction time, which satisfies that.
     */
    private val shareLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { GalleryResultListener(this, 0).onActivityResult(it) }

    /**
     * The pattern waits 0 ms and then vibrates for 350 ms. Both the waveform path and the legacy
     * path in vibrate use it.
     */
    private val vibratePattern = longArrayOf(0, 350)
    var scanGuideTexts: Array<String> = arrayOf()
    val pendingItems = arrayListOf<BatchScanModel>()
    val zoomLimit = 5
    /**
     * onRequestPermissionsResult matches the camera request against this value.
     */
    private val CAMERA_PERMISSION_REQUEST_CODE = 10

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentScanBinding {
        return FragmentScanBinding.inflate(inflater, container, false)
    }

    /**
     * The analytics event is logged every time the view is built, before any permission check.
     */
    override fun initViews() {
        val instance = CreateQrButtonHelper.getInstance()
        instance.logEvent(Bundle(), "scan_qr_view")

        scanGuideTexts = arrayOf(
            getString(R.string.scan_guide_text_1),
            getString(R.string.scan_guide_text_2)
        )

        // The receiver is registered on the host activity, not the fragment, and is unregistered
        // when the view is created again or the fragment is destroyed.
        if (homeActivity?.getSystemService(Context.CAMERA_SERVICE) is CameraManager) {
            unregisterConnectivityReceiver()
            // The CameraManager guard already needs homeActivity to be non-null, so let only
            // guards against a change in between.
            val networkCallback = homeActivity?.let { ConnectivityReceiver(it) }
            homeActivity?.registerReceiver(
                networkCallback, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
            )
            connectivityReceiver = networkCallback
            receiverHost = homeActivity
        }

        // The status is null when homeActivity is null. Null never equals PERMISSION_GRANTED, so
        // that case falls into the request branch.
        val permissionStatus = homeActivity?.checkSelfPermission(Manifest.permission.CAMERA)
        if (permissionStatus == PackageManager.PERMISSION_GRANTED) {
            hasCameraPermission = true
        } else {
            hasCameraPermission = false
            // Because the fragment's requestPermissions is used, the result comes back to this
            // fragment's onRequestPermissionsResult with code 10.
            requestPermissions(
                arrayOf(Manifest.permission.CAMERA),
                CAMERA_PERMISSION_REQUEST_CODE
            )
        }

        val scannerView = binding.scannerView
        // The scanner is built even without permission. The preview only starts later, from
        // onResume or the permission result, so building it here never opens the camera.
        val scanner = CodeScanner(requireContext(), scannerView)
        scanner.isFlashEnabled = false
        scanner.autoFocusMode = AutoFocusMode.SAFE
        scanner.camera = CodeScanner.CAMERA_BACK
        scanner.formats = CodeScanner.ALL_FORMATS
        // In SINGLE mode the library stops decoding after the first result, so decoding another
        // code needs another startPreview.
        scanner.scanMode = ScanMode.SINGLE
        scanner.isAutoFocusEnabled = true
        codeScanner = scanner
    }

    override fun initData() {
        // Every button shares the HomeActionListener type and differs only in its index, 0 through
        // 6. Changing an index changes which action that button triggers.
        binding.ivBatchScan.setOnClickListener(HomeActionListener(this, 0))
        binding.ivGotoBatchResult.setOnClickListener(HomeActionListener(this, 1))
        binding.btnOpenSetting.setOnClickListener(HomeActionListener(this, 2))
        binding.llFlash.setOnClickListener(HomeActionListener(this, 3))
        binding.llGallery.setOnClickListener(HomeActionListener(this, 4))
        binding.sbZoom.setOnSeekBarChangeListener(SeekBarChangeListener(this, 1))
        binding.ivZoomMinus.setOnClickListener(HomeActionListener(this, 5))
        binding.ivZoomPlus.setOnClickListener(HomeActionListener(this, 6))

        // CodeScanner calls the decode callback off the main thread, so the result is posted to
        // the UI thread through homeActivity. If homeActivity is null, the result is dropped.
        codeScanner.decodeCallback = DecodeCallback { result -> homeActivity?.runOnUiThread(TaskRunnable(10, this, result)) }
        codeScanner.errorCallback = app.dispatch.ScanErrorCallback(this)
    }

    /**
     * Back switches the host to its home tab instead of leaving the fragment.
     */
    override fun onBackPressed() {
        homeActivity?.selectHomeTab()
    }

    /**
     * This and hideScannerViews toggle the same five views. Callers set tvNoPermission and
     * btnOpenSetting the opposite way, so either the scanner or the permission prompt shows, never
     * both.
     */
    private fun showScannerViews() {
        binding.scannerView.visibility = View.VISIBLE
        binding.tvTitle.visibility = View.VISIBLE
        binding.rlFooter.visibility = View.VISIBLE
        binding.llFlash.visibility = View.VISIBLE
        binding.lottieAnimationView.visibility = View.VISIBLE
    }

    private fun startScanJob() {
        try {
            // The job runs in a new Main scope rather than the fragment's lifecycle scope, so
            // onResume is what cancels it, by holding the reference.
            scanJob = CoroutineScope(Dispatchers.Main).launch { }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("QR Code Generator &amp; Scanner", Unit.toString())
        }
    }

    private fun hideScannerViews() {
        binding.scannerView.visibility = View.GONE
        binding.tvTitle.visibility = View.GONE
        binding.rlFooter.visibility = View.GONE
        binding.llFlash.visibility = View.GONE
        binding.lottieAnimationView.visibility = View.GONE
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String?>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            // An empty grantResults, which happens when the request is interrupted, is treated the
            // same as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                hasCameraPermission = true
                codeScanner.startPreview()
                binding.tvNoPermission.visibility = View.GONE
                binding.btnOpenSetting.visibility = View.GONE
                showScannerViews()
            } else {
                hasCameraPermission = false
                val context = requireActivity()
                val string = context.getString(R.string.permission_required)
                val string2 =
                    context.getString(R.string.this_permission_is_permanently_denied_you_can_enable_it_in_the_app_settings)
                // Both dialog callbacks are empty, so the dialog only informs. The visible
                // btnOpenSetting offers the way forward.
                QrResultDialog(
                    context,
                    string,
                    string2,
                    { },
                    { }
                ).show()
                binding.tvNoPermission.visibility = View.VISIBLE
                binding.btnOpenSetting.visibility = View.VISIBLE
                hideScannerViews()
            }
        } else if (requestCode == 90) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                MyApplication.lastQrLogo = "gallery"
                galleryPickLauncher.launch("image/*")
            } else {
                homeActivity?.let { PrefsHelper.onPermissionDenied(it) }
            }
        }
    }

    /**
     * Every branch ends by launching the intent through shareLauncher. The branches differ only in
     * logging and, when IS_TRACK_CLICK is false, in writing true back. getPrefs must return
     * non-null there, because !! throws otherwise.
     */
    fun launchIfAllowed(intent: Intent?) {
        LogUtils.logError("===== >IN IF")
        CreateQrButtonHelper.getInstance()
        val isNetworkAvailable = MyApplication.isNetworkAvailable(requireContext())
        val launcher = shareLauncher
        if (isNetworkAvailable) {
            LogUtils.logError("===== >IN IF Net Conn")
            if (PrefsHelper.getPrefs(requireContext())!!.a.getBoolean("IS_TRACK_CLICK", true)) {
                LogUtils.logError("===== >IN IF Net TRACK CLICK")
                val currentTimeMillis = System.currentTimeMillis()
                val timeInterval = PrefsHelper.getPrefs(requireContext())
                    ?.a?.getLong("TIME_INTERVAL", MyApplication.adTimeoutMs)
                    ?: MyApplication.adTimeoutMs
                // Example: with TIME_INTERVAL stored as 1000 and adTimeoutMs at 30000, the "TIMER"
                // log is written only when the current time is above 31000. The intent is launched
                // either way.
                if (currentTimeMillis > timeInterval + MyApplication.adTimeoutMs) {
                    LogUtils.logError("===== >IN IF TIMER")
                    launcher.launch(intent)
                } else {
                    LogUtils.logError("===== >IN Else Start ac")
                    launcher.launch(intent)
                }
            } else {
                LogUtils.logError("===== >IN Else Start ac & track false")
                PrefsHelper.getPrefs(requireContext())!!.b("IS_TRACK_CLICK", true)
                launcher.launch(intent)
            }
        } else {
            LogUtils.logError("===== >IN Else Start ac ==")
            launcher.launch(intent)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        var bitmap: Bitmap?
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker or crop, or a picker result with no URI, stops here before any decoding.
        if (resultCode != Activity.RESULT_OK || data == null || (requestCode != 99 && data.data == null)) return
        // Request codes other than 99 and 111 pass the guard and then do nothing.
        if (requestCode != 99) {
            if (requestCode == 111) {
                MyApplication.lastQrLogo = "gallery"
                bitmap = null
                val data2 = data.data
                if (data2 != null) bitmap =
                    requireActivity().contentResolver.openInputStream(data2)?.use {
                        BitmapFactory.decodeStream(it)
                    }
                if (bitmap == null) {
                    Log.e("QR Code Generator &amp; Scanner", "uri is not a bitmap," + data.data)
                    Toast.makeText(requireContext(), "Problem with Image", Toast.LENGTH_SHORT)
                        .show()
                    return
                }
                val width = bitmap.width
                val height = bitmap.height
                // One Int is stored per pixel, so a 1000 by 800 image allocates 800,000 ints,
                // about 3.2 MB.
                val iArr = IntArray(width * height)
                // A stride equal to the width packs the rows back to back in row-major ARGB order,
                // which is the layout RGBLuminanceSource reads.
                bitmap.getPixels(iArr, 0, width, 0, 0, width, height)
                val rgbLuminanceSource = RGBLuminanceSource(width, height, iArr)
                val binaryBitmap = BinaryBitmap(HybridBinarizer(rgbLuminanceSource))
                try {
                    // decode throws when no supported code is found. The catch turns that into the
                    // "Cannot decode this Image" toast. The decoded value itself is not put into
                    // the intent.
                    val iDecode = MultiFormatReader().decode(binaryBitmap)
                    val intent2 = Intent(requireContext(), ShareQrActivity::class.java)
                    intent2.putExtra("galleryQR", data.data.toString())
                    Log.e(
                        "QR Code Generator &amp; Scanner",
                        "ScanQrFragment -> onActivityResult -->  " + data.data
                    )
                    // Going through shareLauncher routes the result back. The crop branch below
                    // uses startActivity, which returns no result.
                    shareLauncher.launch(intent2)
                } catch (e: Exception) {
                    Toast.makeText(
                        requireContext(),
                        "Cannot decode this Image",
                        Toast.LENGTH_SHORT
                    ).show()
                    e.printStackTrace()
                    Log.e("QR Code Generator &amp; Scanner", Unit.toString())
                }
            }
        } else {
            // The crop screen's output URI is read from this extra, not from data.data.
            val parcelableExtra: Uri? = data.getParcelableExtra("com.yalantis.ucrop.OutputUri")
            val decodeStream: Bitmap? =
                if (parcelableExtra != null) requireActivity().contentResolver.openInputStream(parcelableExtra)?.use {
                    BitmapFactory.decodeStream(it)
                } else null
            if (decodeStream == null) {
                Log.e("QR Code Generator &amp; Scanner", "uri is not a bitmap," + data.data)
                Toast.makeText(
                    requireContext(),
                    "Problem with Image",
                    Toast.LENGTH_SHORT
                )
                    .show()
                return
            }
            // This repeats the gallery branch's conversion: ARGB pixels are read, turned into
            // luminance, binarized by HybridBinarizer and then decoded.
            val width2 = decodeStream.width
            val height2 = decodeStream.height
            val iArr2 = IntArray(width2 * height2)
            decodeStream.getPixels(iArr2, 0, width2, 0, 0, width2, height2)
            val rgbLuminanceSource2 = RGBLuminanceSource(width2, height2, iArr2)
            val binaryBitmap2 = BinaryBitmap(HybridBinarizer(rgbLuminanceSource2))
            try {
                val result2 = MultiFormatReader().decode(binaryBitmap2)
                val intent3 = Intent(requireContext(), ShareQrActivity::class.java)
                intent3.putExtra("galleryQR", data.data.toString())
                Log.e(
                    "QR Code Generator &amp; Scanner",
                    "ScanQrFragment -> onActivityResult -->  " + data.data
                )
                startActivity(intent3)
            } catch (e2: Exception) {
                Toast.makeText(
                    requireContext(),
                    "Cannot decode this Image",
                    Toast.LENGTH_SHORT
                ).show()
                e2.printStackTrace()
                Log.e("QR Code Generator &amp; Scanner", Unit.toString())
            }
        }
    }

    override fun onClick(view: View?) {}

    override fun onResume() {
        super.onResume()
        try {
            // When the flag is false, permission is checked again here. That catches a grant made
            // outside the app, such as in the settings that btnOpenSetting leads to.
            if (hasCameraPermission) {
                codeScanner.startPreview()
            } else {
                val context = homeActivity
                if (context != null &&
                    context.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                ) {
                    codeScanner.startPreview()
                    binding.tvNoPermission.visibility = View.GONE
                    binding.btnOpenSetting.visibility = View.GONE
                    showScannerViews()
                } else {
                    hideScannerViews()
                    binding.tvNoPermission.visibility = View.VISIBLE
                    binding.btnOpenSetting.visibility = View.VISIBLE
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("CamearErrrr", Unit.toString())
        }
        try {
            // The old job is cancelled before a new one starts, so resuming repeatedly does not
            // pile up running jobs.
            scanJob?.cancel()
            startScanJob()
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("QR Code Generator &amp; Scanner", Unit.toString())
        }
    }

    fun vibrate(context: Context) {
        val vibrator: Vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // API 26 and later take a waveform effect. Older versions use the pattern call, where a
        // repeat index of -1 plays the pattern once.
        if (Build.VERSION.SDK_INT >= 26) {
            vibrator.vibrate(PlatformApiCompat.createVibrationWaveform(vibratePattern))
        } else {
            vibrator.vibrate(vibratePattern, -1)
        }
    }

    /**
     * The early return on a null receiver makes repeated calls harmless. unregisterReceiver throws
     * IllegalArgumentException for a receiver that is not registered; it is caught here, and the
     * fields are cleared either way.
     */
    private fun unregisterConnectivityReceiver() {
        val receiver = connectivityReceiver ?: return
        try {
            receiverHost?.unregisterReceiver(receiver)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
        connectivityReceiver = null
        receiverHost = null
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // If initViews never ran, reading the lateinit scanner throws, and this catch absorbs
            // that as well.
            codeScanner.releaseResources()
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("QR Code Generator &amp; Scanner", Unit.toString())
        }
        mediaPlayer?.release()
        mediaPlayer = null
        unregisterConnectivityReceiver()
    }

    override fun onPause() {
        // This pairs with startPreview in onResume. Resources are released before super.onPause so
        // the camera is free while the fragment is paused.
        codeScanner.releaseResources()
        super.onPause()
    }

    /**
     * The picker delivers a null uri when cancelled, and that null is passed to the listener as it
     * is. Like shareLauncher, this is registered during construction.
     */
    val galleryPickLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri: Uri? -> GalleryResultListener(this, 1).onActivityResult(uri) }
}
