/*
 * Drives Home's My QR tab over a seeded history of three created and two scanned codes. It checks
 * the created and scanned pages of its ViewPager2: their order under each sort option, favourites,
 * rename, share, delete and opening a row. seed writes the rows plus a cached picture for Gamma.
 * open passes seed to ScanFlow.openHome, so it runs after the tables are emptied and before Home
 * starts. The helpers wait for each page's adapter and lay rows out at a fixed 1080 by 2400 size
 * to reach their views. They read stored columns with raw SQL in id order, so database and screen
 * state are checked apart. Writes happen off the main thread, so checks wait through
 * ScanFlow.awaitTrue.
 */
package app.home

import android.app.Dialog
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.db.HistoryItem
import app.db.ScannedQrEntity
import app.history.CreatedQrFragment
import app.history.ScannedQrFragment
import app.qrcode.ui.WifiFragment
import app.ui2.HistoryAdapter
import app.ui2.RecentQrAdapter
import com.example.qrcodegeneratorscanner.activity.CreateFlow
import com.example.qrcodegeneratorscanner.activity.HistoryItemViewActivity
import com.example.qrcodegeneratorscanner.activity.HomeActivity
import com.example.qrcodegeneratorscanner.activity.ShareQrActivity
import com.example.qrcodegeneratorscanner.activity.StartFlow
import com.mbitqrco.qrcodegeneratorscanner.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** My QR on a history of three created and two scanned codes. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MyQrFragmentTest {

    /**
     * Same folder and name as Gamma's qrPath in seed; the share check reads this file and the
     * delete check expects it gone.
     */
    private val cached = File(RuntimeEnvironment.getApplication().cacheDir, "createdQrHistory/gamma.png")

    /**
     * Insertion order fixes the ids: Beta, Alpha, Gamma, then "scan one" before the barcode. The
     * dates run in that same order from oldest to newest in each table, so newest first gives
     * Gamma, Alpha, Beta.
     */
    private fun seed() {
        val db = ScanFlow.database()
        cached.parentFile!!.mkdirs()
        // These bytes only serve the byte-for-byte comparison in the share check.
        cached.writeBytes(byteArrayOf(1, 2, 3))
        runBlocking {
            db.historyDao().insert(HistoryItem(txt = "https://beta.example", url = "URL", name = "Beta", createdDate = "2025/12/30 10:00"))
            db.historyDao().insert(HistoryItem(txt = "https://alpha.example", url = "URL", name = "Alpha", createdDate = "2026/01/15 10:00"))
            db.historyDao().insert(HistoryItem(txt = "Gamma text", url = "Text", name = "Gamma", createdDate = "2026/02/03 10:00", qrPath = "gamma.png"))
            db.scannedQrDao().insert(ScannedQrEntity(txt = "scan one", url = "QR_CODE", name = "Scanned QR", scannedDate = "2025/12/31 09:00"))
            db.scannedQrDao().insert(ScannedQrEntity(txt = "5901234123457", url = "EAN_13", name = "Scanned Barcode", scannedDate = "2026/01/02 09:00"))
        }
    }

    private fun open(): HomeActivity = ScanFlow.openHome(R.id.myQr) { seed() }.get()

    /**
     * Whatever fragment currently sits in frameLayoutHomeAct; the cast fails unless the My QR tab
     * is showing.
     */
    private fun myQr(home: HomeActivity) = home.supportFragmentManager.findFragmentById(R.id.frameLayoutHomeAct) as MyQrFragment

    private fun createdList(home: HomeActivity): RecyclerView {
        // single() requires exactly one created page among the tab's child fragments.
        val page = myQr(home).childFragmentManager.fragments.filterIsInstance<CreatedQrFragment>().single()
        val list = page.requireView().findViewById<RecyclerView>(R.id.rvCreatedQrList)
        // The page can set its adapter after its view exists, so reading items waits for it.
        ScanFlow.awaitTrue { list.adapter != null }
        return list
    }

    private fun scannedList(home: HomeActivity): RecyclerView {
        // Moves the pager to its second page before looking up the scanned page among the child
        // fragments.
        home.findViewById<ViewPager2>(R.id.viewPager2MyQrFrag).currentItem = 1
        StartFlow.idle(0)
        val page = myQr(home).childFragmentManager.fragments.filterIsInstance<ScannedQrFragment>().single()
        val list = page.requireView().findViewById<RecyclerView>(R.id.rvScannedQrList)
        ScanFlow.awaitTrue { list.adapter != null }
        return list
    }

    /**
     * Created rows are identified by name, scanned rows by their stored text.
     */
    private fun created(list: RecyclerView) = (list.adapter as HistoryAdapter).items.map { it.name }
    private fun scanned(list: RecyclerView) = (list.adapter as RecentQrAdapter).items.map { it.txt }

    /** The row view at [position], after laying the list out. */
    private fun row(list: RecyclerView, position: Int): View {
        // A fixed screen-sized layout binds the rows that fit; the !! below fails for a position
        // not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2400)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun tap(list: RecyclerView, position: Int, id: Int) {
        row(list, position).findViewById<View>(id).performClick()
        StartFlow.idle(0)
    }

    private fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

    /** Picks [option] in the filter popup. */
    private fun sort(home: HomeActivity, option: Int) {
        home.findViewById<View>(R.id.ivFilter).performClick()
        // Takes the application's latest popup window, so the filter icon must just have opened
        // it.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(option).performClick()
        StartFlow.idle(0)
    }

    /** The item screen that tapping row [position] of [list] opens. */
    private fun openRow(home: HomeActivity, list: RecyclerView, position: Int): HistoryItemViewActivity {
        row(list, position).performClick()
        StartFlow.idle(0)
        // StartFlow.next takes the intent Home started for the item screen, and StartFlow.open
        // launches it.
        return StartFlow.open(HistoryItemViewActivity::class.java, StartFlow.next(home, HistoryItemViewActivity::class.java))
    }

    /** An open Wi-Fi code made as a user makes it, today: its form, the editor, Save as PNG. */
    private fun createWifi(home: HomeActivity) {
        val screen = CreateFlow.tapRow(home, home.getString(R.string.wifi_type))
        val form = CreateFlow.form<WifiFragment>(screen)
        // clNone picks the open network option, which the last test sees as "nopass" with an empty
        // password.
        form.binding.clNone.performClick()
        form.binding.edtWifiName.setText("Cafe Guest")
        CreateFlow.done(screen)
        CreateFlow.save(CreateFlow.editor(CreateFlow.awaitEditor(screen))) { it.getBinding().rowPng }
        // Waits until the new code is stored; the tables were emptied on opening, so it is the
        // only created row.
        ScanFlow.awaitTrue { createdColumn("txt").size == 1 }
    }

    private fun createdColumn(column: String): List<String> {
        val values = ArrayList<String>()
        // Values come back as strings in id order, so the integer isFavourite column reads as "0"
        // or "1".
        ScanFlow.database().openHelper.readableDatabase.query("SELECT $column FROM CreatedQrEntity ORDER BY id").use {
            while (it.moveToNext()) values.add(it.getString(0))
        }
        return values
    }

    private fun scannedColumn(column: String): List<String> {
        val values = ArrayList<String>()
        ScanFlow.database().openHelper.readableDatabase.query("SELECT $column FROM ScannedQrEntity ORDER BY id").use {
            while (it.moveToNext()) values.add(it.getString(0))
        }
        return values
    }

    @Test
    fun listsShowBothHistoriesAndSortTogether() {
        val home = open()
        val createdList = createdList(home)
        // Nothing chosen yet: newest row first.
        assertEquals(listOf("Gamma", "Alpha", "Beta"), created(createdList))
        val scannedList = scannedList(home)
        assertEquals(listOf("5901234123457", "scan one"), scanned(scannedList))

        // Each popup option paired with the number it is expected to store under selectedFilter.
        for ((option, filter) in listOf(R.id.llSortAtoZ to 0, R.id.llSortZtoA to 1, R.id.llSortNewest to 2, R.id.llSortOldest to 3)) {
            sort(home, option)
            // -1 is the default read when no selectedFilter was stored.
            assertEquals(filter, StartFlow.prefs().a.getInt("selectedFilter", -1))
            val expectedCreated = when (filter) {
                0 -> listOf("Alpha", "Beta", "Gamma")
                1 -> listOf("Gamma", "Beta", "Alpha")
                2 -> listOf("Gamma", "Alpha", "Beta")
                else -> listOf("Beta", "Alpha", "Gamma")
            }
            // Options 0 and 1 order created rows by name, 2 and 3 by date; seed's dates make
            // newest Gamma, Alpha, Beta.
            assertEquals(expectedCreated, created(createdList))
            // The one choice sorts the scanned page too, by title for 0 and 1 rather than by the
            // shown text.
            val expectedScanned = when (filter) {
                0 -> listOf("5901234123457", "scan one") // by title: "Scanned Barcode" < "Scanned QR"
                1 -> listOf("scan one", "5901234123457")
                2 -> listOf("5901234123457", "scan one")
                else -> listOf("scan one", "5901234123457")
            }
            assertEquals(expectedScanned, scanned(scannedList))
        }
    }

    /** Z to A tapped in the sort popup shows as its selected option, A to Z no longer. */
    @Test
    fun sortPopupMarksTheTappedOrder() {
        val home = open()
        createdList(home)
        // The popup's content view is kept so the selected state is read from the same views that
        // were tapped.
        home.findViewById<View>(R.id.ivFilter).performClick()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        popup.findViewById<View>(R.id.llSortZtoA).performClick()
        StartFlow.idle(0)
        assertTrue(popup.findViewById<View>(R.id.llSortZtoA).isSelected)
        assertFalse(popup.findViewById<View>(R.id.llSortAtoZ).isSelected)
    }

    @Test
    fun favouriteIsMarkedAndRemovedAfterConfirming() {
        val home = open()
        val createdList = createdList(home)
        tap(createdList, 1, R.id.ivFavourite) // Alpha
        // The row shows the heart filled (the list's item marked) before it is tapped again.
        ScanFlow.awaitTrue { createdColumn("isFavourite") == listOf("0", "1", "0") && (createdList.adapter as HistoryAdapter).items[1].isFavourite }

        // A second tap on a filled heart only asks; the flag clears once btnYesRemove is pressed.
        tap(createdList, 1, R.id.ivFavourite)
        latestDialog().findViewById<View>(R.id.btnYesRemove).performClick()
        ScanFlow.awaitTrue { createdColumn("isFavourite") == listOf("0", "0", "0") }

        val scannedList = scannedList(home)
        // Position 1 is "scan one", the older scan under newest first; in id order it is first,
        // hence "1", "0".
        tap(scannedList, 1, R.id.ivFavourite) // "scan one"
        ScanFlow.awaitTrue { scannedColumn("isFavourite") == listOf("1", "0") && (scannedList.adapter as RecentQrAdapter).items[1].isFavourite }
        tap(scannedList, 1, R.id.ivFavourite)
        latestDialog().findViewById<View>(R.id.btnYesRemove).performClick()
        ScanFlow.awaitTrue { scannedColumn("isFavourite") == listOf("0", "0") }
    }

    @Test
    fun renameAndShare() {
        val home = open()
        val createdList = createdList(home)
        // Position 0 is Gamma under newest first, yet last in the id-ordered column checked below.
        tap(createdList, 0, R.id.ivRename) // Gamma
        val dialog = latestDialog()
        dialog.findViewById<EditText>(R.id.input).setText("Gamma renamed")
        dialog.findViewById<View>(R.id.primaryButton).performClick()
        ScanFlow.awaitTrue { createdColumn("name") == listOf("Beta", "Alpha", "Gamma renamed") }
        // The stored name and the shown list are awaited separately, since the list refreshes on
        // its own.
        ScanFlow.awaitTrue { created(createdList)[0] == "Gamma renamed" }

        // Share on a created row sends its saved picture, with its text.
        tap(createdList, 0, R.id.ivShare)
        // Created-row share goes through a chooser; its inner intent's stream is read through the
        // content resolver and compared with the cached file.
        val picture = shadowOf(home).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertArrayEquals(cached.readBytes(), home.contentResolver.openInputStream(picture.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!)!!.readBytes())
        assertEquals("Gamma text", picture.getStringExtra(Intent.EXTRA_TEXT))

        // Share from a scanned row's menu sends its text.
        val scannedList = scannedList(home)
        tap(scannedList, 1, R.id.ivMenu)
        // The row menu's popup content is a ListView: item 0 is Share, and item 1 is Delete in the
        // delete test.
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ListView
        menu.performItemClick(null, 0, 0L) // Share
        var sent = shadowOf(home).nextStartedActivity
        // The scanned share is accepted whether or not it comes wrapped in a chooser, by
        // unwrapping it when it is.
        if (sent.action == Intent.ACTION_CHOOSER) sent = sent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals("scan one", sent.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun deleteAfterConfirmingAndOpenARow() {
        val home = open()
        val createdList = createdList(home)
        tap(createdList, 0, R.id.ivDelete) // Gamma, with its cached image
        latestDialog().findViewById<View>(R.id.btnYesDelete).performClick()
        ScanFlow.awaitTrue { createdColumn("name") == listOf("Beta", "Alpha") }
        // On screen the remaining rows stay newest first: Alpha, then Beta.
        ScanFlow.awaitTrue { created(createdList) == listOf("Alpha", "Beta") }
        // Deleting Gamma also removes its cached picture.
        assertFalse(cached.exists())

        val scannedList = scannedList(home)
        tap(scannedList, 0, R.id.ivMenu) // the barcode row
        (shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ListView).performItemClick(null, 1, 1L) // Delete
        latestDialog().findViewById<View>(R.id.btnYesDelete).performClick()
        ScanFlow.awaitTrue { scannedColumn("txt") == listOf("scan one") }
        ScanFlow.awaitTrue { scanned(scannedList) == listOf("scan one") }
        // Sorting afterwards keeps the deleted rows out of both lists.
        sort(home, R.id.llSortAtoZ)
        assertEquals(listOf("Alpha", "Beta"), created(createdList))
        assertEquals(listOf("scan one"), scanned(scannedList))

        // A row opens the item screen with the stored code.
        row(scannedList, 0).performClick()
        StartFlow.idle(0)
        val item = StartFlow.next(home, HistoryItemViewActivity::class.java)
        // The item screen gets the stored text and format, with the scanned_qr label as its type.
        assertEquals("scan one", item.getStringExtra("qrData"))
        assertEquals("QR_CODE", item.getStringExtra("format"))
        assertEquals(home.getString(R.string.scanned_qr), item.getStringExtra("type"))
    }

    /** An open Wi-Fi code created today sorts by date among older ones, shows its date and opens as Wi-Fi, with no password. */
    @Test
    fun createdWifiCodeSortsByDateAndOpensAsWifi() {
        // Wi-Fi is a premium type: the user buys a plan first.
        val home = StartFlow.buyPremium(ScanFlow.openHome(R.id.home).get())
        // Made before seed runs, the Wi-Fi code has the lowest id but the newest date, so the
        // sorts below can only be by date.
        createWifi(home)
        seed()
        home.findViewById<View>(R.id.bottomNavBar).findViewById<View>(R.id.myQr).performClick()
        StartFlow.idle(0)
        val list = createdList(home)
        // The test does not fix the Wi-Fi code's name; it is found as the one name that was not
        // seeded.
        val wifi = created(list).single { it !in listOf("Alpha", "Beta", "Gamma") }
        sort(home, R.id.llSortNewest)
        assertEquals(listOf(wifi, "Gamma", "Alpha", "Beta"), created(list))
        sort(home, R.id.llSortOldest)
        assertEquals(listOf("Beta", "Alpha", "Gamma", wifi), created(list))
        // Under oldest first the Wi-Fi row is at position 3; its date shows as year/month/day
        // hour:minute.
        assertTrue(Regex("\\d{4}/\\d{2}/\\d{2} \\d{2}:\\d{2}").matches(row(list, 3).findViewById<TextView>(R.id.tvDate).text))

        val item = openRow(home, list, 3)
        assertEquals(item.getString(R.string.wi_fi_type), item.binding.tvResultType.text.toString())
        // The expected text formats ssid_security_password with the network name, "nopass" and an
        // empty password.
        assertEquals(item.getString(R.string.ssid_security_password, "Cafe Guest", "nopass", ""), item.binding.tvResult.text.toString())
    }

    /** A scanned contact card, opened from the Scanned list; Copy copies it and Share shares it. */
    @Test
    fun scannedContactCardCopiesAndShares() {
        val home = ScanFlow.openHome(R.id.scan).get()
        // The vCard is decoded as a scan; Home then starts the result screen, which is taken off
        // the started queue.
        ScanFlow.feed(ScanFlow.scanTab(home), ScanFlow.qrFrame("BEGIN:VCARD\nVERSION:3.0\nN:Doe;Jane;;\nTEL:+15550100\nEND:VCARD"))
        StartFlow.next(home, ShareQrActivity::class.java)
        // Waits for the history row before switching tabs, so the scanned page lists it.
        ScanFlow.awaitTrue { ScanFlow.scannedRows().size == 1 }
        home.findViewById<View>(R.id.bottomNavBar).findViewById<View>(R.id.myQr).performClick()
        StartFlow.idle(0)
        val item = openRow(home, scannedList(home), 0)
        val shown = item.binding.tvResult.text.toString()
        assertTrue(shown.contains("Jane"))

        item.binding.btnContactCopy.performClick()
        // Copy puts the shown text on the clipboard trimmed, while Share below sends it untrimmed
        // inside a chooser.
        assertEquals(shown.trim(), item.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())
        item.binding.btnContactShare.performClick()
        val sent = shadowOf(item).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals(shown, sent.getCharSequenceExtra(Intent.EXTRA_TEXT).toString())
    }
}
