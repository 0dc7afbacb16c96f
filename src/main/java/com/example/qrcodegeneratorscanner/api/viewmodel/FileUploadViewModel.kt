/*
 * Starts uploads in viewModelScope, so an unfinished upload is cancelled when the view model is
 * cleared, and exposes the outcome through LiveData. The public fields are the same objects as the
 * private ones and are typed MutableLiveData, so code outside the class, such as
 * FileUploadCoroutine, can set them.
 */
package com.example.qrcodegeneratorscanner.api.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.upload.FileUploadCoroutine
import com.example.qrcodegeneratorscanner.model.FileUploadResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch
import upload.FileUploadRepository

@HiltViewModel
class FileUploadViewModel @Inject constructor(val fileUploadRepository: FileUploadRepository) : ViewModel() {

    private val _uploadResult = MutableLiveData<FileUploadResponse?>(null)
    val uploadResult: MutableLiveData<FileUploadResponse?> = _uploadResult

    private val _fileName = MutableLiveData("")
    val fileName: MutableLiveData<String> = _fileName

    /**
     * Sends the file to the upload server; FileUploadCoroutine puts the hosted link in
     * uploadResult, or the error message in fileName.
     */
    fun uploadFile(file: File) {
        viewModelScope.launch {
            // Each call builds its own FileUploadCoroutine, so overlapping uploads run side by
            // side and write the same two fields.
            FileUploadCoroutine(file, this@FileUploadViewModel).upload()
        }
    }
}
