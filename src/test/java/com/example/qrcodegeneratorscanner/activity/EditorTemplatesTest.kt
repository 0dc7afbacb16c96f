package com.example.qrcodegeneratorscanner.activity

import android.content.pm.Signature
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.garnorex.fragment.TemplateFragment
import com.example.qrcodegeneratorscanner.MyApplication
import com.mbitqrco.qrcodegeneratorscanner.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import servers.Servers
import java.io.File
import java.time.Duration

/**
 * J9: the editor's Frames tab lists the templates server's catalogue; tapping a template downloads its
 * bundle, decrypts it with the key of the app's signing certificate, and a second tap applies it.
 */
@RunWith(RobolectricTestRunner::class)
class EditorTemplatesTest {

    @Before
    fun startServers() = Servers.start()

    @After
    fun stopServers() = Servers.stop()

    /** Lets frames pass (layout, posted work) until [done], for at most about 10 s. */
    private fun await(what: String, done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(100)
        }
        throw AssertionError(what)
    }

    @Test
    fun templateFromServerIsDownloadedDecryptedAndApplied() {
        StartFlow.firstRun()
        val app = RuntimeEnvironment.getApplication()
        // Online: the active network has internet access.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures =
            arrayOf(Signature(Servers.signingCertificate()))
        MyApplication.urlQrKey = "url_qr"
        MyApplication.lastQrText = "https://example.com/frame"
        val activity = Robolectric.buildActivity(GarnoRexActivity::class.java).setup().get()

        // The Frames tab's first category page, from the server's catalogue, and its first template.
        val page = { activity.supportFragmentManager.fragments.filterIsInstance<TemplateFragment>().firstOrNull() }
        val template = { page()?.view?.findViewById<RecyclerView>(R.id.rvViewTemplate)?.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<View>(R.id.ivTemplate) }
        await("no templates from the server") { template() != null }
        assertEquals("Business", page()!!.searchQuery)

        template()!!.performClick()
        val bundle = File(activity.cacheDir, "unZipBundle/Business/blue_card/blue_card/JSON.json")
        await("bundle not unpacked") { bundle.isFile && !MyApplication.isVibrateOn }
        template()!!.performClick()

        assertEquals(1000, activity.templateWidth)
        assertTrue(MyApplication.isSoundOn)
    }
}
