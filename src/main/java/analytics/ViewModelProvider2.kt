/*
 * Creates view models by the index given at construction, each wrapping a repository taken from
 * the matching provider on SingletonComponentImpl. A new view model is built on every get call. An
 * index outside 0 to 4 throws AssertionError with that index.
 */
package analytics

import androidx.lifecycle.MutableLiveData
import app.template.TemplateRepository
import com.example.qrcodegeneratorscanner.api.WhereToUseViewModel
import com.example.qrcodegeneratorscanner.api.downloadPngToSvg.DownloadSvgViewModel
import com.example.qrcodegeneratorscanner.api.templete.TemplateViewModel
import com.example.qrcodegeneratorscanner.api.viewmodel.FileUploadViewModel
import com.example.qrcodegeneratorscanner.api.viewmodel.LanguageViewModel
import javax.inject.Provider
import network.WhereToUseRepository
import renvezo.RenveZoHolder
import upload.ApiRepository
import upload.FileUploadRepository

class ViewModelProvider2(val singletonComponentImpl: SingletonComponentImpl, val i: Int) : Provider<Any> {
    override fun get(): Any {
        val single = singletonComponentImpl

        when (this.i) {
            0 -> {
                // Each cast throws ClassCastException if its provider returns another type.
                val holder = single.provideRenveZoHolderProvider.get() as RenveZoHolder

                return DownloadSvgViewModel(holder)
            }

            1 -> {
                val repository = single.provideFileUploadRepositoryProvider.get() as FileUploadRepository

                return FileUploadViewModel(repository)
            }

            2 -> {
                // The repository is resolved but the view model does not keep it
                single.provideApiRepositoryProvider.get() as ApiRepository
                // LanguageViewModel is built with no constructor arguments.
                val model = LanguageViewModel()
                MutableLiveData<Any>()
                return model
            }

            3 -> {
                val repository = single.provideTemplateRepositoryProvider.get() as TemplateRepository

                return TemplateViewModel(repository)
            }

            4 -> {
                val repository = single.provideWhereToUseRepositoryProvider.get() as WhereToUseRepository

                return WhereToUseViewModel(repository)
            }

            else -> throw AssertionError(i)
        }
    }
}
