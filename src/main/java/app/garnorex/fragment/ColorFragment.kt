/*
 * Shows a four-column colour grid with three tabs that switch between body-pattern, eye-pattern
 * and background colour lists. The current choice lives in the shared
 * MyApplication.eyePatternFragmentTag string: initViews starts it at eye pattern,
 * ColorTabClickListener rewrites it on each tab tap, and onResume reads it back to restore the tab
 * highlight. Colours come from the host GarnoRexActivity's colorModels, so garnoRexActivity has to
 * be set before the views are initialised.
 */
package app.garnorex.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.GarnoRexActivity
import com.mbitqrco.qrcodegeneratorscanner.R
import app.binding.TabSelectorBindingBase
import app.ui.BaseListFragment
import app.ui2.OptionAdapter

class ColorFragment : BaseListFragment<TabSelectorBindingBase>() {

    var garnoRexActivity: GarnoRexActivity? = null


    override fun bindListeners() {
        val binding = binding
        // Tab-to-index mapping: tabTwo gives body pattern (0), tabThree gives eye pattern (1) and
        // tabOne gives background (2).
        binding.tabTwo.setOnClickListener(ColorTabClickListener(this, 0))
        binding.tabThree.setOnClickListener(ColorTabClickListener(this, 1))
        binding.tabOne.setOnClickListener(ColorTabClickListener(this, 2))
    }

    override fun initViews() {
        MyApplication.eyePatternFragmentTag = "EyePatternColorFragment"
        setColorAdapter(MyApplication.eyePatternFragmentTag)
    }


    fun setColorAdapter(tag: String?) {
        val binding = binding
        val gridLayoutManager = GridLayoutManager(requireContext(), 4)
        binding.colorList.layoutManager = gridLayoutManager
        // The grid is filled only for the three known tags, and the tag is read from the shared
        // field rather than from the argument. Any other value leaves the grid's adapter as it
        // was.
        if (MyApplication.eyePatternFragmentTag == "BodyPatternColorFragment" || MyApplication.eyePatternFragmentTag == "EyePatternColorFragment" || MyApplication.eyePatternFragmentTag == "BgColor") {
            if (garnoRexActivity == null) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.message_please_try_again),
                    Toast.LENGTH_SHORT
                ).show()
            }

            // With no activity, the user sees a retry toast and the grid gets a null adapter,
            // which empties it.
            var adapter: OptionAdapter? = null
            if (garnoRexActivity != null) {
                adapter = OptionAdapter(
                    garnoRexActivity!!,
                    garnoRexActivity!!.colorModels,
                    tag
                )
            }
            binding.colorList.adapter = adapter
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): TabSelectorBindingBase {
        return DataBindingUtil.inflate(
            inflater, R.layout.fragment_color, container, false
        )
    }

    override fun onBackPressed() {
        garnoRexActivity?.handleBackPress()
    }

    override fun onClick(view: View?) {
    }

    override fun onResume() {
        super.onResume()
        // Only the body-pattern tag highlights tabTwo. Every other tag, background included,
        // highlights tabThree.
        if (MyApplication.eyePatternFragmentTag == "BodyPatternColorFragment") {
            binding.setTabThreeSelected(false)
            binding.setTabTwoSelected(true)
            binding.setTabOneSelected(false)
        } else {
            binding.setTabThreeSelected(true)
            binding.setTabTwoSelected(false)
            binding.setTabOneSelected(false)
        }
    }
}
