package com.example.qrcodegeneratorscanner.activity.reward_flow

import android.content.Intent
import android.view.View
import com.example.qrcodegeneratorscanner.activity.HomeActivity
import com.example.qrcodegeneratorscanner.activity.StartFlow
import com.mbitqrco.qrcodegeneratorscanner.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J3: the reward screen plays the GIF alone, reveals the gift after 5 s and its X after 3 s more; X goes Home. */
@RunWith(RobolectricTestRunner::class)
class RewardGiftActivityTest {

    @Test
    fun giftIsRevealedThenXGoesHome() {
        StartFlow.firstRun()
        val reward = StartFlow.open(
            RewardGiftActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), RewardGiftActivity::class.java)
                .putExtra("isfirst", "0").putExtra("fromWhere", "onboarding")
        )
        fun shown(id: Int) = reward.findViewById<View>(id).visibility
        assertEquals(View.VISIBLE, shown(R.id.ivGif))
        assertEquals(View.GONE, shown(R.id.btnContinue))

        StartFlow.idle(5)
        assertEquals(View.GONE, shown(R.id.ivGif))
        assertEquals(View.VISIBLE, shown(R.id.btnContinue))
        assertEquals(View.VISIBLE, shown(R.id.tvSpecialGift))
        assertEquals(View.INVISIBLE, shown(R.id.btnClose))
        StartFlow.idle(3)
        assertEquals(View.VISIBLE, shown(R.id.btnClose))

        reward.findViewById<View>(R.id.btnClose).performClick()
        assertTrue(StartFlow.prefs().a.getBoolean("onboarding_reward_completed", false))
        assertEquals("0", StartFlow.next(reward, HomeActivity::class.java).getStringExtra("isfirst"))
    }
}
