/*
 * Handles gallery scan steps for ScanFromGalleryActivity. Mode 0 takes a Bitmap, runs DeferredTask
 * on a new RxJava thread and delivers the success or the error on the Android main thread to two
 * ScanResultCallback instances. Any other mode expects a Throwable and does nothing else with it.
 */
package app.qr.ui

import android.graphics.Bitmap
import com.example.qrcodegeneratorscanner.activity.ScanFromGalleryActivity
import task.DeferredTask

class ScanGalleryReference(private val activity: ScanFromGalleryActivity, private val mode: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val bitmap = p1 as Bitmap
                val source = io.reactivex.Single.fromCallable(DeferredTask(bitmap, 18))
                val scheduler = io.reactivex.schedulers.Schedulers.newThread()
                val subscribed = source.subscribeOn(scheduler)
                val mainScheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
                // Success goes through ConsumerWrapper 3 to callback mode 1, and errors go through
                // ConsumerWrapper 4 to callback mode 2.
                val observer = io.reactivex.internal.observers.ConsumerSingleObserver<Any?>(
                    ConsumerWrapper(3, ScanResultCallback(activity, 1)),
                    ConsumerWrapper(4, ScanResultCallback(activity, 2))
                )
                // A NullPointerException passes through unchanged and fatal errors are rethrown.
                // Any other failure is wrapped in a NullPointerException that keeps the original
                // as its cause.
                try {
                    subscribed.observeOn(mainScheduler).subscribe(observer)
                } catch (e: NullPointerException) {
                    throw e
                } catch (e: Throwable) {
                    io.reactivex.exceptions.Exceptions.throwIfFatal(e)
                    val failure = NullPointerException("subscribeActual failed")
                    failure.initCause(e)
                    throw failure
                }
                // Keeps the subscription so the activity can dispose of it.
                activity.compositeDisposable.add(observer)
            }
            else -> {
                // Scan errors are ignored.
                p1 as Throwable
            }
        }
    }
}
