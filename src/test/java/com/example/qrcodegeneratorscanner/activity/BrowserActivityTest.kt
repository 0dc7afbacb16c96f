/*
 * These tests open BrowserActivity with "url" and "toolbarTitle" extras and inspect its WebView
 * through Robolectric's shadow, reading the last loaded URL, the WebViewClient and the
 * DownloadListener. One test runs online. The other removes the active network before opening,
 * then restores it and taps Retry.
 */
package com.example.qrcodegeneratorscanner.activity

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.mbitqrco.qrcodegeneratorscanner.R

/** The in-app browser loads the page, hands mail and app links out, downloads, and retries offline. */
@RunWith(RobolectricTestRunner::class)
class BrowserActivityTest {

    /**
     * The same value is passed as the "url" extra and expected back as the WebView's last loaded
     * URL.
     */
    private val page = "https://example.com/page"

    private fun open(): BrowserActivity {
        StartFlow.firstRun()
        val app = RuntimeEnvironment.getApplication()
        return StartFlow.open(
            BrowserActivity::class.java,
            Intent(app, BrowserActivity::class.java).putExtra("url", page).putExtra("toolbarTitle", "Search")
        )
    }

    private fun webView(activity: BrowserActivity) = activity.findViewById<WebView>(R.id.webView)

    @Test
    fun loadsPageAndHandsOtherLinksOut() {
        val activity = open()
        assertEquals(page, shadowOf(webView(activity)).lastLoadedUrl)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.noInternet).visibility)

        val client = shadowOf(webView(activity)).webViewClient
        // A true return means the WebView does not load the mailto link itself; the activity
        // starts an ACTION_SENDTO intent instead.
        assertTrue(client.shouldOverrideUrlLoading(webView(activity), "mailto:team@example.com"))
        assertEquals(Intent.ACTION_SENDTO, shadowOf(activity).nextStartedActivity.action)
        assertTrue(client.shouldOverrideUrlLoading(webView(activity), "market://details?id=some.app"))
        val external = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, external.action)
        assertEquals("market://details?id=some.app", external.dataString)

        // The listener is called directly, as the WebView would call it, and the shadow
        // DownloadManager then counts one enqueued request.
        shadowOf(webView(activity)).downloadListener.onDownloadStart(
            "https://example.com/files/menu.pdf", "agent", "attachment; filename=menu.pdf", "application/pdf", 1234L
        )
        val downloads = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        assertEquals(1, shadowOf(downloads).requestCount)
    }

    @Test
    fun offlineShowsRetryThatLoadsOnceOnline() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The current network info is kept so the test can restore it before Retry.
        val online = cm.activeNetworkInfo
        // With no active network, the activity opens in its no-internet state.
        shadowOf(cm).setActiveNetworkInfo(null)
        val activity = open()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.noInternet).visibility)
        // A null last loaded URL shows that nothing was loaded while offline.
        assertNull(shadowOf(webView(activity)).lastLoadedUrl)

        shadowOf(cm).setActiveNetworkInfo(online)
        // Retry runs only after the network is restored, so it loads the same page and hides the
        // no-internet view.
        activity.findViewById<View>(R.id.btnRetry).performClick()
        assertEquals(page, shadowOf(webView(activity)).lastLoadedUrl)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.noInternet).visibility)
    }
}
