/*
 * Shows a web page inside an in-app WebView, with a toolbar title and a retry button. initData
 * reads the "url" and "toolbarTitle" extras, configures the WebView, attaches the page and
 * download clients, and loads the page. Every load goes through loadUrl, which checks connectivity
 * first and shows the no-internet view instead when offline. The retry button calls loadUrl again
 * with the stored url.
 */
package com.example.qrcodegeneratorscanner.activity

import android.view.View
import android.webkit.WebSettings
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.ui.BaseActivity
import com.example.qrcodegeneratorscanner.MyApplication
import com.mbitqrco.qrcodegeneratorscanner.R
import app.binding.WebPageBinding
import app.qr.ui.BrowserDownloadListener
import app.qr.ui.BrowserWebClient

class BrowserActivity : BaseActivity<androidx.viewbinding.ViewBinding>() {
    /**
     * Set in initData so the retry button can reload the same address later; stays empty when the
     * extra is absent.
     */
    var url: String = ""
    companion object{
        const val DEFAULT_INDEX=0
    }

    override fun createBinding(): z1.a = DataBindingUtil.inflate<WebPageBinding>(layoutInflater, R.layout.activity_browser, null, false)

    override fun initViews() {
        (binding as WebPageBinding).btnRetry.setOnClickListener {
            loadUrl(url)
        }
    }

    override fun initData() {
        // A missing extra becomes an empty string, so url is never null.
        url = intent.getStringExtra("url") ?: ""
        val title = intent.getStringExtra("toolbarTitle") ?: ""
        (binding as WebPageBinding).toolbar.titleText.text = title
        (binding as WebPageBinding).webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            builtInZoomControls = true
            displayZoomControls = false
            // File access is off and mixed content is never allowed, so an https page cannot pull
            // in http resources.
            allowFileAccess = false
            javaScriptCanOpenWindowsAutomatically = true
            setSupportMultipleWindows(false)
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }

        (binding as WebPageBinding).webView.webViewClient = BrowserWebClient(this)

        (binding as WebPageBinding).webView.setDownloadListener(BrowserDownloadListener(this))
        loadUrl(url)
    }

    override fun handleBackPress() {
        super.handleBackPress()

        // Back first walks the WebView's own history; the activity finishes only when there is no
        // earlier page.
        if ((binding as WebPageBinding).webView.canGoBack()) {
            (binding as WebPageBinding).webView.goBack()
        } else {
            finish()
        }
    }
    fun loadUrl(url:String) {
        // When offline the WebView is not asked to load; the spinner is hidden and the no-internet
        // view is raised above the page.
        if (MyApplication.isNetworkAvailable(this)) {
            (binding as WebPageBinding).noInternet.visibility = View.GONE
            (binding as WebPageBinding).webView.loadUrl(url)
        } else {
            (binding as WebPageBinding).loading.visibility = View.GONE
            (binding as WebPageBinding).noInternet.visibility = View.VISIBLE
            (binding as WebPageBinding).noInternet.bringToFront()
            Toast.makeText(this, getString(R.string.please_check_your_internet_connection), Toast.LENGTH_LONG).show()
        }

    }
}
