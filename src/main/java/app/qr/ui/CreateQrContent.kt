package app.qr.ui

import com.example.qrcodegeneratorscanner.activity.CreateQrActivity

/**
 * The hosted link of a finished upload opens the editor (UploadResponseHandler mode 0).
 */
fun loadCreateQrContent(activity: CreateQrActivity) {
    activity.viewModel.uploadResult.observe(activity) { UploadResponseHandler(activity, 0)(it) }
}

/**
 * An upload error message shows the retry toast (UploadResponseHandler mode 1).
 */
fun refreshCreateQrState(activity: CreateQrActivity) {
    activity.viewModel.fileName.observe(activity) { UploadResponseHandler(activity, 1)(it) }
}
