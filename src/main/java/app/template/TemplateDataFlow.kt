/*
 * Wraps one template-data request in a cold flow. It first emits an EmptyResource as a loading
 * marker, then emits either e_2.u applied to the response or an ErrorResource. Index and count are
 * sent as strings.
 */
package app.template

import android.util.Log
import app.data.EmptyResource
import app.data.ErrorResource
import com.bumptech.glide.e_2
import com.example.qrcodegeneratorscanner.utill.Resource
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Error code "1" marks a connection problem, "2" any other failure.
fun templateDataFlow(repository: TemplateRepository, bundleId: String, index: Int, count: Int): Flow<Resource> = flow {
    emit(EmptyResource())
    try {
        emit(e_2.u(repository.apiServices.getTemplateData(bundleId, index.toString(), count.toString())))
    } catch (exception: UnknownHostException) {
        emit(ErrorResource("1"))
        Log.e("ERROR", exception.localizedMessage ?: exception.toString())
    } catch (exception: SocketTimeoutException) {
        emit(ErrorResource("1"))
        Log.e("ERROR", exception.localizedMessage ?: exception.toString())
    } catch (exception: Exception) {
        emit(ErrorResource("2"))
        Log.e("ERROR", exception.localizedMessage ?: exception.toString())
    }
}
