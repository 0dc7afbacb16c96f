/*
 * Shows the scanned-QR history using a button, a LinearLayout and a RecyclerView. inflateBinding
 * builds the binding from those three required child views. initViews reads every row of
 * scannedqrentity on the IO dispatcher, orders the rows by the saved filter code, and hands the
 * fragment to setupHistoryList on the main thread. scannedQrs and adapter are shared with
 * sortScannedQrs, which re-sorts whatever the adapter currently holds.
 */
package app.history

import android.annotation.SuppressLint
import android.database.Cursor
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import app.binding.BatchListBinding
import app.data.SortOrder
import app.db.ScannedQrEntity
import app.qr.ui.ClickActionListener
import app.ui.BaseBindingFragment
import app.ui2.RecentQrAdapter
import com.bumptech.glide.f_2
import com.example.qrcodegeneratorscanner.activity.HomeActivity
import com.mbitqrco.qrcodegeneratorscanner.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ScannedQrFragment : BaseBindingFragment<BatchListBinding>() {
    /**
     * While this is null, sortScannedQrs sorts scannedQrs in place but pushes nothing to a list.
     */
    var adapter:RecentQrAdapter?=null
    companion object{
        /**
         * A static field, so onBackPressed can reach the activity; while it is null, back presses
         * do nothing here.
         */
        @JvmField
        var homeActivity: HomeActivity? = null
    }
    /**
     * Replaced wholesale by initViews and by sortScannedQrs rather than edited item by item.
     */
    var scannedQrs = mutableListOf<ScannedQrEntity>()

    @SuppressLint("NotifyDataSetChanged")
    override fun initData() {
        binding.button.setOnClickListener(ClickActionListener(4))
    }
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): BatchListBinding {
        val view = inflater.inflate(R.layout.fragment_scanned_my_qr, container, false)
        // Tracks the view id reported if a required child is missing
        var missingId = R.id.btnScanNow
        // The views are looked up in order, and missingId is advanced before each next lookup, so
        // the error names the first view not found; for example, if the button is found but the
        // layout is not, it names llEmptyScannedQr.
        val button = f_2.x(R.id.btnScanNow, view) as AppCompatButton?
        if (button != null) {
            missingId = R.id.llEmptyScannedQr
            val layout = f_2.x(R.id.llEmptyScannedQr, view) as LinearLayout?
            if (layout != null) {
                missingId = R.id.rvScannedQrList
                val recyclerView = f_2.x(R.id.rvScannedQrList, view) as RecyclerView?
                if (recyclerView != null) {
                    // The root view is cast to ConstraintLayout, so a layout with a different root
                    // type fails here.
                    return BatchListBinding(view as ConstraintLayout, button, layout, recyclerView)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun initViews() {
        lifecycleScope.launch(Dispatchers.IO) {
            // The query takes zero bind arguments; it is released in the finally block once the
            // cursor is read.
            val query = RoomSQLiteQuery.acquire("SELECT * FROM scannedqrentity", 0)
            val database: RoomDatabase = appDataBase
            database.assertNotSuspendingTransaction()
            // Runs without cancellation support; the resulting cursor must be closed by this code.
            val cursor: Cursor = androidx.room.util.query(database, query, false, null)
            val list = try {
                // Each column index is resolved once before the loop, and a missing column throws
                // here, ending the load.
                val idIndex = getColumnIndexOrThrow(cursor, "id")
                val txtIndex = getColumnIndexOrThrow(cursor, "txt")
                val urlIndex = getColumnIndexOrThrow(cursor, "url")
                val nameIndex = getColumnIndexOrThrow(cursor, "name")
                val scannedDateIndex = getColumnIndexOrThrow(cursor, "scannedDate")
                val isFavouriteIndex = getColumnIndexOrThrow(cursor, "isFavourite")
                val entities = ArrayList<ScannedQrEntity>(cursor.count)
                while (cursor.moveToNext()) {
                    val id = cursor.getInt(idIndex)
                    // These four columns are read as nullable, but the !! operators below turn a
                    // NULL in any of them into a NullPointerException that ends the load.
                    val txt = if (cursor.isNull(txtIndex)) null else cursor.getString(txtIndex)
                    val url = if (cursor.isNull(urlIndex)) null else cursor.getString(urlIndex)
                    val name = if (cursor.isNull(nameIndex)) null else cursor.getString(nameIndex)
                    val scannedDate = if (cursor.isNull(scannedDateIndex)) null else cursor.getString(scannedDateIndex)
                    // The integer flag maps nonzero to true, so 1 gives true and 0 gives false.
                    val isFavourite = cursor.getInt(isFavouriteIndex) != 0
                    entities.add(ScannedQrEntity(id, txt!!, url!!, name!!, scannedDate!!, isFavourite))
                }
                entities
            } finally {
                // This runs even when column lookup or entity construction throws, so the cursor
                // and query are never left open.
                cursor.close()
                query.release()
            }
            scannedQrs = list.toMutableList()
            // Codes 0 to 3 match A_TO_Z, Z_TO_A, DSC_DATE and ASC_DATE in sortScannedQrs; the
            // default -1 or any other value sorts by id, highest first.
            val selectedFilter = ePreferences.a.getInt("selectedFilter", -1)
            when (selectedFilter) {
                0 -> scannedQrs.sortBy { it.name }
                1 -> scannedQrs.sortByDescending { it.name }
                // scannedDate is compared as text, so the order follows character order of the
                // stored strings.
                2 -> scannedQrs.sortByDescending { it.scannedDate }
                3 -> scannedQrs.sortBy { it.scannedDate }
                else -> scannedQrs.sortByDescending { it.id }
            }
            // Views may only be touched on the main thread, so the list setup switches there after
            // the IO work.
            withContext(Dispatchers.Main) {
                setupHistoryList(this@ScannedQrFragment)
            }
        }

    }
    override fun onBackPressed() {

        homeActivity?.selectHomeTab()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun sortScannedQrs(sortTypes: SortOrder) {
        // Rows deleted in the adapter are gone from its list only; sorting starts from that list.
        adapter?.let { scannedQrs = ArrayList(it.items) }
        // Only the four orders below sort and update the adapter; any other SortOrder leaves
        // scannedQrs as an unsorted copy of the adapter's items.
        when (sortTypes) {
            SortOrder.DSC_DATE -> {
                scannedQrs.sortByDescending { it.scannedDate }
                // The same mutable list is handed on after each sort, so the adapter and
                // scannedQrs see one ordering.
                adapter?.replaceItems(scannedQrs)

            }
            SortOrder.ASC_DATE -> {
                scannedQrs.sortBy { it.scannedDate }
                adapter?.replaceItems(scannedQrs)

            }
            SortOrder.A_TO_Z -> {
                scannedQrs.sortBy { it.name }
                adapter?.replaceItems(scannedQrs)

            }
            SortOrder.Z_TO_A -> {
                scannedQrs.sortByDescending { it.name }
                adapter?.replaceItems(scannedQrs)

            }
            else -> {
            }
        }
    }

    override fun onClick(view: View?) {

    }
}
