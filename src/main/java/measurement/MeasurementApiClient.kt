/*
 * Adapts Android's MeasurementManager to the suspend functions of MeasurementApi. Each of the
 * status, trigger and source calls suspends a cancellable coroutine. It hands the manager an
 * executor built by MeasurementStatusRequest and a ResultCallback holding the continuation. The
 * coroutine stays suspended until that callback resumes it. The manager is fetched once, at
 * construction, and shared by all of these calls.
 */
package measurement

import adservices.MeasurementApi
import android.adservices.measurement.MeasurementManager
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import callbacks.ResultCallback
import com.applovin.impl.sdk.b0_2
import executors.MeasurementStatusRequest
import kotlinx.coroutines.suspendCancellableCoroutine

class MeasurementApiClient(context: Context) : MeasurementApi() {
    /**
     * getSystemService may return null. The non-null declared type then makes construction throw
     * instead of failing on a later call.
     */
    @JvmField
    val measurementManager: MeasurementManager =
        context.getSystemService(
            MeasurementManager::class.java
        )

    override suspend fun getMeasurementApiStatus(): Int {
        // The Int returned is whatever value the callback resumes the continuation with.
        return suspendCancellableCoroutine { continuation ->
            val executor = MeasurementStatusRequest(2)

            measurementManager.getMeasurementApiStatus(
                /* executor = */
                executor,
                /* callback = */
                ResultCallback(continuation)
            )
        }
    }

    override suspend fun registerTrigger(trigger: Uri) {
        // The result is typed Any? and discarded, so the function returns Unit once the callback
        // resumes.
        suspendCancellableCoroutine<Any?> { continuation ->
            val executor = MeasurementStatusRequest(3)

            measurementManager.registerTrigger(
                /* trigger = */ trigger,
                /* executor = */ executor,
                /* callback = */ ResultCallback(continuation)
            )
        }
    }

    override suspend fun registerSource(attributionSource: Uri, inputEvent: InputEvent?) {
        suspendCancellableCoroutine<Any?> { continuation ->
            val executor = MeasurementStatusRequest(6)

            // inputEvent is passed through unchanged, null included.
            measurementManager.registerSource(
                /* attributionSource = */
                attributionSource,
                /* inputEvent = */
                inputEvent,
                /* executor = */
                executor,
                /* callback = */
                ResultCallback(continuation)
            )
        }
    }

    override suspend fun deleteRegistrations(deletionRequest: DeletionParams) {
        suspendCancellableCoroutine<Unit> {
            b0_2.o()
            throw NullPointerException()
        }
    }

    override suspend fun registerWebSource(webSourceRegistrationRequest: WebSourceParams) {
        suspendCancellableCoroutine<Unit> {
            b0_2.B()
            throw NullPointerException()
        }
    }

    override suspend fun registerWebTrigger(webTriggerRegistrationRequest: WebTriggerParams) {
        suspendCancellableCoroutine<Unit> {
            b0_2.D()
            throw NullPointerException()
        }
    }
}
