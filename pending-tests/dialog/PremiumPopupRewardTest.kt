package dialog

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.example.qrcodegeneratorscanner.MyApplication
import com.mbitqrco.qrcodegeneratorscanner.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** J12: "watch ad" in the premium popup with an ad that never fills: no unlock, a retry toast, no premium screen. */
@RunWith(RobolectricTestRunner::class)
class PremiumPopupRewardTest {
    @Test
    fun unfilledRewardedAdLeavesItemLocked() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var unlocked = false
        val dialog = ExportOptionsDialog(activity, {}, { MyApplication.getInstance().showRewardAd(activity) { unlocked = true } })
        dialog.show()

        dialog.findViewById<View>(R.id.btnWatchAd).performClick()
        ShadowLooper.idleMainLooper()

        assertFalse(unlocked)
        assertFalse(dialog.isShowing)
        assertEquals(activity.getString(R.string.message_please_try_again), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
