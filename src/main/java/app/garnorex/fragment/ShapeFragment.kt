/*
 * Hosts an eye-pattern page and a pattern page in a pager linked to a tab strip. Both child
 * fragments receive the activity and this fragment as their callback target. garnoRexActivity must
 * therefore be set before initViews runs; if it is null, no pager adapter or tabs are created.
 */
package app.garnorex.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.binding.TabPagerBinding
import app.qr.ui.ViewPagerAdapter
import app.ui.BaseBindingFragment
import com.example.qrcodegeneratorscanner.activity.GarnoRexActivity
import com.google.android.material.tabs.TabLayoutMediator
import app.tasks2.TaskDispatcher

class ShapeFragment : BaseBindingFragment<TabPagerBinding>() {

    companion object

    var garnoRexActivity: GarnoRexActivity? = null

    override fun inflateBinding(inflater: LayoutInflater, containerView: ViewGroup?): ViewBinding =
        TabPagerBinding.inflate(inflater, containerView, false)

    override fun initViews() {


        // Both children are created together here, so each view creation builds new instances.
        garnoRexActivity?.let { activity ->
            val fragmentList = listOf(

                EyePatternFragment().apply {
                    editActivity = activity
                    this.listener = this@ShapeFragment
                },
                PatternFragment().apply {
                    this.garnoRexActivity = activity
                    this.patternSheet = this@ShapeFragment
                }



            )

            // Using childFragmentManager and this fragment's lifecycle ties the pages to this
            // fragment, not to the activity.
            binding.viewPager.adapter = ViewPagerAdapter(
                childFragmentManager,
                this.lifecycle,
                fragmentList
            )
            // attach() calls this once for each page position. Tab setup goes to TaskDispatcher,
            // and the click listener makes tapping a tab jump the pager straight to that position.
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                TaskDispatcher(this, 0).onConfigureTab(tab, position)
                tab.view.setOnClickListener {
                    binding.viewPager.currentItem = position
                }
            }.attach()

        }


    }




    override fun initData() {  }
    override fun onClick(v: View) {


    }

    override fun onBackPressed() {
        garnoRexActivity?.handleBackPress()
    }
}
