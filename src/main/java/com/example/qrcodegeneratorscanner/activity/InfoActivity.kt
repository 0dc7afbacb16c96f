/*
 * Shows the category items held in MyApplication.historyList as pages of a ViewPager2 with a
 * custom tab strip, opening on the page given by MyApplication.selectedSize. createBinding builds
 * the header-plus-pager binding by hand. initData reads that shared application state, picks a
 * header title from the categories present, and wires the adapter, the tab mediator and the
 * selection. Both back paths hide the keyboard and return RESULT_OK before finishing.
 */
package com.example.qrcodegeneratorscanner.activity

import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.viewpager2.widget.ViewPager2
import app.ui.BaseActivity
import app.binding.MainHeaderBinding
import app.binding.ViewPagerBinding
import com.bumptech.glide.f_2
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.model.CategoryItemModel
import com.example.qrcodegeneratorscanner.view.CustomTabLayout
import com.mbitqrco.qrcodegeneratorscanner.R
import analytics.CreateQrButtonHelper
import androidx.viewbinding.ViewBinding
import com.google.android.material.tabs.TabLayoutMediator
import app.tasks2.TaskDispatcher
import ui.TabSelectionListener
import app.qr.ui.ViewPagerAdapter
import app.garnorex.fragment.PrefsHelper

class InfoActivity : BaseActivity<androidx.viewbinding.ViewBinding>() {
    companion object {
        const val initialPosition = 0
    }

    /**
     * Looks up the toolbar, then the pager. missingId stays on the toolbar when the toolbar is
     * absent, and moves to vpQrCatInfo only after the pager lookup fails, so the exception always
     * names the first missing view.
     */
    override fun createBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_info, null, false)
        // Id of the view that failed to bind, reported in the error
        var missingId = R.id.toolbar
        val toolbarView: View? = f_2.x(R.id.toolbar, view)
        if (toolbarView != null) {
            val toolbar = MainHeaderBinding.bind(toolbarView)
            val viewPager = f_2.x(R.id.vpQrCatInfo, view) as ViewPager2?
            if (viewPager != null) {
                return ViewPagerBinding(view as LinearLayout, toolbar, viewPager)
            }
            missingId = R.id.vpQrCatInfo
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initData() {

        (binding as ViewPagerBinding).apply {

            // Runs before any list check, so it happens even when the list turns out empty.
            CreateQrButtonHelper.initPaymentClient(this@InfoActivity)

            // A null selectedSize falls back to the first page.
            val selectedTab = MyApplication.selectedSize ?: initialPosition

            // Null when historyList is unset; a non-null value that is not an ArrayList throws
            // ClassCastException here.
            val list = MyApplication.historyList as ArrayList<CategoryItemModel>?

            if (!list.isNullOrEmpty()) {

                (contentBinding.tabLayout as CustomTabLayout).visibility = View.VISIBLE

                if (list.isNotEmpty()) {
                    // Title follows the first category group found in the list
                    contentBinding.titleText.text = when {
                        // Branches are tried top to bottom, and the first one with any matching
                        // item wins. A list holding both a calendar and a bitcoin item gets the
                        // calendaring title. Matching is by substring of categoryText, and no
                        // match leaves the title empty.
                        list.any { it.categoryText.contains(getString(R.string.url_link)) } -> getString(R.string.qr_for_content_sharing)
                        list.any { it.categoryText.contains(getString(R.string.facebook_type)) } -> getString(R.string.qr_for_social_sharing)
                        list.any { it.categoryText.contains(getString(R.string.feedback_forms)) } -> getString(R.string.qr_for_forms_surveys)
                        list.any { it.categoryText.contains(getString(R.string.calendar)) } -> getString(R.string.qr_for_calendaring)
                        list.any { it.categoryText.contains(getString(R.string.phone_call)) } -> getString(R.string.qr_for_contact_information)
                        list.any { it.categoryText.contains(getString(R.string.bitcoin)) } -> getString(R.string.qr_for_payments)
                        // Newlines in the maps label are replaced by spaces before matching
                        // against categoryText.
                        list.any { it.categoryText.contains(getString(R.string.google_maps).replace("\n", " ")) } -> getString(R.string.qr_for_location)
                        list.any { it.categoryText.contains(getString(R.string.coupon)) } -> getString(R.string.qr_for_business)
                        else -> ""
                    }
                }

                // The adapter gets a new list holding the same items, so later size changes to
                // historyList do not alter its length.
                val onboardingViewPagerAdapter = ViewPagerAdapter(this@InfoActivity, MutableList(list.size) {list[it]}, 0)
                viewPager.adapter = onboardingViewPagerAdapter

                val tabLayout = (contentBinding.tabLayout as CustomTabLayout)

                // The mediator creates one tab per adapter item and passes each tab to the
                // TaskDispatcher, built on the same list, for setup.
                val tabMediator = TabLayoutMediator(tabLayout, viewPager, TaskDispatcher(list, 6))
                tabMediator.attach()

                tabLayout.addOnTabSelectedListener(TabSelectionListener())

                // getTabAt returns null when selectedTab is out of range, and then no tab is
                // selected. The pager jumps to the page without animation.
                tabLayout.getTabAt(selectedTab)?.select()
                viewPager.setCurrentItem(selectedTab, false)

            } else {
                // Shown when the list is null or empty; the pager is then left without an adapter.
                Toast.makeText(this@InfoActivity, "Something Went Wrong", Toast.LENGTH_SHORT).show()
            }
        }
    }


    override fun onBackPressed() {
        super.onBackPressed()
        PrefsHelper.hideKeyboard(this)
        // The caller receives RESULT_OK with the launching intent as its data.
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Same steps as onBackPressed, in the same order.
     */
    override fun handleBackPress() {
        super.handleBackPress()
        PrefsHelper.hideKeyboard(this)
        setResult(RESULT_OK, intent)
        finish()
    }
}
