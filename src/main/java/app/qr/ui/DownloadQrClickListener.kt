/*
 * Handles clicks on the QR result screen, with one listener per action code, all acting on the
 * DownloadQRActivity passed in. Code 0 hides the rating panel, 1 finishes with result 111, and 2
 * shares the saved QR file from the cache. Codes 3 to 7 pick rating stars. Any other code hides
 * the panel and opens the store page when selectedStar is 0 or more. The share branch relies on
 * the activity having already written the cache file that matches qrType.
 */
package app.qr.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.FileProvider
import databinding.ActivityDownloadQrBinding
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.DownloadQRActivity
import com.mbitqrco.qrcodegeneratorscanner.R
import java.io.File

class DownloadQrClickListener (val activity: DownloadQRActivity, val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                (activity.binding as ActivityDownloadQrBinding).clRatingView.visibility = View.INVISIBLE
            }
            1 -> {
                MyApplication.instance.logEvent(Bundle(), "result_click_edit")
                analytics.CreateQrButtonHelper.disableForMoment(view!!)
                // The calling activity sees result code 111 once this activity finishes.
                activity.setResult(111)
                activity.finish()
            }
            2 -> {
                MyApplication.instance.logEvent(Bundle(), "result_click_share")
                analytics.CreateQrButtonHelper.disableForMoment(view!!)
                try {
                    // An empty qrType skips sharing and shows the retry toast.
                    if (activity.qrType.isNotEmpty()) {
                        // The file follows qrType: ".png" uses share_qr.png, ".pdf" qr_image.pdf,
                        // ".svg" qr_saved.svg, and any other value share_qr.jpg. If the authority
                        // matches no FileProvider path covering cacheDir, getUriForFile throws
                        // IllegalArgumentException, and the catch below turns that into the toast.
                        val shareImageURI: Uri = FileProvider.getUriForFile(
                            activity,
                            "com.mbitqrco.qrcodegeneratorscanner.fileprovider",
                            if (activity.qrType == ".png"){
                                File(activity.cacheDir, "share_qr.png")
                            }
                            else if(activity.qrType == ".pdf"){
                                File(activity.cacheDir, "qr_image.pdf")
                            }
                            else if (activity.qrType == ".svg"){
                                File(activity.cacheDir, "qr_saved.svg")
                            }
                            else{
                                File(activity.cacheDir, "share_qr.jpg")
                            }
                        )
                        val intent = Intent(Intent.ACTION_SEND).apply {
                            type = if (activity.qrType == ".pdf") "application/pdf" else "image/*"
                            putExtra(Intent.EXTRA_STREAM, shareImageURI)
                        }
                        val chooser = Intent.createChooser(intent, "Share Image")
                        activity.startActivity(chooser)
                    } else {
                        Toast.makeText(
                            activity,
                            activity.getString(R.string.message_please_try_again),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } catch (e: Exception) {
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.message_please_try_again),
                        Toast.LENGTH_SHORT
                    ).show()
                    e.printStackTrace()
                    Log.e("QR Code Generator &amp; Scanner", Unit.toString())
                }
            }

            3 -> {
                // Codes 3 to 7 map to star indexes 0 to 4, so code 5 selects index 2.
                activity.ratingbar.selectStar(0)
            }
            4 -> {
                activity.ratingbar.selectStar(1)
            }
            5 -> {
                activity.ratingbar.selectStar(2)
            }
            6 -> {
                activity.ratingbar.selectStar(3)
            }
            7 -> {
                activity.ratingbar.selectStar(4)
            }
            else -> {
                (activity.binding as ActivityDownloadQrBinding).clRatingView.visibility = View.INVISIBLE
                // The store page opens only when selectedStar is 0 or more; a negative value only
                // closes the panel.
                if (activity.ratingbar.selectedStar + 1 > 0) {
                    // The market scheme needs an installed store app. Without one, startActivity
                    // throws ActivityNotFoundException and a long toast is shown instead.
                    val uri = "market://details?id=" + activity.packageName
                    val gotoMarket = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                    try {
                        activity.startActivity(gotoMarket)
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(
                            activity, "Unable to find market app", Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        }
    }
}
