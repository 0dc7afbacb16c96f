package com.example.qrcodegeneratorscanner.activity

import android.view.View
import android.widget.EditText
import app.qrcode.ui.PhoneCallFragment
import app.qrcode.ui.TextCreateQrFragment
import app.qrcode.ui.VCardCreateFragment
import app.qrcode.ui.WifiFragment
import app.qrcode.ui2.UrlCreateFragment
import com.example.qrcodegeneratorscanner.MyApplication
import com.mbitqrco.qrcodegeneratorscanner.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * J6: each form checks its input, puts the payload in MyApplication and opens the editor; a
 * mistake its code checks for shows the message and opens nothing.
 */
@RunWith(RobolectricTestRunner::class)
class CreateQrFormsTest {

    @Test
    fun urlForm() {
        var screen = CreateFlow.open(label(R.string.url_link))
        CreateFlow.form<UrlCreateFragment>(screen).binding.edtUrl.setText("not a link")
        CreateFlow.done(screen)
        assertTrue(CreateFlow.noEditor(screen))
        assertEquals(screen.getString(R.string.message_please_enter_valid_url), ShadowToast.getTextOfLatestToast())

        screen = CreateFlow.open(label(R.string.url_link))
        CreateFlow.form<UrlCreateFragment>(screen).binding.edtUrl.setText("https://example.com/menu")
        CreateFlow.done(screen)
        CreateFlow.awaitEditor(screen)
        assertEquals("https://example.com/menu", MyApplication.lastQrText)
        assertEquals("url_qr", MyApplication.urlQrKey)
    }

    @Test
    fun textForm() {
        var screen = CreateFlow.open(label(R.string.text))
        CreateFlow.form<TextCreateQrFragment>(screen).binding.edtText.setText("   ")
        CreateFlow.done(screen)
        assertTrue(CreateFlow.noEditor(screen))

        screen = CreateFlow.open(label(R.string.text))
        CreateFlow.form<TextCreateQrFragment>(screen).binding.edtText.setText("  Hello QR  ")
        CreateFlow.done(screen)
        CreateFlow.awaitEditor(screen)
        assertEquals("Hello QR", MyApplication.lastQrText)
        assertEquals("text_qr", MyApplication.urlQrKey)
    }

    @Test
    fun wifiForm() {
        var screen = CreateFlow.open(label(R.string.wifi_type))
        var form = CreateFlow.form<WifiFragment>(screen)
        form.binding.clWPA2.performClick()
        form.binding.edtWifiName.setText("Office")
        form.binding.edtWifiPassword.setText("short")
        CreateFlow.done(screen)
        assertTrue(CreateFlow.noEditor(screen))
        assertEquals(screen.getString(R.string.messsage_please_enter_valid_password), ShadowToast.getTextOfLatestToast())

        screen = CreateFlow.open(label(R.string.wifi_type))
        form = CreateFlow.form(screen)
        form.binding.clWPA2.performClick()
        form.binding.edtWifiName.setText("Office")
        form.binding.edtWifiPassword.setText("secret123")
        CreateFlow.done(screen)
        CreateFlow.awaitEditor(screen)
        assertEquals("Office", MyApplication.lastQrSource)
        assertEquals("secret123", MyApplication.lastQrFormat)
        assertEquals("wifi_qr", MyApplication.urlQrKey)
    }

    @Test
    fun phoneForm() {
        var screen = CreateFlow.open(label(R.string.phone_call))
        CreateFlow.done(screen)
        assertTrue(CreateFlow.noEditor(screen))
        assertEquals(screen.getString(R.string.please_enter_mobile_number), ShadowToast.getTextOfLatestToast())

        screen = CreateFlow.open(label(R.string.phone_call))
        CreateFlow.form<PhoneCallFragment>(screen).binding.phoneEditText.setText("9876543210")
        CreateFlow.done(screen)
        CreateFlow.awaitEditor(screen)
        assertEquals("+919876543210", MyApplication.phoneNumber)
        assertEquals("phone_call_qr", MyApplication.urlQrKey)
    }

    @Test
    fun vCardForm() {
        var screen = CreateFlow.open(label(R.string.vcard))
        CreateFlow.done(screen)
        assertTrue(CreateFlow.noEditor(screen))
        assertEquals(screen.getString(R.string.please_enter_name), ShadowToast.getTextOfLatestToast())

        screen = CreateFlow.open(label(R.string.vcard))
        val form = CreateFlow.form<VCardCreateFragment>(screen).binding.root
        form.findViewById<View>(R.id.btnViewCreateVCard).performClick()
        form.findViewById<EditText>(R.id.edtUserFirstName).setText("Ada Lovelace")
        form.findViewById<EditText>(R.id.edtUserPhonePrivate).setText("9876543210")
        CreateFlow.done(screen)
        CreateFlow.awaitEditor(screen)
        assertTrue(MyApplication.lastQrText, MyApplication.lastQrText.startsWith("BEGIN:VCARD"))
        assertTrue(MyApplication.lastQrText.contains("Ada Lovelace"))
        assertTrue(MyApplication.lastQrText.contains("9876543210"))
    }

    private fun label(id: Int) = org.robolectric.RuntimeEnvironment.getApplication().getString(id)
}
