package com.example.qrcodegeneratorscanner.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import app.qr.ui.UserFeedbackModel
import com.google.firebase.database.FirebaseDatabase
import com.mbitqrco.qrcodegeneratorscanner.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date

/** Home → settings → Feedback; the answers go, with the account chosen in the picker, to the Realtime Database stand-in. */
@RunWith(RobolectricTestRunner::class)
class FeedBackActivityTest {

    private fun stamp() = SimpleDateFormat("dd:MM:yyyy HH:mm:ss a").format(Date())

    /** Opens the feedback row, answers the three questions, submits and returns the picker's result; gives the times around the send. */
    private fun submit(message: String, resultCode: Int, account: Intent?): Pair<String, String> {
        StartFlow.firstRun()
        StartFlow.prefs().b("languageSelectedFromStart", true)
        val settings = StartFlow.settings(StartFlow.open(HomeActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java).putExtra("fromPrem", "1")))
        settings.findViewById<View>(R.id.llFeedBack).performClick()
        val feedback = StartFlow.open(FeedBackActivity::class.java, StartFlow.next(settings, FeedBackActivity::class.java))
        for (id in listOf(R.id.rbBarcodeScanner, R.id.rbYes, R.id.rbNoCustomizableEasy)) feedback.findViewById<View>(id).performClick()
        feedback.findViewById<EditText>(R.id.otherMessageEditText).setText(message)
        feedback.findViewById<View>(R.id.btnSubmitFeedback).performClick()
        val picker = shadowOf(feedback).nextStartedActivityForResult
        val before = stamp()
        shadowOf(feedback).receiveResult(picker.intent, resultCode, account)
        StartFlow.idle(1)
        return before to stamp()
    }

    private fun sent(at: Pair<String, String>) = at.toList().map {
        FirebaseDatabase.getInstance().reference.child("QrcoUserfeedbackV11").child(it).get().result.value
    }.lastOrNull { it != null }

    @Test
    fun answersAreSentForTheChosenAccount() {
        val at = submit("More frames", Activity.RESULT_OK, Intent().putExtra("authAccount", "user@example.com"))
        assertEquals("Feedback successfully send.", ShadowToast.getTextOfLatestToast())
        val app = RuntimeEnvironment.getApplication()
        assertEquals(UserFeedbackModel("user@example.com",
            app.getString(R.string.which_is_more_useful_for_you), "Barcode Scanner",
            app.getString(R.string.do_you_find_customizable_qr_codes_helpful), "Yes",
            app.getString(R.string.are_customizable_qr_simple_and_easy_to_create), "No", "More frames"), sent(at))
    }

    @Test
    fun nothingIsSentWithoutAnAccount() {
        val at = submit("No account", Activity.RESULT_CANCELED, null)
        assertNull(ShadowToast.getTextOfLatestToast())
        assertNotEquals("No account", (sent(at) as UserFeedbackModel?)?.suggestion)
    }
}
