/*
 * Declares one Retrofit call that POSTs a ConvertRequest body to convert/png/to/svg, sends the key
 * as the Secret query parameter and returns the wrapped SvgResponse.
 */
package com.example.qrcodegeneratorscanner.api.downloadPngToSvg

import com.example.qrcodegeneratorscanner.model.ConvertRequest
import com.example.qrcodegeneratorscanner.model.SvgResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface DownloadRenveZo {
    @POST(value = "convert/png/to/svg")
    suspend fun convertPngToSvg(
        @Body request: ConvertRequest,
        @Query("Secret") secretKey: String,
    ): Response<SvgResponse>
}
