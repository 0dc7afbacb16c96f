/*
 * Builds network objects for a dependency-injection component, choosing what to create by the id
 * given at construction. Dependencies come from other providers on SingletonComponentImpl, forming
 * chains such as repository from service interface from Retrofit from lenient Gson. Three Retrofit
 * instances are built, each with a base URL read from a system property, or a built-in default
 * when the property is unset. Every result passes through Preconditions.checkNotNullFromProvides,
 * which throws if null would be returned.
 */
package analytics

import app.template.TemplateRepository
import com.example.qrcodegeneratorscanner.api.ApiServices
import com.example.qrcodegeneratorscanner.api.downloadPngToSvg.DownloadRenveZo
import com.example.qrcodegeneratorscanner.api.services.ApiServiceFileUpload
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.internal.Preconditions
import javax.inject.Provider
import network.WhereToUseRepository
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import renvezo.RenveZoHolder
import upload.ApiRepository
import upload.FileUploadRepository

class ServiceProvider(val singletonComponentImpl: SingletonComponentImpl, val id: Int) : Provider<Any> {
    override fun get(): Any {
        val single = singletonComponentImpl
        // Each get call constructs a new object. An id outside 0 to 11, such as 12, throws
        // AssertionError carrying that id.
        when (this.id) {
            0 -> return Preconditions.checkNotNullFromProvides(
                RenveZoHolder(
                    single.provideDownloadRenveZoProvider.get() as DownloadRenveZo
                )
            )
            // Retrofit.create returns a proxy implementing the interface, and every call on it
            // goes through the Retrofit from retrofitProvider.
            1 -> return Preconditions.checkNotNullFromProvides(
                (single.retrofitProvider.get() as Retrofit).create(
                    DownloadRenveZo::class.java
                )
            )
            // The property is read on every call. Retrofit rejects a base URL whose path does not
            // end in a slash, so an override must keep the trailing slash or baseUrl throws
            // IllegalArgumentException.
            2 -> return Preconditions.checkNotNullFromProvides(
                Retrofit.Builder().baseUrl(
                    System.getProperty("api.convert.baseUrl", "https://v2.convertapi.com/")
                ).addConverterFactory(
                    GsonConverterFactory.create(single.provideGsonProvider.get() as Gson)
                ).build()
            )
            // Lenient mode lets this Gson accept malformed JSON, such as unquoted names, in every
            // converter built from it.
            3 -> return Preconditions.checkNotNullFromProvides(GsonBuilder().setLenient().create())
            4 -> return Preconditions.checkNotNullFromProvides(
                FileUploadRepository(
                    single.provideFileUploadServiceProvider.get() as ApiServiceFileUpload
                )
            )
            5 -> return Preconditions.checkNotNullFromProvides(
                (single.retrofit2Provider.get() as Retrofit).create(
                    ApiServiceFileUpload::class.java
                )
            )
            // Same pattern as id 2 with its own property key; this instance feeds the upload
            // service interface.
            6 -> return Preconditions.checkNotNullFromProvides(
                Retrofit.Builder().baseUrl(
                    System.getProperty("api.upload.baseUrl", "http://qr.backend.example/")
                ).addConverterFactory(
                    GsonConverterFactory.create(single.provideGsonProvider.get() as Gson)
                ).build()
            )
            7 -> return Preconditions.checkNotNullFromProvides(
                ApiRepository(
                    single.provideApiServicesProvider.get() as ApiServices
                )
            )
            8 -> return Preconditions.checkNotNullFromProvides(
                (single.retrofit3Provider.get() as Retrofit).create(
                    ApiServices::class.java
                )
            )
            // Same pattern again. Ids 7, 10 and 11 each wrap whatever provideApiServicesProvider
            // returns.
            9 -> return Preconditions.checkNotNullFromProvides(
                Retrofit.Builder().baseUrl(
                    System.getProperty("api.themes.baseUrl", "https://backend.example/api/")
                ).addConverterFactory(
                    GsonConverterFactory.create(single.provideGsonProvider.get() as Gson)
                ).build()
            )
            10 -> return Preconditions.checkNotNullFromProvides(
                TemplateRepository(
                    single.provideApiServicesProvider.get() as ApiServices
                )
            )
            11 -> return Preconditions.checkNotNullFromProvides(
                WhereToUseRepository(
                    single.provideApiServicesProvider.get() as ApiServices
                )
            )
            else -> throw AssertionError(this.id)
        }
    }
}
