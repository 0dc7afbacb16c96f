/*
 * Drives the reward screen as onboarding opens it, then the gift screen that its Continue button
 * starts. reward() clears stored state and launches RewardGiftActivity with isfirst "0" and
 * fromWhere "onboarding". The tests then advance the main looper clock through StartFlow.idle to
 * reach the timed reveals. The gift-card tests go on into CreateQrActivity through CreateFlow's
 * helpers, which pick a row, fill a form, press Done and wait for the editor. The gallery test
 * also starts Servers around its run and stops them in finally.
 */
package com.example.qrcodegeneratorscanner.activity.reward_flow

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import app.qrcode.ui.FacebookCreateQrFragment
import app.qrcode.ui.ImageCreateQrFragment
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.CreateFlow
import com.example.qrcodegeneratorscanner.activity.CreateQrActivity
import com.example.qrcodegeneratorscanner.activity.HomeActivity
import com.example.qrcodegeneratorscanner.activity.StartFlow
import com.mbitqrco.qrcodegeneratorscanner.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import servers.Servers
import java.io.File

/**
 * The reward screen plays the GIF alone, reveals the gift after 5 s and its X after 3 s more; X goes Home.
 * Continue opens the gift screen, whose cards open their forms.
 */
@RunWith(RobolectricTestRunner::class)
class RewardGiftActivityTest {

    private fun reward(): RewardGiftActivity {
        StartFlow.firstRun()
        return StartFlow.open(
            RewardGiftActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), RewardGiftActivity::class.java)
                .putExtra("isfirst", "0").putExtra("fromWhere", "onboarding")
        )
    }

    @Test
    fun giftIsRevealedThenXGoesHome() {
        val reward = reward()
        // Reads a view's visibility again on each call, so every assertion sees the current state.
        fun shown(id: Int) = reward.findViewById<View>(id).visibility
        assertEquals(View.VISIBLE, shown(R.id.ivGif))
        assertEquals(View.GONE, shown(R.id.btnContinue))

        // After 5 s the GIF gives way to the gift text and the Continue button.
        StartFlow.idle(5)
        assertEquals(View.GONE, shown(R.id.ivGif))
        assertEquals(View.VISIBLE, shown(R.id.btnContinue))
        assertEquals(View.VISIBLE, shown(R.id.tvSpecialGift))
        // The X is INVISIBLE rather than GONE at this point, so it keeps its place in the layout
        // until it appears.
        assertEquals(View.INVISIBLE, shown(R.id.btnClose))
        // 3 s more, 8 s in all, shows the X. The other tests idle 8 s before pressing Continue for
        // the same reason.
        StartFlow.idle(3)
        assertEquals(View.VISIBLE, shown(R.id.btnClose))

        reward.findViewById<View>(R.id.btnClose).performClick()
        // Closing the screen marks the onboarding reward as done in the preferences.
        assertTrue(StartFlow.prefs().a.getBoolean("onboarding_reward_completed", false))
        // The isfirst value the screen got ("0") is passed on to Home.
        assertEquals("0", StartFlow.next(reward, HomeActivity::class.java).getStringExtra("isfirst"))
    }

    /**
     * The gift screen lists its cards; a card opens that category's form from the gift, so a locked
     * type (Facebook) takes the user's link to the editor with no premium popup.
     */
    @Test
    fun giftCardOpensItsFormUnlocked() {
        val reward = reward()
        StartFlow.idle(8)
        reward.findViewById<View>(R.id.btnContinue).performClick()
        val gift = StartFlow.open(GiftForYouActivity::class.java, StartFlow.next(reward, GiftForYouActivity::class.java))
        // Row 3 is the Facebook card, since its form is read as FacebookCreateQrFragment below.
        CreateFlow.row(gift.findViewById(R.id.rvTypes), 3).performClick()
        val toForm = StartFlow.next(gift, CreateQrActivity::class.java)
        // The fromReward extra marks the form as opened from the gift, which is why the locked
        // type opens with no premium popup.
        assertTrue(toForm.getBooleanExtra("fromReward", false))

        val screen = StartFlow.open(CreateQrActivity::class.java, toForm).also { CreateFlow.online(it) }
        CreateFlow.form<FacebookCreateQrFragment>(screen).binding.edtEnterUrl.setText("https://facebook.com/ada")
        // Done shows once a link has been entered.
        assertEquals(View.VISIBLE, screen.btnDone.visibility)
        CreateFlow.done(screen)
        CreateFlow.awaitEditor(screen)
        // The editor gets the typed link unchanged.
        assertEquals("https://facebook.com/ada", MyApplication.lastQrText)
    }

    /** The gallery card's form: Done uploads the picked picture even where the remote flag asks for the premium popup. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun giftGalleryDoneUploads() = Servers.start().let {
        try {
            val reward = reward()
            StartFlow.idle(8)
            reward.findViewById<View>(R.id.btnContinue).performClick()
            val gift = StartFlow.open(GiftForYouActivity::class.java, StartFlow.next(reward, GiftForYouActivity::class.java))
            // Row 1 is the gallery card, whose form is ImageCreateQrFragment.
            CreateFlow.row(gift.findViewById(R.id.rvTypes), 1).performClick()
            val screen = StartFlow.open(CreateQrActivity::class.java, StartFlow.next(gift, CreateQrActivity::class.java)).also { CreateFlow.online(it) }
            // The flag is set after the form screen has opened, so Done reads "1" when it is
            // pressed.
            StartFlow.prefs().e("flow_show_premium_popup", "1")
            CreateFlow.form<ImageCreateQrFragment>(screen).binding.btnViewUploadImage.performClick()
            val photo = File(screen.cacheDir, "gift.png")
            // An 8×8 PNG in the cache directory serves as the picked picture.
            photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            CreateFlow.pick(screen, Uri.fromFile(photo))
            CreateFlow.done(screen)
            CreateFlow.awaitEditor(screen)
            // The stored text must end with the picked file's name, which shows the picture was
            // uploaded. The message argument prints the real value on failure.
            assertTrue(MyApplication.lastQrText, MyApplication.lastQrText.endsWith("/gift.png"))
        } finally {
            // Stops the servers even when an assertion fails, so later tests do not find them
            // still running.
            Servers.stop()
        }
    }
}
