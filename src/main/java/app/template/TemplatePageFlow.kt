/*
 * Emits EmptyResource, then e_2.u applied to the page response, with page, theme and subTheme sent
 * as strings. Every failure yields one fixed human-readable ErrorResource message rather than a
 * numeric code.
 */
package app.template

import android.util.Log
import app.data.EmptyResource
import app.data.ErrorResource
import com.bumptech.glide.e_2
import com.example.qrcodegeneratorscanner.utill.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun templatePageFlow(repository: TemplateRepository, bundlePath: String, page: Int, theme: Int, subTheme: Int): Flow<Resource> = flow {
    emit(EmptyResource())
    try {
        emit(e_2.u(repository.apiServices.geTemplatePage(bundlePath,page.toString(),theme.toString(),subTheme.toString())))
    } catch (exception: Exception) {
        emit(ErrorResource("Please try again!!"))
        Log.e("ERROR", exception.localizedMessage ?: exception.toString())
    }
}
