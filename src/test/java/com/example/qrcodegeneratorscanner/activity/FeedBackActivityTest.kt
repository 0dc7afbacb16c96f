package com.example.qrcodegeneratorscanner.activity

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import app.qr.ui.FeedbackResultHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** J31: the chosen account's answers are written to the Realtime Database stand-in. */
@RunWith(RobolectricTestRunner::class)
class FeedBackActivityTest {

    private fun feedback() = StartFlow.open(FeedBackActivity::class.java, Intent(RuntimeEnvironment.getApplication(), FeedBackActivity::class.java))

    @Test
    fun answersAreSentForTheChosenAccount() {
        FeedbackResultHandler(feedback()).onActivityResult(
            ActivityResult(Activity.RESULT_OK, Intent().putExtra("authAccount", "user@example.com")))
        StartFlow.idle(1)
        assertEquals("Feedback successfully send.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun nothingIsSentWithoutAnAccount() {
        FeedbackResultHandler(feedback()).onActivityResult(ActivityResult(Activity.RESULT_CANCELED, null))
        StartFlow.idle(1)
        assertNull(ShadowToast.getTextOfLatestToast())
    }
}
