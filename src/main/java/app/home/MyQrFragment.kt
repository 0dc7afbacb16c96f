/*
 * Builds a two-tab pager holding the created and scanned QR lists and wires a filter button that
 * sorts both. The static homeActivity must be set before initViews runs. When it is null, no tabs,
 * pager or filter listener are set up, and only the analytics event is sent. The same activity
 * reference is copied into the static fields of both child fragments. The child instances placed
 * in the pager are also passed to the filter listener, so sorting acts on the fragments actually
 * shown.
 */
package app.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.FragmentMyQrBinding
import app.history.CreatedQrFragment
import app.history.ScannedQrFragment
import app.qr.ui.SaveLinkAltCoroutine
import app.qr.ui.ViewPagerAdapter
import app.ui.BaseBindingFragment
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.HomeActivity
import com.google.android.material.tabs.TabLayoutMediator
import com.mbitqrco.qrcodegeneratorscanner.R

class MyQrFragment : BaseBindingFragment<FragmentMyQrBinding>() {

    companion object {
        /**
         * Shared by all instances and read by initViews and onBackPressed; it keeps its value
         * until reassigned.
         */
        var homeActivity: HomeActivity? = null
    }

    override fun initViews() {
         // Sent on every initViews call, even when the pager setup below is skipped.
         app.util.TextHelper.sendEmptyBundle(MyApplication.instance, "my_qr_view")
        if (homeActivity != null) {
            // Titles are looked up by pager position, so their order must match fragmentsList.
            val tabNamesList = listOf(
                getString(R.string.created_qr ),
                getString(R.string.scanned_qr )
            )
            val createdQrFragment = CreatedQrFragment()
            // Each child gets an empty arguments bundle; its only setup here is the static
            // homeActivity.
            val createdArgs = Bundle()
            CreatedQrFragment.homeActivity = homeActivity
            createdQrFragment.arguments = createdArgs
            val scannedQrFragment = ScannedQrFragment()
            val scannedArgs = Bundle()
            ScannedQrFragment.homeActivity = homeActivity
            scannedQrFragment.arguments = scannedArgs
            val fragmentsList = listOf<Fragment>(createdQrFragment, scannedQrFragment)
            // Using childFragmentManager and this fragment's lifecycle ties the pages to this
            // fragment rather than to the activity.
            val viewPagerAdapter = ViewPagerAdapter(childFragmentManager, lifecycle, fragmentsList)
            binding.viewPager2MyQrFrag.adapter = viewPagerAdapter
            TabLayoutMediator(binding.tabLayoutMyQrFrag, binding.viewPager2MyQrFrag) { tab, position ->
                tab.text = tabNamesList[position]
            }.attach()

            // The listener receives this fragment, the same two child instances shown in the
            // pager, and the value 6.
            binding.ivFilter.setOnClickListener(
                SaveLinkAltCoroutine(this, createdQrFragment, scannedQrFragment, 6)
            )
        }
    }

    override fun onBackPressed() {
        // Returns to the home tab through the activity; does nothing if no activity has been set.
        homeActivity?.selectHomeTab()
    }

    override fun initData() {

    }

    override fun onClick(v: View?) {
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMyQrBinding {
        return FragmentMyQrBinding.inflate(inflater, container, false)
    }
}
