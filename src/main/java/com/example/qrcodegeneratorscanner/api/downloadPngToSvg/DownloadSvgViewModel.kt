package com.example.qrcodegeneratorscanner.api.downloadPngToSvg

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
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

    /**
     * Null means no conversion result yet. Because a StateFlow always holds a value, new
     * collectors receive null first.
     */
    private val _svgState = MutableStateFlow<SvgResponse?>(null)
    val svgState: StateFlow<SvgResponse?> = _svgState.asStateFlow()

}
