package ui

import com.example.qrcodegeneratorscanner.MyApplication
import com.google.android.material.tabs.TabLayout

/**
 * Written from its caller: the category-info tabs of InfoActivity. Like the create screens' tab
 * listeners (PageSelectedListener), the chosen tab becomes MyApplication.selectedSize, the index
 * the category screens open on.
 */
class TabSelectionListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab != null) MyApplication.selectedSize = tab.position
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
