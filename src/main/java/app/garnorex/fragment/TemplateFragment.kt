/*
 * Shows downloadable QR templates in a three-column grid, where one row type spans the full width,
 * and pages in more as the list scrolls. The caller fills templates, garnoRexActivity and
 * themeName before the view is built. initViews then prepends a blank Theme, builds a
 * TemplateAdapter with this fragment and several callbacks, and attaches a
 * ThemePaginationListener. A MyApplication.historyLiveData change, or a search text differing from
 * MyApplication.pendingName on resume, redraws every row. Failed bundle downloads come back
 * through onBundleDownloadFailed.
 */
package app.garnorex.fragment

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import com.example.qrcodegeneratorscanner.view.DonutProgress
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.GarnoRexActivity
import com.example.qrcodegeneratorscanner.api.templete.TemplateViewModel
import com.example.qrcodegeneratorscanner.model.template.Theme
import com.mbitqrco.qrcodegeneratorscanner.R
import app.binding.RecyclerListBinding2
import app.data.NetworkMonitor
import app.data.TemplateListener
import app.qr.ui.ActionCallback
import db.ItemClickListener
import app.ui.BaseListFragment
import app.ui2.TemplateAdapter
import dagger.hilt.android.AndroidEntryPoint

@Suppress("DEPRECATION")
@AndroidEntryPoint
class TemplateFragment : EditHiltFragment<RecyclerListBinding2>(), TemplateListener {

    var templates: List<Theme>? = null
    /**
     * Being lateinit, reading it in initViews before the caller sets it throws. That throw is
     * caught and only logged, which leaves the grid empty.
     */
    lateinit var garnoRexActivity: GarnoRexActivity
    var selectedPosition: Int = 0
    var spanCount = 0

    var themeName = ""
    var searchQuery: String = ""
    lateinit var adapter: TemplateAdapter
    var paginationListener: ThemePaginationListener? = null
    /** 1 once no further page is to be requested; the scroll listener asks for more only otherwise. */
    var pageState = 0

    val viewModel: TemplateViewModel by viewModels()
    /**
     * A new NetworkMonitor is created on every read, and requireContext makes any read throw while
     * the fragment is detached.
     */
    val networkUtils: NetworkMonitor
        get() = NetworkMonitor(requireContext())

    override fun bindListeners() {

    }

    override fun initViews() {
        // Tied to viewLifecycleOwner, so the observer goes away with the view. The isInitialized
        // check covers history changes that arrive before an adapter exists, for example when
        // templates is null.
        MyApplication.historyLiveData.observe(viewLifecycleOwner) {
            if (::adapter.isInitialized) {
                adapter.notifyDataSetChanged()
            }
        }

        // While templates is null, no adapter or scroll listener is attached.
        templates?.let { list ->
            try {
                // Empty theme entry first, followed by the loaded templates
                val mutableList = ArrayList<Theme>()
                mutableList.add(
                    Theme(
                        "",
                        0,
                        "",
                        0,
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        true
                    )
                )
                // The prepended entry shifts every loaded template down by one, so adapter
                // position n holds list item n-1.
                mutableList.addAll(list)

                val currentActivity = garnoRexActivity
                val fragmentActivity = requireActivity()
                val currentThemeName = themeName
                val currentTAG = MyApplication.pendingKey
                val currentSearchQuery = searchQuery
                // The adapter receives the theme name, MyApplication.pendingKey and search text as
                // they are at this moment, so later reassignment of those fields does not reach
                // it.
                adapter = TemplateAdapter(
                    currentActivity, fragmentActivity, mutableList, currentThemeName, currentTAG, currentSearchQuery,
                    this,
                    ItemClickListener(this),
                    ThemeBundleCheckLambda(this, 1),
                    ActionCallback(this, 1),
                    ResetEditStateLambda(this, 0),
                    ResetEditStateLambda(this, 1),
                    ResetEditStateLambda(this, 2),
                )

                // Turning off change animations stops rows from cross-fading when they are
                // redrawn. The cast throws if the animator is not a SimpleItemAnimator, and that
                // throw is caught below.
                val itemAnimator = binding.recyclerView.itemAnimator as (SimpleItemAnimator)
                itemAnimator.supportsChangeAnimations = false
                val gridLayoutManager = GridLayoutManager(
                    requireContext(), 3
                )
                gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        val viewType = adapter.getItemViewType(position)
                        // View type 2 takes the whole row (3 spans) and every other type takes one
                        // cell, so a type-2 row sits alone above rows of three normal templates.
                        return if (viewType == 2) {
                            gridLayoutManager.spanCount
                        } else {
                            1
                        }
                    }
                }
                binding.recyclerView.setHasFixedSize(true)
                binding.recyclerView.layoutManager = gridLayoutManager
                binding.recyclerView.adapter = adapter
                // The listener gets the loaded list without the blank entry, so its size is one
                // less than the adapter's item count.
                paginationListener = ThemePaginationListener(list, gridLayoutManager, this)
                binding.recyclerView.addOnScrollListener(paginationListener!!)
            } catch (exception: Exception) {
                exception.printStackTrace()
                Log.e("QR Code Generator &amp; Scanner", Unit.toString())
            }
        }
    }


    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): RecyclerListBinding2 {
        val view = inflater.inflate(R.layout.fragment_frame_category, null, false)

        // Found views
        val rvViewTemplate = view.findViewById<RecyclerView>(R.id.rvViewTemplate)
        if (rvViewTemplate == null) {
            val resourceName = view.resources.getResourceName(R.id.rvViewTemplate)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        // Return binding object
        return RecyclerListBinding2(
            view as ConstraintLayout, rvViewTemplate
        )
    }

    override fun onResume() {
        super.onResume()
        // Only a search text that differs from MyApplication.pendingName triggers a redraw. The
        // safe cast returns early when no TemplateAdapter is attached yet.
        if (searchQuery != MyApplication.pendingName) {
            val adapter = binding.recyclerView.adapter as? TemplateAdapter ?: return
            adapter.notifyDataSetChanged()
        }
    }

    override fun onBackPressed() {
        try {
            // Does nothing when the host activity is not an GarnoRexActivity.
            val activity = requireActivity() as? GarnoRexActivity ?: return
            activity.handleBackPress()
        } catch (exception: Exception) {
            exception.printStackTrace()
            Log.e("QR Code Generator &amp; Scanner", Unit.toString())
        }
    }

    override fun onClick(view: View?) {
    }

    /**
     * A failed bundle download puts the row back to its not-downloaded look and asks for a
     * connection (the same steps as ShowNoInternetCoroutine).
     */
    fun onBundleDownloadFailed(progress: DonutProgress, previewView: ImageView, placeholderView: ImageView) {
        Toast.makeText(requireContext(), getString(R.string.please_check_your_internet_connection), Toast.LENGTH_SHORT).show()
        progress.visibility = View.GONE
        previewView.visibility = View.VISIBLE
        placeholderView.visibility = View.VISIBLE
    }
}
