package dialog

import android.content.Intent
import android.widget.TextView
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.HomeActivity
import com.example.qrcodegeneratorscanner.activity.StartFlow
import com.mbitqrco.qrcodegeneratorscanner.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** J26: from the second app open on, a non-premium user gets the sale offer at Home. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionControllerTest {

    @Test
    fun saleOfferShowsThePricesOnce() {
        StartFlow.firstRun()
        StartFlow.prefs().b("languageSelectedFromStart", true)
        MyApplication.isPremium = false
        MyApplication.isLoading = false
        MyApplication.appOpenCount = 2
        StartFlow.open(HomeActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java).putExtra("fromPrem", "1"))
        StartFlow.idle(1)

        val offer = ShadowDialog.getLatestDialog()
        assertTrue(offer.isShowing)
        assertTrue(offer.findViewById<TextView>(R.id.textThree).text.toString().contains("per month"))
        assertTrue(MyApplication.isLoading)

        // Once shown, a later Home start does not offer it again.
        val shown = ShadowDialog.getShownDialogs().size
        StartFlow.open(HomeActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java).putExtra("fromPrem", "1"))
        StartFlow.idle(1)
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
    }
}
