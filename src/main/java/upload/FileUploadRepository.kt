/*
 * Exposes the file-upload service as apiService, which FileUploadCollector calls.
 */
package upload

import com.bumptech.glide.e_2
import com.example.qrcodegeneratorscanner.api.services.ApiServiceFileUpload

class FileUploadRepository(val apiService: ApiServiceFileUpload): e_2()
