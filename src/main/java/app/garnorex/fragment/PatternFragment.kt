/*
 * Shows the body-pattern shapes as a four-column grid of icons, built from a fixed list of 29
 * drawables that all start unselected and handed with the host activity to GarnoRexOptionAdapter.
 * The fragment itself only builds the binding, fills the grid, hides the activity's colour pickers
 * on resume and forwards back presses to patternSheet. Both garnoRexActivity and patternSheet are
 * plain properties that the caller must set; while either is null, the step that needs it is
 * skipped.
 */
package app.garnorex.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.qrcodegeneratorscanner.activity.GarnoRexActivity
import com.example.qrcodegeneratorscanner.model.PatternModel
import com.mbitqrco.qrcodegeneratorscanner.R
import app.binding.ConstraintListBinding
import app.ui.BaseListFragment
import app.ui2.GarnoRexOptionAdapter

@Suppress("DEPRECATION")
class PatternFragment : BaseListFragment<ConstraintListBinding>() {

    /**
     * Must be set before initViews. While it is null, the grid is left without an adapter and
     * onResume does nothing.
     */
    var garnoRexActivity: GarnoRexActivity? = null
    var patternSheet: ShapeFragment? = null


    override fun bindListeners() {

    }

    override fun initViews() {
        val binding = binding
        val gridLayoutManager = GridLayoutManager(requireContext(), 4)
        binding.recyclerView.layoutManager = gridLayoutManager
        // The list order fixes each icon's grid position, four per row, so the 29 entries fill
        // seven full rows plus one icon on the eighth. The final 0 argument is passed straight to
        // the adapter.
        val adapter = garnoRexActivity?.let {
            GarnoRexOptionAdapter(
                it,
                arrayListOf<PatternModel>(
                    PatternModel(R.drawable.ic_body_pattern_square, false),
                    PatternModel(R.drawable.ic_body_pattern_circle, false),
                    PatternModel(R.drawable.ic_body_pattern_diamond, false),
                    PatternModel(R.drawable.ic_body_pattern_spaqrkle, false),
                    PatternModel(R.drawable.ic_body_pattern_rounded_ends, false),
                    PatternModel(R.drawable.ic_body_pattern_triangle, false),
                    PatternModel(R.drawable.ic_body_rounded_horizontal, false),
                    PatternModel(R.drawable.ic_body_rounded_vertical, false),
                    PatternModel(R.drawable.ic_body_pattern_rounded_square, false),
                    PatternModel(R.drawable.ic_hexagone_new, false),
                    PatternModel(R.drawable.ic_body_two_corner_rounded, false),
                    PatternModel(R.drawable.ic_butterfly_body_pattern, false),
                    PatternModel(R.drawable.ic_reverse_pyramid_body_pattern, false),
                    PatternModel(R.drawable.ic_panda_face_body_pattern, false),
                    PatternModel(R.drawable.ic_plus_body_pattern, false),
                    PatternModel(R.drawable.ic_irregular_heptagon_body_pattern, false),
                    PatternModel(R.drawable.ic_fish_body_pattern, false),
                    PatternModel(R.drawable.ic_flower_body_pattern, false),
                    PatternModel(R.drawable.ic_flag_body_pattern, false),
                    PatternModel(R.drawable.ic_house_body_pattern, false),
                    PatternModel(R.drawable.ic_candy_body_pattern, false),
                    PatternModel(R.drawable.ic_start_body_pattern, false),
                    PatternModel(R.drawable.ic_flower_stem_vector_body_pattern, false),
                    PatternModel(R.drawable.ic_bottle_body_pattern, false),
                    PatternModel(R.drawable.ic_heart_body_pattern, false),
                    PatternModel(R.drawable.ic_sunflower_body_pattern, false),
                    PatternModel(R.drawable.ic_startfish_body_pattern, false),
                    PatternModel(R.drawable.ic_cleaner_body_pattern, false),
                    PatternModel(R.drawable.ic_seven_point_start_body_pattern, false)
                ),
                0
            )
        }
        binding.recyclerView.adapter = adapter

    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ConstraintListBinding {
        // Inflate layout
        val view: View = inflater.inflate(R.layout.fragment_body_pattern, container, false)

        // Found views
        val rvViewTemplate = view.findViewById<RecyclerView>(R.id.rvBodyPattern)
        // A layout lacking rvBodyPattern fails here with the resource's full name, instead of with
        // a later null dereference.
        if (rvViewTemplate == null) {
            val resourceName = view.resources.getResourceName(R.id.rvBodyPattern)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        // Return binding object
        return ConstraintListBinding(
            view as ConstraintLayout, rvViewTemplate
        )
    }

    override fun onBackPressed() {
        patternSheet?.onBackPressed()
    }

    override fun onClick(view: View?) {

    }

    override fun onResume() {
        super.onResume()
        // Coming back to this tab hides the colour pickers, the same call that ColorFragment's tab
        // taps make.
        garnoRexActivity?.toggleColorPickers(false)
    }
}
