/*
 * Lets the user pick or receive an image, shows it in a crop view, and passes the cropped result
 * to ScanGalleryReference for decoding. initData first finds the starting Uri from a share intent
 * or a "uri" string extra. It then sets up a debounced stream of crop changes that re-enables the
 * scan button, and loads the image. loadImage runs the load on the io scheduler and reports on the
 * main thread: it enables scanning on success and finishes the activity on error. startCrop
 * disables the button, drops any earlier crop, and crops on io. compositeDisposable holds
 * long-lived subscriptions, cropDisposable holds the current crop, and onDestroy disposes both.
 */
package com.example.qrcodegeneratorscanner.activity

import app.qr.ui.ScanGalleryReference
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.q0_2
import app.ui.BaseActivity
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.view.MyCropImageView
import com.mbitqrco.qrcodegeneratorscanner.R
import databinding.ActivityScanFromGalleryBinding
import androidx.activity.result.contract.ActivityResultContracts
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.exceptions.Exceptions
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.functions.ObjectHelper
import io.reactivex.internal.observers.CallbackCompletableObserver
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import utils.ActivityUtils

/**
 * Screen for adjusting a crop over an image that was picked, shared in, or passed as a "uri"
 * extra. A finished crop is decoded through ScanGalleryReference.
 */
class ScanFromGalleryActivity : BaseActivity<ActivityScanFromGalleryBinding>() {

    /**
     * Last Uri passed to loadImage, which assigns it before starting the load.
     */
    var imageUri: Uri? = null
    var scanSubscription: com.google.zxing.Result? = null
    /**
     * Holds the crop-change subscription and every load observer; loads are added without
     * clearing, so earlier ones stay until onDestroy.
     */
    val compositeDisposable = CompositeDisposable()
    /**
     * Holds at most the current crop observer, because startCrop clears it before adding a new
     * one.
     */
    val cropDisposable = CompositeDisposable()

    /**
     * A cancelled pick returns null, which leaves the current image unchanged.
     */
    val galleryLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) loadImage(uri)
    }

    override fun createBinding() = ActivityScanFromGalleryBinding.inflate(layoutInflater)

    override fun initListeners() {
        binding.toolbar.galleryButton.setOnClickListener { galleryLauncher.launch("image/*") }
    }

    override fun initData() {
        MyApplication.lastQrLogo = "gallery"
        binding.toolbar.titleText.text = getString(R.string.adjust)
        binding.toolbar.galleryButton.visibility = View.VISIBLE

        // Shared content arrives as a Uri in EXTRA_STREAM, while other launches pass a string
        // under "uri"; if either is missing, the same parsed default is used.
        imageUri = if (intent.action == Intent.ACTION_SEND) {
            intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM) ?: Uri.parse("")
        } else {
            intent.getStringExtra("uri")?.let { Uri.parse(it) } ?: Uri.parse("")
        }

        // crop changes are timed on the computation scheduler and observed on the main thread
        val cropChanges = binding.cropImageView.p0
        // Only the fact that a change happened matters, so each value becomes Unit.
        val mappedChanges = cropChanges.map { _: Any? -> Unit }
        val computation: Scheduler = Schedulers.computation()
        // Emits only after 300 ms without further changes, so a drag producing many changes gives
        // one emission 300 ms after the last.
        val timedChanges = mappedChanges.debounce(300, TimeUnit.MILLISECONDS, computation)
        val mainThread: Scheduler = AndroidSchedulers.mainThread()
        // Sets how many items observeOn may queue for the main thread; verifyPositive rejects zero
        // or negative sizes.
        val bufferSize = Flowable.bufferSize()
        ObjectHelper.verifyPositive(bufferSize, "bufferSize")
        // Only onNext is supplied; errors go to RxJava's default missing-handler.
        val changeObserver = LambdaObserver<Any?>(Consumer { _: Any? -> binding.buttonScan.isEnabled = true }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        // A NullPointerException is rethrown as is; any other non-fatal throwable is reported to
        // RxJavaPlugins and wrapped in an NPE, so callers see a single exception type.
        try {
            timedChanges.observeOn(mainThread, false, bufferSize).subscribe(changeObserver)
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            Exceptions.throwIfFatal(e)
            RxJavaPlugins.onError(e)
            val wrapped = NullPointerException("Actually not, but can't throw other exceptions due to RS")
            wrapped.initCause(e)
            throw wrapped
        }
        // Stored so that onDestroy disposes it.
        compositeDisposable.add(changeObserver)

        // Both branches above assign a non-null Uri, so the non-null assertion holds.
        loadImage(imageUri!!)
        binding.buttonScan.setOnClickListener { startCrop() }
    }

    /**
     * Besides the base handling, back returns RESULT_OK with the launching intent before
     * finishing.
     */
    override fun handleBackPress() {
        super.handleBackPress()
        ActivityUtils.handleExit(this)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Runs one crop of the current frame and hands the result to ScanGalleryReference.
     */
    fun startCrop() {
        showLoading(true)
        // Disabled so repeated taps cannot start overlapping crops; the error path below
        // re-enables it.
        binding.buttonScan.isEnabled = false

        // clear pending crop subscriptions
        val disposables = cropDisposable
        // The container itself stays usable for the cropDisposable.add call below.
        disposables.clear()
        scanSubscription = null

        val cropView: MyCropImageView = binding.cropImageView
        val cropSingle = cropView.crop(null)
        val onCropSubscribe = me.a(cropView, 0)
        val subscribedCrop = cropSingle.doOnSubscribe(onCropSubscribe)
        val onCropFinally = t9.g_2(cropView, 7)
        val cropping = subscribedCrop.doFinally(onCropFinally)
        // There is no observeOn, so both consumers run off the main thread; this is why the error
        // consumer moves to the UI thread before touching views.
        val io: Scheduler = Schedulers.io()
        val cropObserver = ConsumerSingleObserver<Any?>(Consumer { bitmap: Any? ->
            ScanGalleryReference(this, 0).invoke(bitmap)
        }, Consumer { _: Throwable ->
            runOnUiThread {
                showLoading(false)
                binding.buttonScan.isEnabled = true
            }
        })
        try {
            // Same exception handling as the crop-change subscription, except that nothing is
            // reported to RxJavaPlugins.
            cropping.subscribeOn(io).subscribe(cropObserver)
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            Exceptions.throwIfFatal(e)
            val wrapped = NullPointerException("subscribeActual failed")
            wrapped.initCause(e)
            throw wrapped
        }
        cropDisposable.add(cropObserver)
    }

    /**
     * Replaces imageUri, sets the initial frame scale to 0, and loads uri into the crop view;
     * scanning is enabled only after the load completes.
     */
    fun loadImage(uri: Uri) {
        imageUri = uri
        val cropView: me.f_2 = binding.cropImageView
        cropView.setInitialFrameScale(0.0f)
        val request = u2.a()
        request.f = cropView
        request.c = null
        request.d = uri
        request.b = false
        val loading = request.execute()
        val onLoadSubscribe = me.a(cropView, 1)
        val subscribedLoading = loading.doOnSubscribe(onLoadSubscribe)
        val onLoadFinally = q0_2(cropView, 3)
        val finishedLoading = subscribedLoading.doFinally(onLoadFinally)
        val io: Scheduler = Schedulers.io()
        // The load runs on io and its callbacks run on the main thread, so they can update views
        // directly.
        val loadingOnIo = finishedLoading.subscribeOn(io)
        val mainThread: Scheduler = AndroidSchedulers.mainThread()
        val loadingOnMain = loadingOnIo.observeOn(mainThread)
        // The first argument is onError, which finishes the screen when a load fails; the second
        // is onComplete.
        val loadObserver = CallbackCompletableObserver(
            Consumer { _: Throwable -> finish() },
            Action {
                showLoading(false)
                binding.buttonScan.isEnabled = true
            }
        )
        loadingOnMain.subscribe(loadObserver)
        compositeDisposable.add(loadObserver)
    }

    /**
     * Progress and button swap: true shows progress and hides the button but keeps its space
     * (INVISIBLE); false removes progress (GONE) and shows the button.
     */
    fun showLoading(show: Boolean) {
        val progressBar: View = binding.progressBarLoading
        progressBar.visibility = if (show) View.VISIBLE else View.GONE
        val scanButton: View = binding.buttonScan
        scanButton.visibility = if (show) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Disposing both containers stops further callbacks from their observers before the activity
     * is torn down.
     */
    override fun onDestroy() {
        compositeDisposable.dispose()
        cropDisposable.dispose()
        super.onDestroy()
    }

}
