package com.example.qrcodegeneratorscanner.activity

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.q0_2
import app.ui.BaseActivity
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.view.MyCropImageView
import com.mbitqrco.qrcodegeneratorscanner.R
import databinding.ActivityScanFromGalleryBinding
import ed.p_2
import f.e_2
import fg.s_2
import fg.t_2
import java.util.concurrent.TimeUnit
import app.db.i_2
import lg.b_2
import app.billing.b0_2
import og.k_2
import sg.h_2
import sg.q_2
import utils.ActivityUtils
import yg.g_2

/**
 * Screen for adjusting a crop over an image that was picked, shared in, or passed as a "uri"
 * extra. A finished crop is stored in MyApplication.image, and the screen closes with RESULT_OK.
 */
class ScanFromGalleryActivity : BaseActivity<ActivityScanFromGalleryBinding>() {

    var imageUri: Uri? = null
    var scanSubscription: p_2? = null
    val compositeDisposable = hg.a(0)
    val cropDisposable = hg.a(0)

    /**
     * A null uri means the picker was cancelled, so the current image stays loaded.
     */
    val galleryLauncher = registerForActivityResult(e_2()) { uri ->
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

        // A share intent carries the image in EXTRA_STREAM. Any other launch reads the "uri"
        // string extra, and an empty Uri is used when that extra is absent.
        imageUri = if (intent.action == Intent.ACTION_SEND) {
            intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
        } else {
            intent.getStringExtra("uri")?.let { Uri.parse(it) } ?: Uri.parse("")
        }

        // crop changes are timed on the computation scheduler and observed on the main thread
        val cropChanges = binding.cropImageView.p0
        val mappedChanges = h_2(cropChanges, { _: Any? -> Unit }, 0)
        val computation: t_2 = ah.e_2.a ?: throw NullPointerException("scheduler is null")
        val timedChanges = sg.f_2(mappedChanges, TimeUnit.MILLISECONDS, computation)
        val mainThread: t_2 = gg.c_2.a ?: throw NullPointerException("scheduler == null")
        val bufferSize = fg.e_2.b
        b_2.b(bufferSize, "bufferSize")
        // Any crop change re-enables scanning, which startCrop disables while it runs.
        val changeObserver = ng.f_2({ _: Any? -> binding.buttonScan.isEnabled = true })
        // Failures other than NullPointerException are rethrown as one, with the original as the
        // cause, because subscribe may only throw that type.
        try {
            if (mainThread is vg.x_2) {
                timedChanges.c(changeObserver)
            } else {
                val worker: s_2 = mainThread.a()
                timedChanges.c(q_2(changeObserver, worker, false, bufferSize))
            }
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            b0_2.K(e)
            b0_2.A(e)
            val wrapped = NullPointerException("Actually not, but can't throw other exceptions due to RS")
            wrapped.initCause(e)
            throw wrapped
        }
        // Kept with the load observers in compositeDisposable.
        compositeDisposable.a(changeObserver)

        loadImage(imageUri!!)
        binding.buttonScan.setOnClickListener { startCrop() }
    }

    override fun handleBackPress() {
        super.handleBackPress()
        ActivityUtils.handleExit(this)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Disables the scan button so one tap starts at most one crop. It is re-enabled by the next
     * crop change.
     */
    fun startCrop() {
        showLoading(true)
        binding.buttonScan.isEnabled = false

        // clear pending crop subscriptions
        val disposables = cropDisposable
        // Skips the lock when the container is already disposed. The flag is checked again inside
        // the lock, because another thread may dispose it in between.
        if (!disposables.c) {
            var disposedMeanwhile = false
            var resources: g_2? = null
            synchronized(disposables) {
                if (disposables.c) {
                    disposedMeanwhile = true
                } else {
                    // The held resources are taken out under the lock but disposed outside it. The
                    // container itself stays usable for the cropDisposable.a call below.
                    resources = disposables.d as g_2?
                    disposables.d = null
                }
            }
            if (!disposedMeanwhile) {
                hg.a.c(resources)
            }
        }
        scanSubscription = null

        val cropView: MyCropImageView = binding.cropImageView
        val cropCall = i_2(5, cropView, null)
        val cropSingle = tg.b_2(cropCall, 1)
        val onCropSubscribe = me.a(cropView, 0)
        val subscribedCrop = tg.d_2(cropSingle, onCropSubscribe, 1)
        val onCropFinally = t9.g_2(cropView, 7)
        val cropping = sg.c_2(1, subscribedCrop, onCropFinally)
        val io: t_2 = ah.e_2.b ?: throw NullPointerException("scheduler is null")
        val cropObserver = ng.d_2({ bitmap: Any? ->
            MyApplication.image = bitmap
            setResult(RESULT_OK, intent)
            finish()
        }, b_2.e)
        try {
            val subscribeOnObserver = tg.i_2(cropping, cropObserver)
            // The observer gets the wrapper before the task is scheduled, so disposing the
            // observer can reach the scheduled work.
            cropObserver.a(subscribeOnObserver)
            val task = io.b(subscribeOnObserver)
            kg.b_2.c(subscribeOnObserver.c, task)
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            b0_2.K(e)
            val wrapped = NullPointerException("subscribeActual failed")
            wrapped.initCause(e)
            throw wrapped
        }
        // Holds the running crop so the next startCrop disposes it first.
        cropDisposable.a(cropObserver)
    }

    /**
     * Records uri as the current image and loads it into the crop view. Success hides the progress
     * bar and enables scanning. Any load error closes the screen.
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
        val loading = og.b_2(request, 1)
        val onLoadSubscribe = me.a(cropView, 1)
        val subscribedLoading = k_2(loading, onLoadSubscribe, b_2.d, b_2.c)
        val onLoadFinally = q0_2(cropView, 3)
        val finishedLoading = og.e_2(0, subscribedLoading, onLoadFinally)
        val io: t_2 = ah.e_2.b ?: throw NullPointerException("scheduler is null")
        val loadingOnIo = og.h_2(finishedLoading, io, 1)
        val mainThread: t_2 = gg.c_2.a ?: throw NullPointerException("scheduler == null")
        val loadingOnMain = og.h_2(loadingOnIo, mainThread, 0)
        val loadObserver = ng.c_2(
            {
                showLoading(false)
                binding.buttonScan.isEnabled = true
            },
            { _: Throwable -> finish() }
        )
        loadingOnMain.b(loadObserver)
        compositeDisposable.a(loadObserver)
    }

    fun showLoading(show: Boolean) {
        val progressBar: View = binding.progressBarLoading
        progressBar.visibility = if (show) View.VISIBLE else View.GONE
        val scanButton: View = binding.buttonScan
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift while
        // loading.
        scanButton.visibility = if (show) View.INVISIBLE else View.VISIBLE
    }

}
