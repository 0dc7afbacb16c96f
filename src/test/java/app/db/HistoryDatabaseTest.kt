/*
 * Exercises the Room history database on Robolectric: rows go into the created and scanned tables
 * through their DAOs and are read back, updated and deleted. Created rows are checked through
 * findByText. Scanned rows are read with raw SQL through scannedRows, as (txt, isFavourite) pairs.
 * The database comes from AppDataBase.getDatabase and outlives one test, so the scanned table is
 * emptied before its checks.
 */
package app.db

import android.app.Application
import com.example.qrcodegeneratorscanner.db.AppDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HistoryDatabaseTest {
    private val db = AppDataBase.getDatabase(RuntimeEnvironment.getApplication())

    /**
     * Reads every scanned row in cursor order on the IO dispatcher; any non-zero isFavourite
     * counts as true, and an empty table gives an empty list.
     */
    private suspend fun scannedRows(): List<Pair<String, Boolean>> = withContext(Dispatchers.IO) {
        // generateSequence stops at the first null, which comes once moveToNext returns false; use
        // closes the cursor after toList has drained it.
        db.query("SELECT * FROM scannedqrentity", null).use { c ->
            generateSequence { if (c.moveToNext()) c.getString(c.getColumnIndexOrThrow("txt")) to (c.getInt(c.getColumnIndexOrThrow("isFavourite")) != 0) else null }.toList()
        }
    }

    @Test
    fun createdAndScannedRowsAreWrittenReadUpdatedAndDeleted() = runBlocking {
        val created = db.createdQrDao()
        // No id is passed; the checks below expect a positive id once the row is inserted, and
        // qrPath still null.
        created.insert(HistoryItem(txt = "tel:123", url = "", name = "Phone", createdDate = "2024-01-02"))
        val found = created.findByText("tel:123")
        assertEquals(1, found.size)
        assertTrue(found[0].id > 0)
        assertEquals(null, found[0].qrPath)
        // The copy keeps the found row's id, so the update changes that row rather than adding
        // one.
        created.update(found[0].copy(isFavourite = true, qrPath = "/q.png"))
        // Read through historyDao, not createdQrDao: the test expects both DAOs to see the same
        // rows, and single() fails if the update added a second row.
        val updated = db.historyDao().findByText("tel:123").single()
        assertTrue(updated.isFavourite)
        assertEquals("/q.png", updated.qrPath)
        // A prefix of the stored text finds nothing, so findByText matches the whole text.
        assertTrue(created.findByText("tel:12").isEmpty())
        created.delete(updated)
        assertTrue(created.findByText("tel:123").isEmpty())

        // The database is a process-wide singleton: other tests' rows may still be there.
        withContext(Dispatchers.IO) { db.openHelper.writableDatabase.execSQL("DELETE FROM ScannedQrEntity") }
        val scanned = db.scannedQrDao()
        scanned.insert(ScannedQrEntity(txt = "hello", url = "", name = "Text", scannedDate = "2024-01-03"))
        assertEquals(listOf("hello" to false), scannedRows())
        // The update and delete below need the row's id; the table was emptied first, so
        // moveToFirst lands on the only row.
        val id = withContext(Dispatchers.IO) {
            db.query("SELECT id FROM scannedqrentity", null).use { it.moveToFirst(); it.getInt(0) }
        }
        scanned.update(ScannedQrEntity(id, "hello", "", "Text", "2024-01-03", true))
        assertEquals(listOf("hello" to true), scannedRows())
        // Delete gets a new object with the same fields; the empty result shows the stored row is
        // gone.
        scanned.delete(ScannedQrEntity(id, "hello", "", "Text", "2024-01-03", true))
        assertTrue(scannedRows().isEmpty())
    }
}
