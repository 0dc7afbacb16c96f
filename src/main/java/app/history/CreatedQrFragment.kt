/*
 * Shows the list of created QR codes. initViews reads every createdqrentity row through Room on
 * Dispatchers.IO and sorts it by the saved selectedFilter preference. Then, on the main thread, it
 * keeps the list and shows either the RecyclerView with a HistoryAdapter or the empty-state
 * container. sortList later re-sorts starting from the adapter's current rows and hands them back
 * through updateList. inflateBinding builds the binding by hand, and back press uses the shared
 * homeActivity to return to the home tab.
 */
package app.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import app.binding.HistoryListBinding
import app.data.SortOrder
import app.datastore.SwitchCallback
import app.db.CreatedQrLoader
import app.db.HistoryItem
import app.qr.ui.ActionCallback
import app.sort.QrListComparator
import app.ui.BaseBindingFragment
import app.ui2.HistoryAdapter
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.HomeActivity
import com.mbitqrco.qrcodegeneratorscanner.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CreatedQrFragment : BaseBindingFragment<HistoryListBinding>() {

    var adsAllowed = false
    /**
     * Working list; the adapter gets its own copy, so sorting this list changes the screen only
     * after updateList.
     */
    var items: MutableList<HistoryItem> = mutableListOf()
    var adapter: HistoryAdapter? = null
    val extraItems = ArrayList<com.example.qrcodegeneratorscanner.model.CategoryItemModel>()


    override fun initData() {
        binding.button.setOnClickListener(com.applovin.mediation.nativeAds.a(this, 20))
    }


    override fun onClick(v: View) {

    }

    override fun inflateBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): androidx.viewbinding.ViewBinding {
        val view = inflater.inflate(R.layout.fragment_created_my_qr, container, false)
        // Each required view missing from the layout throws NullPointerException with its resource
        // name, so a layout change fails at inflation instead of later.
        val button = view.findViewById<AppCompatButton?>(R.id.btnCreateNow)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.btnCreateNow)
                )
            )
        val llEmptyCreatedQr = view.findViewById<LinearLayout?>(R.id.llEmptyCreatedQr)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.llEmptyCreatedQr)
                )
            )
        val recyclerView = view.findViewById<RecyclerView?>(R.id.rvCreatedQrList)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.rvCreatedQrList)
                )
            )
        // The root view is cast to ConstraintLayout, so the layout root must stay one.
        return HistoryListBinding(
            view as ConstraintLayout,
            button,
            llEmptyCreatedQr,
            recyclerView
        )
    }


    override fun initViews() {
        adsAllowed = !MyApplication.isPremium
        lifecycleScope.launch(Dispatchers.IO) {
            val dao = appDataBase.createdQrDao()
            // The query has no bind arguments; its createdDate order is kept only for single rows
            // and for ties, since every branch below re-sorts two or more rows with the stable
            // sortWith.
            val query = RoomSQLiteQuery.acquire("SELECT * FROM createdqrentity ORDER BY createdDate", 0)
            val signal = createCancellationSignal()
            val result = CoroutinesRoom.execute(
                dao.database as RoomDatabase,
                false,
                signal,
                CreatedQrLoader(dao, query, 1)
            )
            val items = (result as Collection<HistoryItem>).toMutableList()

            // Apply sorting
            val selectedFilter = ePreferences.a
                .getInt("selectedFilter", -1)

            // A never-saved filter reads as -1 and takes the else branch, QrListComparator(11);
            // saved filters 0, 1, 2 and 3 use 7, 9, 10 and 8.
            when (selectedFilter) {
                0 -> if (items.size > 1) items.sortWith(QrListComparator(7))
                1 -> if (items.size > 1) items.sortWith(QrListComparator(9))
                2 -> if (items.size > 1) items.sortWith(QrListComparator(10))
                3 -> if (items.size > 1) items.sortWith(QrListComparator(8))
                else -> if (items.size > 1) items.sortWith(QrListComparator(11))
            }

            // Go back to Main Thread only for UI update
            withContext(Dispatchers.Main) {
                // Views and the items field are only touched here on the main thread; the IO block
                // above works on its own local list.
                this@CreatedQrFragment.items = items
                val cacheDir = File(requireContext().cacheDir, "createdQrHistory")

                if (items.isNotEmpty()) {
                    binding.container.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE

                    binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
                    adapter = HistoryAdapter(
                        requireContext(),
                        appDataBase,
                        ArrayList(items),
                        cacheDir,
                        { SwitchCallback(this@CreatedQrFragment, 20).invoke(it) },
                        ActionCallback(this@CreatedQrFragment, 3)
                    )

                    binding.recyclerView.adapter = adapter
                } else {
                    // With no rows, adapter keeps its previous value, null on a first load, so
                    // sortList then only sorts items.
                    binding.container.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                }
            }
        }
    }

    override fun onBackPressed() {
        // If homeActivity is null, the back press does nothing here.
        homeActivity?.selectHomeTab()

    }

    fun sortList(sortTypes: SortOrder) {
        // Rows deleted in the adapter are gone from its list only; sorting starts from that list.
        adapter?.let { items = ArrayList(it.items) }
        // Ordinals 0 to 3 use comparators 12, 14, 15 and 13; any other ordinal leaves the list
        // unsorted and the adapter untouched.
        when (sortTypes.ordinal) {
            0 -> {
                if (items.size > 1) items.sortWith(QrListComparator(12))
                adapter?.updateList(items)
            }

            1 -> {
                if (items.size > 1) items.sortWith(QrListComparator(14))
                adapter?.updateList(items)
            }

            2 -> {
                if (items.size > 1) items.sortWith(QrListComparator(15))
                adapter?.updateList(items)
            }

            3 -> {
                if (items.size > 1) items.sortWith(QrListComparator(13))
                adapter?.updateList(items)
            }
        }
    }


    companion object {
        /**
         * Held in the companion, so every instance of this fragment shares it and it is not
         * cleared with any one of them.
         */
        var homeActivity: HomeActivity? = null

    }
}
