/*
 * Holds callback objects that implement plain function types, so callers can pass them where a
 * lambda is expected. Each callback gets what it needs through its constructor and does its work
 * in invoke. The color and logo callbacks write into the shared QrStyleConfig and then ask the
 * activity to redraw through updatePreview. The color callback also reads its inputs from static
 * MyApplication fields. The favourite callbacks flip a flag on the adapter item in memory, then
 * persist the change on Dispatchers.IO.
 */
package editor

import app.ui2.HistoryAdapter
import app.ui2.clearItem
import app.ui2.saveItemJob
import app.ui2.RecentQrAdapter
import android.app.Activity
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.fragment.app.FragmentActivity
import app.binding.HistoryItemBinding
import app.binding.OptionsListBinding
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.GarnoRexActivity
import com.facebook.internal.k0_2
import com.facebook.login.v_2
import app.db.HistoryItem
import app.db.ScannedQrEntity
import app.garnorex.fragment.LogoFragment
import java.io.File
import java.io.InputStream
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.shapes.GradientDirection
import app.shapes.LinearGradientBrush
import app.shapes.SolidPaint
import app.data.QrStyleConfig
import androidx.concurrent.futures.CallbackToFutureAdapter

object EditColorHandler {
    /** Completes the future behind [myCallbackHolder] with the outcome of [deferred]. */
    class AsListenableFutureCallback(
        private val myCallbackHolder: CallbackToFutureAdapter.Completer<Any?>,
        private val deferred: Deferred<*>,
    ) : (Throwable?) -> Unit {
        /**
         * A null cause is taken as normal completion; getCompleted throws IllegalStateException
         * while the deferred is still active, so this must run only after the deferred has
         * finished.
         */
        override fun invoke(p: Throwable?) {
            if (p != null) {
                // Cancellation marks the future as cancelled instead of failed, so listeners can
                // tell the two outcomes apart.
                if (p is CancellationException) {
                    myCallbackHolder.setCancelled()
                } else {
                    myCallbackHolder.setException(p)
                }
            } else {
                val myResult: Any? = deferred.getCompleted()
                myCallbackHolder.set(myResult)
            }
        }
    }

    /** Applies the chosen body or eye color to the QR style and refreshes the preview. */
    class MyFragmentResultCallback(
        private val completableDeferred: CompletableDeferred<Boolean>,
        private val garnoRexActivity: GarnoRexActivity,
    ) : (Int) -> Unit {
        /**
         * The position argument is ignored, and the change to apply is chosen only from
         * MyApplication.singleColorKey and eyePatternFragmentTag. If the key matches neither
         * branch, nothing is applied and the deferred is never completed.
         */
        override fun invoke(position: Int) {
            if (MyApplication.singleColorKey == "single_color") {
                if (MyApplication.eyePatternFragmentTag == "BodyPatternColorFragment") {
                    QrStyleConfig.setForegroundColor(SolidPaint(MyApplication.frameCount))
                } else if (MyApplication.eyePatternFragmentTag == "EyePatternColorFragment") {
                    QrStyleConfig.setEyeColor(SolidPaint(MyApplication.colorCount))
                }

                // The deferred completes even when the tag matches neither fragment, so a waiter
                // can resume with no color changed.
                completableDeferred.complete(true)

                garnoRexActivity.updatePreview()
            } else if (MyApplication.singleColorKey == "linear_gradient_color") {
                if (MyApplication.eyePatternFragmentTag == "BodyPatternColorFragment") {
                    // Only the body gradient is guarded here. If it throws, the error is logged
                    // and the preview refresh and completion below still run.
                    try {
                        QrStyleConfig.setForegroundColor(
                            LinearGradientBrush(
                                Pair(MyApplication.dataCount, MyApplication.maskCount)
                            )
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Log.d("Exception", "$Unit")
                    }
                } else if (MyApplication.eyePatternFragmentTag == "EyePatternColorFragment") {
                    QrStyleConfig.setEyeColor(
                        LinearGradientBrush(
                            Pair(
                                MyApplication.eyePatternCount, MyApplication.eyeCount
                            )
                        )
                    )
                }

                garnoRexActivity.updatePreview()

                completableDeferred.complete(true)
            }
        }
    }

    class HorizontalItemListener1(
        private val historyAdapter: HistoryAdapter,
        private val itemBinding: HistoryItemBinding,
    ) : (Int) -> Unit {
        /**
         * The cast throws ClassCastException if the item at this position is not a HistoryItem.
         * The flag is toggled on the calling thread before the background job starts, so the job
         * sees the new value.
         */
        override fun invoke(position: Int) {
            (historyAdapter.items[position] as HistoryItem).isFavourite =
                !(historyAdapter.items[position] as HistoryItem).isFavourite

            // GlobalScope is not tied to any lifecycle, so this write continues even after the
            // screen is gone.
            GlobalScope.launch(Dispatchers.IO) {
                historyAdapter.clearItem(
                    position,
                    itemBinding
                )
            }
        }
    }

    class HorizontalItemListener(
        private val recentQrAdapter: RecentQrAdapter,
        private val itemBinding: HistoryItemBinding,
    ) : (Int) -> Unit {
        /**
         * This mirrors the history listener for ScannedQrEntity items, persisting the change
         * through saveItemJob.
         */
        override fun invoke(position: Int) {
            (recentQrAdapter.items[position] as ScannedQrEntity).isFavourite =
                !(recentQrAdapter.items[position] as ScannedQrEntity).isFavourite

            GlobalScope.launch(Dispatchers.IO) {
                saveItemJob(
                    recentQrAdapter, position, itemBinding
                )
            }
        }
    }

    /** Loads the picked image file as the QR logo and resets the logo size. */
    class MyMitiLambda(
        private val logoFragment: LogoFragment,
        private val filesDir: File,
    ) : (String) -> Unit {
        /**
         * imageData is read as a file name inside filesDir, not as image bytes.
         */
        override fun invoke(imageData: String) {
            var bitmapDrawable: BitmapDrawable? = null
            (logoFragment.iconAdapter)?.clearSelection()
            val file =
                File(filesDir, imageData)
            logoFragment.binding.sbLogoSize.isEnabled = true
            val uri: Uri? = Uri.fromFile(file)
            if (uri != null) {
                try {
                    // If the fragment has no activity, the stream is null.
                    val context = (logoFragment.garnoRexActivity)

                    val inputStream: InputStream? =
                        context?.contentResolver?.openInputStream(uri)

                    // If decoding throws, the exception is caught, bitmapDrawable stays null, and
                    // a null logo is stored below.
                    bitmapDrawable =
                        BitmapDrawable(
                            (logoFragment.resources),
                            inputStream.use { BitmapFactory.decodeStream(it) }
                        )

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            QrStyleConfig.setLogoDrawable(bitmapDrawable)

            // The logo size and the slider are reset together, so the slider position stays
            // matched with the 0.1f size.
            QrStyleConfig.setLogoSize(0.1f)
            logoFragment.binding.sbLogoSize.progress = 30
            logoFragment.garnoRexActivity?.updatePreview()
        }
    }

    /** Hands a successful login activity result on, or finishes the activity otherwise. */
    class MyMitiLambda2(
        private val loginOwner: v_2,
        private val activity: FragmentActivity,
    ) : (Any?) -> Unit {
       override fun invoke(p0: Any?) {
            // The cast throws ClassCastException if the argument is not an ActivityResult.
            val result = p0 as ActivityResult
            // Any code other than RESULT_OK, including a cancelled result, finishes the activity
            // instead of forwarding the result.
            if (result.resultCode == Activity.RESULT_OK) {
                val loginClient = loginOwner.b()
                k0_2.O()
                // The result code and the data intent are passed on unchanged.
                loginClient.j(
                    com.facebook.w_2.i,
                    result.resultCode,
                    result.data
                )
            } else {
                activity.finish()
            }
        }
    }
}
