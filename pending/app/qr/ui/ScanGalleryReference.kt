package app.qr.ui

import android.graphics.Bitmap
import com.example.qrcodegeneratorscanner.activity.ScanFromGalleryActivity
import task.DeferredTask

/**
 * Mode 0 takes a Bitmap and starts the scan; any other mode receives a Throwable and drops it.
 */
class ScanGalleryReference(private val activity: ScanFromGalleryActivity, private val mode: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val bitmap = p1 as Bitmap
                val source = tg.b_2(DeferredTask(bitmap, 18), 0)
                // Both schedulers must be non-null; a null one throws before anything is
                // subscribed.
                val scheduler = ah.e_2.c ?: throw NullPointerException("scheduler is null")
                val subscribed: fg.u_2 = tg.g_2(source, scheduler, 1)
                val mainScheduler = gg.c_2.a ?: throw NullPointerException("scheduler == null")
                val observer = ng.d_2(
                    ConsumerWrapper(3, ScanResultCallback(activity, 1)),
                    ConsumerWrapper(4, ScanResultCallback(activity, 2))
                )
                try {
                    subscribed.a(tg.f_2(observer, mainScheduler))
                } catch (e: NullPointerException) {
                    throw e
                } catch (e: Throwable) {
                    o3.b0_2.K(e)
                    val failure = NullPointerException("subscribeActual failed")
                    failure.initCause(e)
                    throw failure
                }
                // Keeps the subscription so the activity can dispose of it.
                activity.compositeDisposable.a(observer)
            }
            else -> {
                // Scan errors are ignored.
                p1 as Throwable
            }
        }
    }
}
