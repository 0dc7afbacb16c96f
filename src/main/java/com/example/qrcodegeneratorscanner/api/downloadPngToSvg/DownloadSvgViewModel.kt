/*
 * Converts a PNG to SVG through the renveZo service of the injected RenveZoHolder and keeps the
 * last successful answer in svgState. Because convertPngToSvg suspends, the caller picks the
 * coroutine and gets both the Boolean and the StateFlow update.
 */
package com.example.qrcodegeneratorscanner.api.downloadPngToSvg

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.qrcodegeneratorscanner.model.ConvertRequest
import com.example.qrcodegeneratorscanner.model.SvgResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import renvezo.RenveZoHolder

@HiltViewModel
class DownloadSvgViewModel @Inject constructor(svgDownloadSvgRepository: RenveZoHolder) : ViewModel() {
    private val _svgLiveData = MutableLiveData<SvgResponse?>(null)

    private val _svgState = MutableStateFlow<SvgResponse?>(null)
    val svgState: StateFlow<SvgResponse?> = _svgState.asStateFlow()

    private val repository = svgDownloadSvgRepository

    /** Converts the PNG through the service; an answer goes to svgState. False when the call failed. */
    suspend fun convertPngToSvg(request: ConvertRequest, secretKey: String): Boolean = try {
        val response = repository.renveZo.convertPngToSvg(request, secretKey)
        // Only a successful response writes svgState, so a failed one keeps the earlier value; a
        // successful response without a body sets it to null.
        if (response.isSuccessful) _svgState.value = response.body()
        response.isSuccessful
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }

}
