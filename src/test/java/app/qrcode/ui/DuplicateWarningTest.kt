package app.qrcode.ui

import app.data.SecurityType
import app.data.WifiQrContentBuilder
import app.db.HistoryItem
import com.example.qrcodegeneratorscanner.activity.CreateFlow
import com.example.qrcodegeneratorscanner.activity.StartFlow
import com.example.qrcodegeneratorscanner.db.AppDataBase
import com.mbitqrco.qrcodegeneratorscanner.R
import dialog.QrResultDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/**
 * J7: a QR whose text already stands in the created history shows the existing item
 * (QrResultDialog, found through findByText) instead of the editor, while "duplicateAnalyzer"
 * is on; with it off, creation goes on to the editor.
 */
@RunWith(RobolectricTestRunner::class)
class DuplicateWarningTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun existingQrIsShownWhileTheAnalyzerIsOn() {
        var screen = CreateFlow.open(app.getString(R.string.wifi_type))
        val payload = WifiQrContentBuilder("Office", SecurityType.WPA, "secret123").build()
        runBlocking {
            AppDataBase.getDatabase(app).historyDao()
                .insert(HistoryItem(txt = payload, url = "", name = "Office", createdDate = "2026/01/01 10:00"))
        }

        createWifi(screen)
        repeat(40) { if (ShadowDialog.getLatestDialog() !is QrResultDialog) { StartFlow.idle(0); Thread.sleep(50) } }
        assertTrue(ShadowDialog.getLatestDialog() is QrResultDialog)
        assertEquals(0, (ShadowDialog.getLatestDialog() as QrResultDialog).mode)
        assertTrue(CreateFlow.noEditor(screen))

        StartFlow.prefs().b("duplicateAnalyzer", false)
        screen = reopen()
        createWifi(screen)
        CreateFlow.awaitEditor(screen)
    }

    private fun createWifi(screen: com.example.qrcodegeneratorscanner.activity.CreateQrActivity) {
        val form = CreateFlow.form<WifiFragment>(screen)
        form.binding.clWPA2.performClick()
        form.binding.edtWifiName.setText("Office")
        form.binding.edtWifiPassword.setText("secret123")
        CreateFlow.done(screen)
    }

    /** The create screen again without clearing the stored settings. */
    private fun reopen() = StartFlow.open(
        com.example.qrcodegeneratorscanner.activity.CreateQrActivity::class.java,
        android.content.Intent(app, com.example.qrcodegeneratorscanner.activity.CreateQrActivity::class.java)
    )
}
