/*
 * Shows a three-page how-it-works guide in a ViewPager2, with a tab indicator and Next/Previous
 * buttons. createBinding builds the view binding by hand. initViews then wires a page-change
 * callback and the button listeners onto that binding. initData fills the pager with three
 * HowToUseModel pages and attaches the tab indicator. Both init methods cast the base binding to
 * ActivityHowToUseBinding, so they rely on createBinding returning that type.
 */
package com.example.qrcodegeneratorscanner.activity

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.viewpager2.adapter.b_2
import androidx.viewpager2.widget.ViewPager2
import app.ui.BaseActivity
import app.binding.ActivityHowToUseBinding
import app.binding.MainHeaderBinding
import com.applovin.impl.adview.p_2
import com.bumptech.glide.f_2
import com.example.qrcodegeneratorscanner.model.HowToUseModel
import com.google.android.material.tabs.TabLayout
import com.mbitqrco.qrcodegeneratorscanner.R
import androidx.viewbinding.ViewBinding
import com.google.android.material.tabs.TabLayoutMediator
import app.qr.ui.HowToUsePagerClickListener
import app.qr.ui.ViewPagerAdapter

class HowToUseActivity : BaseActivity<androidx.viewbinding.ViewBinding>() {
    companion object {
        const val initialPosition = 0
    }

    /**
     * Page index held by the activity, starting at the first page (initialPosition, 0).
     */
    var currentPosition = initialPosition
    /**
     * Binds each required view in layout order. Before every lookup, missingId is set to the id
     * being looked up, so the first null result stops the chain and the exception names that view.
     * For example, if btnNext and btnPrevious are found but the card is not, the message carries
     * the resource name of R.id.card.
     */
    override fun createBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_how_to_use, null, false)
        // Id of the view that failed to bind, reported in the error
        var missingId = R.id.btnNext
        val btnNext = f_2.x(R.id.btnNext, view) as AppCompatButton?
        if (btnNext != null) {
            missingId = R.id.btnPrevious
            val btnPrevious = f_2.x(R.id.btnPrevious, view) as AppCompatButton?
            if (btnPrevious != null) {
                missingId = R.id.card
                // The card is only checked for presence; it is not passed to the binding.
                if (f_2.x(R.id.card, view) as CardView? != null) {
                    missingId = R.id.tabIndicator
                    val tabIndicator = f_2.x(R.id.tabIndicator, view) as TabLayout?
                    if (tabIndicator != null) {
                        missingId = R.id.toolbar
                        val toolbarView: View? = f_2.x(R.id.toolbar, view)
                        if (toolbarView != null) {
                            // The toolbar is an included header, so it gets its own
                            // MainHeaderBinding over the found view.
                            val toolbar = MainHeaderBinding.bind(toolbarView)
                            missingId = R.id.viewPager
                            val viewPager = f_2.x(R.id.viewPager, view) as ViewPager2?
                            if (viewPager != null) {
                                return ActivityHowToUseBinding(view as LinearLayout, btnNext, btnPrevious, tabIndicator, toolbar, viewPager)
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }


    override fun initViews() {
        (binding as ActivityHowToUseBinding).apply {
            viewPager.apply {
                val pagerMovementListener = b_2(this@HowToUseActivity, 2)
                // Adds a page change callback to the pager
                registerOnPageChangeCallback(pagerMovementListener)
            }
            // Next and Previous share one listener type, told apart by the second argument: 0 for
            // btnNext, 1 for btnPrevious.
            btnNext.setOnClickListener(HowToUsePagerClickListener(this@HowToUseActivity, 0))
            btnPrevious.setOnClickListener(HowToUsePagerClickListener(this@HowToUseActivity, 1))
        }
    }


    override fun initData() {
        (binding as ActivityHowToUseBinding).apply {
            toolbar.titleText.text = getString(R.string.how_it_works)
            // The pager opens on the first page, so Previous starts hidden but still takes up its
            // space.
            btnPrevious.visibility = View.INVISIBLE

            // Pages appear in list order, from onboarding_1 first to onboarding_3 last.
            val onboardingList = listOf(
                    HowToUseModel(
                            image = R.drawable.onboarding_1,
                            titleText = getString(R.string.title1_start_screen),
                            description = getString(R.string.description1_start_screen)
                    ),

                    HowToUseModel(
                            image = R.drawable.onboarding_2,
                            titleText = getString(R.string.title2_start_screen),
                            description = getString(R.string.description2_start_screen)
                    ),

                    HowToUseModel(
                            image = R.drawable.onboarding_3,
                            titleText = getString(R.string.title3_start_screen),
                            description = getString(R.string.description3_start_screen)
                    )
            )
            val onboardingViewPagerAdapter = ViewPagerAdapter(this@HowToUseActivity, onboardingList, 1)
            viewPager.adapter = onboardingViewPagerAdapter
            // Links the tab indicator to the pager, one tab per page, so three here. The adapter
            // must already be set, since the mediator reads it when attached.
            TabLayoutMediator(tabIndicator, viewPager, p_2(13)).attach()
        }
    }

    override fun handleBackPress() {
        super.handleBackPress()
        // Closes the guide after the base back handling has run.
        finish()
    }
}
