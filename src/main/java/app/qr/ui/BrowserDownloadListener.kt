/*
 * Turns a WebView download into a DownloadManager job. It derives a file name from the URL,
 * content disposition and MIME type, and keeps only letters, digits, dot, underscore and hyphen.
 * It then queues the download into the public Downloads folder with a completion notification,
 * shows a toast and finishes the browser activity.
 */
package app.qr.ui

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.webkit.DownloadListener
import android.webkit.URLUtil
import android.widget.Toast
import com.example.qrcodegeneratorscanner.activity.BrowserActivity
import com.mbitqrco.qrcodegeneratorscanner.R

class BrowserDownloadListener(
    private val activity: BrowserActivity
) : DownloadListener {

    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        val act = activity

        var fileName = URLUtil.guessFileName(
            url,
            contentDisposition ?: "",
            mimetype ?: "application/octet-stream"
        )
        // Every other character becomes '_', so "my file(1).pdf" turns into "my_file_1_.pdf".
        fileName = fileName.replace(Regex("""[^a-zA-Z0-9._-]"""), "_")
        // Names longer than 100 characters keep only their first 100, which can cut off the
        // extension.
        if (fileName.length > 100) {
            fileName = fileName.substring(0, 100)
        }

        val request = (try {
            DownloadManager.Request(Uri.parse(url))
        } catch (e: IllegalArgumentException) {
            // A URL that DownloadManager.Request rejects, such as one that is not http or https,
            // ends the handler with no toast, and the activity stays open.
            return
        }).apply {
            setMimeType(mimetype)
            addRequestHeader("User-Agent", userAgent)
            setDescription("Downloading file...")
            setTitle(fileName)
            allowScanningByMediaScanner()
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        }

        val downloadManager = act.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        downloadManager.enqueue(request)
        Toast.makeText(act, act.getString(R.string.downloading_file), Toast.LENGTH_LONG).show()
        // The activity closes only after the request has been queued.
        act.finish()
    }
}
