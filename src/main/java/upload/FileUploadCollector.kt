/*
 * Runs one multipart upload and reports it to a flow collector as Resource values. It sends an
 * EmptyResource, then either the response converted by e_2.u or an ErrorResource with a fixed
 * message. It must run in a coroutine.
 */
package upload

import android.util.Log
import com.bumptech.glide.e_2
import com.example.qrcodegeneratorscanner.utill.Resource
import app.data.EmptyResource
import app.data.ErrorResource
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MultipartBody

object FileUploadCollector {

    private const val TAG = "QR Code Generator &amp; Scanner"
    private const val APP_ERROR_MESSAGE = "Something went Wrong from server side! Please try again!"

     suspend fun collect(
        repository: FileUploadRepository,
         filePart: MultipartBody.Part,
        collector: FlowCollector<Resource>
    ) {
        // Emitted before the network call, so the collector gets a value even if the request later
        // fails.
        collector.emit(EmptyResource())
        try {
            val response = repository.apiService.uploadFile(filePart)
            Log.e(TAG, "Res : $response")
            val resource = e_2.u(response)
            response.errorBody()
            collector.emit(resource)
        } catch (cancellation: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of being reported as a server
            // error.
            throw cancellation
        } catch (throwable: Exception) {
            throwable.printStackTrace()
            Log.e(TAG, "${Unit}")
            collector.emit(ErrorResource(APP_ERROR_MESSAGE))
        }
    }
}
