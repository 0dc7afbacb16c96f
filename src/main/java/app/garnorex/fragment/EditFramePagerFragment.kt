/*
 * Fills one page of an editing pager with a RecyclerView. The layout and adapter depend on
 * editFrame.viewType: a linear text list, or a four-column grid of colours, styles or backgrounds.
 * On every page type, observers on MyApplication's colour and type LiveData push each value into
 * every card in items and then post one redraw to the page view. Text pages also observe margins,
 * and background pages refresh their grid on tab events. editFrame and the other setup fields are
 * read once, when initViews runs. items is read again on every observed change, so replacing it
 * later changes which cards get updates but not the adapter already built.
 */
package app.garnorex.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import w4.GradientColorAdapter
import app.adapters.TextEditAdapter
import w4.TextStyleAdapter
import app.binding.EditFrameBaseBinding
import app.qr.ui.FunctionObserver
import app.ui.BaseBindingFragment
import app.ui2.GarnoRexOptionAdapter
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.GarnoRexActivity
import com.example.qrcodegeneratorscanner.model.EditFrame
import com.example.qrcodegeneratorscanner.model.EditFrameViewType
import com.example.qrcodegeneratorscanner.model.FontStyle
import base.TextStickerItem
import com.example.qrcodegeneratorscanner.model.QrBgColorModel
import com.example.qrcodegeneratorscanner.model.BgColorType
import com.mbitqrco.qrcodegeneratorscanner.R

/**
 * One page of the edit pager. editFrame.viewType picks which option grid it fills. editActivity
 * must be set before setupViews for the colour and background pages, and textStyle for the style
 * page, or the `!!` accesses throw.
 */
class EditFramePagerFragment : BaseBindingFragment<EditFrameBaseBinding>() {
    /**
     * When null, initViews still sets up the view pool and the colour and type observers, but the
     * page gets no layout manager or adapter.
     */
    var editFrame: EditFrame? = null
    /**
     * Read with a safe call on back press, so back does nothing while it is null.
     */
    var editActivity: GarnoRexActivity? = null
    var itemsBackup: List<EditCardView>? = null
    var textAdapter: TextEditAdapter? = null
    var styleAdapter: TextStyleAdapter? = null
    var colorAdapter: GradientColorAdapter? = null
    var textList: ArrayList<TextStickerItem>? = null
    var shadowList: ArrayList<Int>? = null
    var styleList: ArrayList<FontStyle>? = null
    var frames: Any? = null
    var isNewFrame: Boolean = false
    var textColor: ArrayList<Any?>? = null
    var textStyle: ArrayList<Any?>? = null
    var isPremium: Boolean = false
    /**
     * The cards that the LiveData observers write into. The empty default makes every observer a
     * no-op and sends the text page to its hint.
     */
    var items : List<EditCardView> = emptyList()
    // Card redraws are posted to the page view; without a view there is nothing to redraw.
    private val pageView: View? get() = view
    /**
     * Queues the task on the view's message queue, so it runs on the main thread after the current
     * work finishes. It returns post's Boolean, which callers here ignore.
     */
    private fun View.updateTask(task: () -> Unit) = post(task)
    /**
     * The hosting activity handles back; this fragment does not pop itself.
     */
    override fun onBackPressed() {
        editActivity?.finishEditing()
    }

    override fun onClick(v: View?) {}

    override fun initData() {
    }

    /**
     * Only the inflater is passed, and container is not used.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): z1.a {
        return EditFrameBaseBinding.inflate(inflater)
    }

    override fun initViews() {
        // Tells the RecyclerView that adapter changes do not alter its own size, so it can skip
        // measuring itself again on updates.
        binding.recyclerView.setHasFixedSize(true)
        // A new pool is made on each initViews call and set only on this RecyclerView, so recycled
        // views are not shared with other pages.
        val viewPool = EditFrameViewPool()
        binding.recyclerView.setRecycledViewPool(viewPool)

        // These observers use the fragment view as lifecycle owner, not the activity. They
        // receive values only while the page view lives and are removed when it is
        // destroyed.
        MyApplication.colorLiveData.observe(
            viewLifecycleOwner,
            FunctionObserver {
                // Each card gets the emitted value and then has its gradient removed, one card
                // after another. This all happens synchronously, before the single redraw below is
                // queued.
                items.forEach { item ->
                    item.setColor(it)
                    item.removeColorGradient()
                }
                // The values above are applied immediately, but redrawing is deferred to
                // updateTask. When pageView is null, no card is invalidated.
                pageView?.updateTask{
                    // items is read again when the posted task runs. If the list was replaced in
                    // the meantime, the cards of the new list are the ones invalidated.
                    items.forEach { item ->
                        item.invalidate()
                    }
                }
            },
        )
        // Same pattern as the colour observer: the style is set on every card now, and one
        // deferred pass invalidates them all.
        MyApplication.typeLiveData.observe(
            viewLifecycleOwner,
            FunctionObserver {
                items.forEach { item ->

                    item.setTextStyle(it)
                }
                pageView?.updateTask{
                    items.forEach { item ->
                        item.invalidate()
                    }
                }
            },
        )

        // Any viewType not matched below falls to the empty else. That leaves the RecyclerView
        // with no layout manager or adapter.
        editFrame?.let {
            when (it.viewType) {
                EditFrameViewType.EDIT_TEXT -> {
                    // Without the flag (isPremium) the text page stays blank: no adapter and no hint
                    // text.
                    if (isPremium) {

                        // With an empty items list, the hint is shown and nothing else is set up.
                        // No layout manager, adapter or margin observer is registered.
                        if (items.isEmpty()) {
                            binding.hintText.visibility = View.VISIBLE
                        } else {

                            // Set to true on this path and not reset anywhere in this file.
                            MyApplication.isEnabled = true
                            binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
                            // The adapter receives a copy made by toMutableList. Later changes to
                            // items do not reach the adapter's list, and the adapter's changes do
                            // not reach items.
                            textAdapter = TextEditAdapter(
                                requireContext(),
                                items.toMutableList(),
                                requireActivity(),
                                TabTextUpdater(this),
                                TextCallback(this, 1)
                            )
                            binding.recyclerView.adapter = textAdapter


                            // Registered only for a premium text page with cards. It goes through
                            // viewLifecycleOwner, so it ends with the page view.
                            MyApplication.marginLiveData.observe(
                                viewLifecycleOwner,
                                FunctionObserver {

                                    items.forEach { item ->
                                        item.setVerticalMargin(it)
                                        // The same value feeds both axes. For example, an emitted
                                        // 12 sets the vertical and the horizontal margin to 12 on
                                        // every card.
                                        item.setHorizontalMargin(it)
                                    }
                                    pageView?.updateTask {
                                        items.forEach { item ->
                                            item.invalidate()
                                        }
                                    }
                                },
                            )

                        }
                    }
                }

                EditFrameViewType.TEXT_COLOR -> {
                    // Four columns: N colours fill ceil(N / 4) rows, so 10 colours give 3 rows.
                    binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
                    // Only models with isColor true are kept, taken as a snapshot now. Later
                    // changes to colorModels do not reach this grid. editActivity!! throws if the
                    // activity was not assigned.
                    colorAdapter = GradientColorAdapter(
                        editActivity!!, editActivity!!.colorModels.filter { model -> model.isColor }.toList(),
                        isPremium
                    )
                    binding.recyclerView.adapter = colorAdapter
                }

                EditFrameViewType.TEXT_STYLE -> {

                    // A null styleList gives an empty grid rather than an error, while a null
                    // textStyle throws.
                    styleAdapter = TextStyleAdapter(
                        requireActivity(),
                       styleList?.toMutableList()?: mutableListOf(),
                        isPremium,
                        textStyle!!
                    )

                    // styleList is copied before it is handed over, so later edits to the field do
                    // not appear in the grid.
                    binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
                    binding.recyclerView.adapter = styleAdapter
                }

                EditFrameViewType.BACKGROUND -> {

                    // 32 entries: positions 0–21 are SOLID (bg_color_1 to bg_color_22) and
                    // positions 22–31 are GRADIENT start/end pairs 1 to 10. In four columns, that
                    // makes 8 full rows.
                    val allList: ArrayList<QrBgColorModel> = arrayListOf(
                        QrBgColorModel(BgColorType.SOLID, R.color.bg_color_1),
                        QrBgColorModel(BgColorType.SOLID, R.color.bg_color_2),
                        QrBgColorModel(BgColorType.SOLID, R.color.bg_color_3),
                        QrBgColorModel(BgColorType.SOLID, R.color.bg_color_4),
                        QrBgColorModel(BgColorType.SOLID, R.color.bg_color_5),
                        QrBgColorModel(BgColorType.SOLID, R.color.bg_color_6),
                        QrBgColorModel(BgColorType.SOLID, R.color.bg_color_7),
                        QrBgColorModel(BgColorType.SOLID, R.color.bg_color_8),
                        QrBgColorModel(BgColorType.SOLID, R.color.bg_color_9),
                        QrBgColorModel(BgColorType.SOLID, R.color.bg_color_10),
                        QrBgColorModel(BgColorType.SOLID, R.color.bg_color_11),
                        QrBgColorModel(BgColorType.SOLID, R.color.bg_color_12),
                        QrBgColorModel(BgColorType.SOLID, R.color.bg_color_13),
                        QrBgColorModel(BgColorType.SOLID, R.color.bg_color_14),
                        QrBgColorModel(BgColorType.SOLID, R.color.bg_color_15),
                        QrBgColorModel(BgColorType.SOLID, R.color.bg_color_16),
                        QrBgColorModel(BgColorType.SOLID, R.color.bg_color_17),
                        QrBgColorModel(BgColorType.SOLID, R.color.bg_color_18),
                        QrBgColorModel(BgColorType.SOLID, R.color.bg_color_19),
                        QrBgColorModel(BgColorType.SOLID, R.color.bg_color_20),
                        QrBgColorModel(BgColorType.SOLID, R.color.bg_color_21),
                        QrBgColorModel(BgColorType.SOLID, R.color.bg_color_22),
                        QrBgColorModel(
                            BgColorType.GRADIENT,
                            startColor = R.color.bg_color_start_1,
                            endColor = R.color.bg_color_end_1
                        ),
                        QrBgColorModel(
                            BgColorType.GRADIENT,
                            startColor = R.color.bg_color_start_2,
                            endColor = R.color.bg_color_end_2
                        ),
                        QrBgColorModel(
                            BgColorType.GRADIENT,
                            startColor = R.color.bg_color_start_3,
                            endColor = R.color.bg_color_end_3
                        ),
                        QrBgColorModel(
                            BgColorType.GRADIENT,
                            startColor = R.color.bg_color_start_4,
                            endColor = R.color.bg_color_end_4
                        ),
                        QrBgColorModel(
                            BgColorType.GRADIENT,
                            startColor = R.color.bg_color_start_5,
                            endColor = R.color.bg_color_end_5
                        ),
                        QrBgColorModel(
                            BgColorType.GRADIENT,
                            startColor = R.color.bg_color_start_6,
                            endColor = R.color.bg_color_end_6
                        ),
                        QrBgColorModel(
                            BgColorType.GRADIENT,
                            startColor = R.color.bg_color_start_7,
                            endColor = R.color.bg_color_end_7
                        ),
                        QrBgColorModel(
                            BgColorType.GRADIENT,
                            startColor = R.color.bg_color_start_8,
                            endColor = R.color.bg_color_end_8
                        ),
                        QrBgColorModel(
                            BgColorType.GRADIENT,
                            startColor = R.color.bg_color_start_9,
                            endColor = R.color.bg_color_end_9
                        ),
                        QrBgColorModel(
                            BgColorType.GRADIENT,
                            startColor = R.color.bg_color_start_10,
                            endColor = R.color.bg_color_end_10
                        )
                    )

                    binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
                    // editActivity!! throws here if the activity was not assigned before
                    // initViews.
                    val adapter = GarnoRexOptionAdapter(editActivity!!, allList, 1)
                    binding.recyclerView.adapter = adapter

                    // Only a value of exactly true rebinds the whole grid; false and null are
                    // ignored. allList itself is never changed here, so the refresh only rebinds
                    // the same 32 entries.
                    MyApplication.tabLiveData.observe(
                        viewLifecycleOwner,
                        FunctionObserver { isTab ->

                            if (isTab == true) {
                                adapter.notifyDataSetChanged()

                            }
                        },
                    )
                }

                else -> {}
            }
        }
    }
}
