/*
 * Opens Home as a returning user on its Home tab and checks the Create catalogue in rvQrTypes. It
 * expects eight adapter items, the four section headings and the Wi-Fi type among the texts shown.
 * Typing into edSearch then narrows the list, and each change is settled with StartFlow.idle(1)
 * before reading. A query that matches nothing shows a toast, and clearing the field restores the
 * full catalogue. The texts helper lays the list out and collects every TextView's text, so rows
 * are read as a user sees them.
 */
package app.home

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.qrcodegeneratorscanner.activity.HomeActivity
import com.example.qrcodegeneratorscanner.activity.StartFlow
import com.mbitqrco.qrcodegeneratorscanner.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** Home's Create section lists the QR types in their sections, and the search narrows them. */
@RunWith(RobolectricTestRunner::class)
class CreateQrCatalogueTest {

    @Test
    fun catalogueShowsSectionsAndSearchFilters() {
        StartFlow.firstRun()
        // The language flag is stored before Home opens, as ScanFlow.openHome also does for a
        // returning user.
        StartFlow.prefs().b("languageSelectedFromStart", true)
        val home = StartFlow.open(
            HomeActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java).putExtra("fromPrem", "1")
        )
        // Home is reached through its bottom bar, then idled so the shown fragment is in place
        // before the list is looked up.
        home.findViewById<View>(R.id.bottomNavBar).findViewById<View>(R.id.home).performClick()
        StartFlow.idle(0)
        val list = home.findViewById<RecyclerView>(R.id.rvQrTypes)

        assertEquals(8, list.adapter!!.itemCount)
        val shown = texts(list)
        for (section in listOf(R.string.qr_for_content_sharing, R.string.qr_for_social_sharing, R.string.qr_for_forms_surveys, R.string.qr_for_payments)) {
            // The heading text is also the assertion message, so a failure names the missing
            // section.
            assertTrue(home.getString(section), shown.contains(home.getString(section)))
        }
        assertTrue(shown.contains(home.getString(R.string.wifi_type)))

        home.findViewById<EditText>(R.id.edSearch).setText("wifi")
        StartFlow.idle(1)
        val found = texts(list)
        // One adapter item holds both the search_result_ heading and the Wi-Fi type, while the URL
        // type drops out.
        assertEquals(1, list.adapter!!.itemCount)
        assertTrue(found.contains(home.getString(R.string.search_result_)))
        assertTrue(found.contains(home.getString(R.string.wifi_type)))
        assertFalse(found.contains(home.getString(R.string.url_link)))
        home.findViewById<EditText>(R.id.edSearch).setText("review")
        StartFlow.idle(1)
        // Only containment is checked here; the item count for "review" is not.
        assertTrue(texts(list).contains(home.getString(R.string.google_review)))

        home.findViewById<EditText>(R.id.edSearch).setText("zzz")
        StartFlow.idle(1)
        // An unmatched query reports itself only by this toast text.
        assertEquals("No Result Found", ShadowToast.getTextOfLatestToast())
        home.findViewById<EditText>(R.id.edSearch).setText("")
        StartFlow.idle(1)
        // The empty query brings back the same eight items and section headings as before any
        // search.
        assertEquals(8, list.adapter!!.itemCount)
        assertTrue(texts(list).contains(home.getString(R.string.qr_for_social_sharing)))
    }

    /** Every text the laid-out rows show. */
    private fun texts(view: View): List<String> {
        // An exact 1080 px width with an unspecified height lets the list measure to its full
        // content, so layout binds every row and not only those that would fit a screen.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val out = ArrayList<String>()
        // Depth first, parent before children; any TextView subclass, such as a button, adds its
        // text too.
        fun walk(v: View) {
            if (v is TextView) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return out
    }
}
