package com.example.qrcodegeneratorscanner.activity.reward_flow

import android.content.Intent
import android.view.View
import com.example.qrcodegeneratorscanner.activity.HomeActivity
import com.example.qrcodegeneratorscanner.activity.StartFlow
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.mbitqrco.qrcodegeneratorscanner.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J3: the reward screen (no rewarded ad fills) leads to the gift screen, and its X to Home. */
@RunWith(RobolectricTestRunner::class)
class RewardGiftActivityTest {

    @Test
    fun rewardThenGiftThenHome() {
        StartFlow.firstRun()
        StartFlow.prefs().b("new_user", false)
        StartFlow.prefs().e("flowApp", "create")
        val reward = StartFlow.open(
            RewardGiftActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), RewardGiftActivity::class.java)
                .putExtra("isfirst", "0").putExtra("fromWhere", "onboarding")
        )
        // The content shows after 5 + 3 s.
        StartFlow.idle(9)
        reward.findViewById<View>(R.id.btnContinue).performClick()
        assertTrue(StartFlow.prefs().a.getBoolean("onboarding_reward_completed", false))

        val gift = StartFlow.open(GiftForYouActivity::class.java, StartFlow.next(reward, GiftForYouActivity::class.java))
        gift.findViewById<View>(R.id.btnClose).performClick()
        val toHome = StartFlow.next(gift, HomeActivity::class.java)
        assertEquals("0", toHome.getStringExtra("isfirst"))

        // After onboarding (flowApp "create") Home opens on the Create section.
        val home = StartFlow.open(HomeActivity::class.java, toHome)
        assertEquals(R.id.home, home.findViewById<BottomNavigationView>(R.id.bottomNavBar).selectedItemId)
    }
}
