/*
 * Uploads the file as a multipart part named "document" and pushes the outcome into the view
 * model. FileUploadCollector emits Resource values into a flow that runs on the IO dispatcher,
 * using the view model's repository. Each value is handled where upload() is collected: an error
 * message goes to fileName, a non-null success response goes to uploadResult, and the empty state
 * is only logged.
 */
package app.upload

import android.util.Log
import com.example.qrcodegeneratorscanner.api.viewmodel.FileUploadViewModel
import com.example.qrcodegeneratorscanner.model.FileUploadResponse
import app.data.DefaultResource
import com.example.qrcodegeneratorscanner.utill.Resource
import app.data.EmptyResource
import app.data.ErrorResource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import upload.FileUploadCollector
import java.io.File

class FileUploadCoroutine(private val file: File, private val viewModel: FileUploadViewModel) {
    internal suspend fun upload() {
        val ff = file.asRequestBody("application/octet-stream".toMediaTypeOrNull())
        val filePart = MultipartBody.Part.createFormData("document", file.name, ff)

        // flowOn moves the collector's work off the caller's context, while the when branches
        // below still run in the caller's context.
        val flow = flow<Resource> { FileUploadCollector.collect(viewModel.fileUploadRepository, filePart, this) }.flowOn(Dispatchers.IO)
        // collectLatest cancels any unfinished handling of the previous value when a newer one
        // arrives.
        flow.collectLatest {
            when(it){
                is EmptyResource ->{
                    Log.e(
                        "QR Code Generator &amp; Scanner",
                        "Loading File upload response.."
                    )
                }
                is ErrorResource ->{
                    viewModel.fileName.value = it.message ?: "Please try Again!"
                    val msg = it.message ?: "Please try Again!"
                    Log.e("QR Code Generator &amp; Scanner", "" + msg)
                }
                is DefaultResource ->{
                    // Null data leaves uploadResult unchanged.
                    val fileUploadResponse = it.data as FileUploadResponse?
                    if (fileUploadResponse != null) {
                        Log.e(
                            "QR Code Generator &amp; Scanner",
                            "" + fileUploadResponse.toString()
                        )
                        viewModel.uploadResult.value = fileUploadResponse
                    }
                }
            }

        }
    }


}
