/*
 * Declares a multipart Retrofit POST to api/user/document/store that sends one file part and
 * returns the wrapped FileUploadResponse.
 */
package com.example.qrcodegeneratorscanner.api.services

import com.example.qrcodegeneratorscanner.model.FileUploadResponse
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface ApiServiceFileUpload {
    @Multipart
    @POST("api/user/document/store")
    suspend fun uploadFile(@Part file: MultipartBody.Part): Response<FileUploadResponse>
}
