/*
 * Runs the in-app browser's WebView navigation: it shows the activity's loading indicator while a
 * page loads and decides where each clicked link goes. Mail links open an email app with a
 * prefilled support message. Other non-web schemes are handed to an external app. Plain http and
 * https links go to the activity's own loader. The binding is cast to WebPageBinding on every
 * callback, so the hosting activity must inflate that layout.
 */
package app.qr.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import app.binding.WebPageBinding
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.BrowserActivity
import com.mbitqrco.qrcodegeneratorscanner.R

class BrowserWebClient(
    val activity: BrowserActivity
) : WebViewClient() {

    private val handler = Handler(Looper.getMainLooper())

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        (activity.binding as WebPageBinding).loading.visibility = View.GONE
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        // bringToFront keeps the indicator drawn above the WebView, which may otherwise cover it
        // in the same parent.
        super.onPageStarted(view, url, favicon)
        (activity.binding as WebPageBinding).loading.visibility = View.VISIBLE
        (activity.binding as WebPageBinding).loading.bringToFront()
    }

    /**
     * Returning true tells the WebView not to navigate itself, so mail and other non-web links are
     * handled here.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        if (url.startsWith("mailto:")) {
            val app = MyApplication.instance
            val privacyPolicy = activity.resources.getString(R.string.privacy_policy)
            // If the package lookup fails, version stays null and the body then reads "App
            // Version:- null".
            val version = try {
                activity.packageManager.getPackageInfo(activity.packageName, 0).versionName
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace(); null
            }
            // trimIndent drops the blank first and last lines and the shared 13-space indent, so
            // the body is three unindented lines.
            val body = ("\n" +
                "             App Name:- ${app.resources.getString(R.string.app_name)}\n" +
                "             Screen Name:- $privacyPolicy\n" +
                "             App Version:- $version\n" +
                "             ").trimIndent()
            val appName = app.resources.getString(R.string.app_name)
            // The subject and body are percent-encoded so spaces, colons and newlines survive
            // inside the mailto URI.
            val uri = "mailto:support@qrapp.example?cc=&subject=${Uri.encode(appName)}&body=${Uri.encode(body)}"
            val intent = Intent(Intent.ACTION_SENDTO)
            intent.setData(Uri.parse(uri))
            try {
                activity.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(MyApplication.instance, "Error to open email app", Toast.LENGTH_SHORT).show()
            }
            return true
        }
        // Any other scheme, such as an app deep link, goes to whichever app claims it; failures
        // are only logged and the link is still consumed.
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: Exception) {
                Log.i("QR Code Generator &amp; Scanner", "TAG shouldOverrideUrlLoading Exception:$e")
            }
            return true
        }
        // Web links are passed to the activity's own loadUrl before false is returned to the
        // WebView.
        activity.loadUrl(url)
        return false
    }
}
