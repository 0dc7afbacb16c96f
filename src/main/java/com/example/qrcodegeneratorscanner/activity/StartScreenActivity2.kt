package com.example.qrcodegeneratorscanner.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.qrcode.ui.OnboardingOneFragment
import app.qrcode.ui.OnboardingThreeFragment
import app.qrcode.ui.OnboardingTwoFragment

/**
 * Written from its callers: the legacy onboarding host whose three pages (OnboardingOne, Two and
 * Three fragments) move its viewPager on to the next page from their next buttons.
 */
class StartScreenActivity2 : AppCompatActivity() {

    var viewPager: ViewPager2? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pager = ViewPager2(this)
        pager.id = View.generateViewId()
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 3

            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> OnboardingOneFragment()
                1 -> OnboardingTwoFragment()
                else -> OnboardingThreeFragment()
            }
        }
        viewPager = pager
        setContentView(pager)
    }
}
