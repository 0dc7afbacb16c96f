/*
 * Shows gallery images in a ViewPager with one tab per entry of the list passed to populateTabs.
 * initData shows the tab strip, sets the title and refresh button, and runs a TaskRunnable on a
 * single background thread with a Handler on the main looper. populateTabs then builds the pager
 * adapter and the tabs, hides the progress bar and selects the tab at selectedTabPosition.
 */
package com.example.qrcodegeneratorscanner.fragment.garnoRex

import com.google.android.material.tabs.TabLayout
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import app.binding.ViewPagerProgressBinding
import app.binding.TabItemBinding
import app.qr.ui.PageSelectedListener
import app.ui.BaseActivity
import app.ui2.ImagePagerAdapter
import app.ui2.TaskRunnable
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.model.ImageData
import com.example.qrcodegeneratorscanner.view.CustomTabLayout
import com.mbitqrco.qrcodegeneratorscanner.R
import java.util.ArrayList
import java.util.concurrent.Executors

class GalleryActivity : BaseActivity<androidx.viewbinding.ViewBinding>() {

    companion object {
       val DEFAULT_TAB_POSITION = 0
    }

    /**
     * This is read only at the end of populateTabs to choose the first selected tab, and it starts
     * at 0.
     */
    var selectedTabPosition = 0
    override fun createBinding(): ViewBinding {
        return ViewPagerProgressBinding.inflate(layoutInflater)
    }


    override fun initData() {
        val binding=(binding as ViewPagerProgressBinding)
        (binding.contentBinding.tabLayout as CustomTabLayout).setVisibility(View.VISIBLE)

        binding.contentBinding.titleText.text = getString(R.string.gallery)
        binding.contentBinding.refreshButton.setVisibility(View.VISIBLE)
        binding.contentBinding.refreshButton.setOnClickListener(
            com.applovin.mediation.nativeAds.a(
                this,
                18
            )
        )
        // shutdown does not cancel the task already submitted; it lets that task finish and then
        // lets the thread end, so no executor lingers.
        val executor = Executors.newSingleThreadExecutor()
        executor.execute(TaskRunnable(9,
            this,
            Handler(Looper.getMainLooper())))
        executor.shutdown()
    }

    override fun handleBackPress() {
        super.handleBackPress()
        finish()
    }

    /**
     * The same images list feeds the adapter, so pages and tabs match by index. The entry at 0
     * becomes the "All" tab, and every other entry is labelled with the folderName of the first
     * ImageData stored under that key in MyApplication.settingsMap. For three keys the tabs read
     * "All" followed by two folder names. A key with no map entry, or with an empty list, throws.
     */
    fun populateTabs(images: ArrayList<String>) {
        val binding=(binding as ViewPagerProgressBinding)
        binding.textView.setVisibility(View.GONE)

        val imagePagerAdapter =
            ImagePagerAdapter(supportFragmentManager, images)
        binding.viewPager.setAdapter(imagePagerAdapter)
        for (position in 0 until images.size) {
            if (position == 0) {
                val tabLayout = binding.contentBinding.tabLayout as CustomTabLayout
                val newTab = (binding.contentBinding.tabLayout as CustomTabLayout).h()
                newTab.setText("All")
                tabLayout.b(newTab, tabLayout.c.size, tabLayout.c.isEmpty())
            } else {
                val tabLayout = binding.contentBinding.tabLayout as CustomTabLayout
                val newTab = (binding.contentBinding.tabLayout as CustomTabLayout).h()
                newTab.setText((MyApplication.settingsMap[images[position]] as ArrayList<ImageData>?)!![0].folderName)
                tabLayout.b(newTab, tabLayout.c.size, tabLayout.c.isEmpty())
            }

            val tab: TabLayout.Tab = (binding.contentBinding.tabLayout as CustomTabLayout).g(position)!!

            val e = (binding.contentBinding.tabLayout as CustomTabLayout).g(position)
            // The text of the tab returned for this position is put into an inflated
            // item_custom_tab view, which becomes that tab's customView.
            val name = e!!.text.toString()

            val binding1 =
                TabItemBinding.bind(
                    LayoutInflater.from(this).inflate(R.layout.item_custom_tab, null, false)
                )
            binding1.tabTextView.text = name
            tab.customView = binding1.root

        }


        // This keeps the tab strip's selection and indicator following swipes in the ViewPager.
        val tabLayoutOnPageChangeListener =
            TabLayout.TabLayoutOnPageChangeListener(
                (binding.contentBinding.tabLayout as CustomTabLayout)
            )
        binding.viewPager.addOnPageChangeListener(tabLayoutOnPageChangeListener)
        binding.progressBar.setVisibility(View.GONE)
        val selectedTab = (binding.contentBinding.tabLayout as CustomTabLayout).g(
            selectedTabPosition
        )
        Log.e("tab_selected", "$selectedTabPosition")
        // The select call is skipped when no tab is returned for selectedTabPosition.
        selectedTab?.select()
        (binding.contentBinding.tabLayout as CustomTabLayout).a(PageSelectedListener(this, 3))
    }
}
