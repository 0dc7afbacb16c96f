package com.example.qrcodegeneratorscanner.activity

import android.net.ConnectivityManager
import android.os.Looper
import app.db.HistoryItem
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.db.AppDataBase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** J10: saving writes the share copy and the history copy, and the history observer adds a CreatedQrEntity row. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditorSaveQrTest {
    @Test
    fun savePngAndJpgWritesFilesAndHistoryRow() {
        // Offline, so the Frames tab shows the bundled frame.txt instead of asking the templates server.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        MyApplication.urlQrKey = "url_qr"
        MyApplication.lastQrText = "https://example.com/save"
        val controller = Robolectric.buildActivity(GarnoRexActivity::class.java).setup()
        val activity = controller.get()
        shadowOf(activity.application).grantPermissions("android.permission.READ_MEDIA_IMAGES")

        for (format in listOf(".png", ".jpg")) {
            activity.saveQrImage(format)
            val share = File(activity.cacheDir, "share_qr$format")
            assertTrue(share.length() > 0)
            assertTrue(File(File(activity.cacheDir, "createdQrHistory"), activity.lastSavedName).length() > 0)
        }

        // GarnoRexRunnable posts the saved format to the editor's history observer.
        MyApplication.formatLiveData.postValue(".png")
        shadowOf(Looper.getMainLooper()).idle()
        val dao = AppDataBase.getDatabase(activity).historyDao()
        var rows: List<HistoryItem> = emptyList()
        for (i in 0 until 50) {
            rows = runBlocking { dao.findByText("https://example.com/save") }
            if (rows.isNotEmpty()) break
            Thread.sleep(100)
        }
        assertEquals(1, rows.size)
    }
}
