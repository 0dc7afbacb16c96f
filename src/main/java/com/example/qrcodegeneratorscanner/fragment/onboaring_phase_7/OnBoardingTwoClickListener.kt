/*
 * Handles taps on the second onboarding screen's buttons. One button moves the activity's
 * ViewPager forward, and the other three act like a radio group whose choice can also be cleared.
 * Selecting or clearing a choice posts a page value through the fragment's postSelection, where
 * only the scan button ever posts 1. Each change also restyles the text so the selected button is
 * white and the others use txtColor.
 */
package com.example.qrcodegeneratorscanner.fragment.onboaring_phase_7

import android.os.Bundle
import android.view.View

import com.example.qrcodegeneratorscanner.activity.onboarding_phase_7.OnBoardingActivityPhase7
import com.mbitqrco.qrcodegeneratorscanner.R

import analytics.CreateQrButtonHelper

/**
 * The action comes from OnBoardingTwoFragment.initData: 0 for buttonOne, 1 for buttonThree, 2 for
 * buttonTwo, and any other value for buttonFour.
 */
class OnBoardingTwoClickListener(private val fragment: OnBoardingTwoFragment, private val action: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                CreateQrButtonHelper.getInstance().logEvent(Bundle(), "onboarding_2_click_next")
                val on = OnBoardingTwoFragment.DEFAULT_INDEX


                // The target page depends on the activity's ad flag: 3 when adEnabled is true,
                // otherwise 2.
                val n = if ((fragment.requireActivity() as? OnBoardingActivityPhase7)?.adEnabled == true) {
                    3
                } else {
                    2
                }
                (fragment.requireActivity() as? OnBoardingActivityPhase7)?.binding!!.viewPager.setCurrentItem(n)
            }

            1 -> {
                val on = OnBoardingTwoFragment.DEFAULT_INDEX
                // This toggles the selection state, so a second tap on the same button clears it.
                val it = fragment.binding.buttonThree.isSelected.let { !it }
                fragment.binding.buttonThree.isSelected = it
                if (fragment.binding.buttonThree.isSelected) {
                    // This button logs only when it becomes selected, while the other two option
                    // buttons log on every tap.
                    CreateQrButtonHelper.getInstance().logEvent(Bundle(), "onboarding_2_click_create")
                    fragment.postSelection(0)
                    fragment.binding.buttonTwo.isSelected = false
                    fragment.binding.buttonFour.isSelected = false
                    fragment.binding.buttonTwo.setTextColor(fragment.resources.getColor(R.color.txtColor))
                    fragment.binding.buttonFour.setTextColor(fragment.resources.getColor(R.color.txtColor))
                    fragment.binding.buttonThree.setTextColor(fragment.resources.getColor(R.color.white))
                } else {
                    fragment.postSelection(0)
                    fragment.binding.buttonThree.setTextColor(fragment.resources.getColor(R.color.txtColor))
                }
            }

            2 -> {
                val on = OnBoardingTwoFragment.DEFAULT_INDEX
                // The event is logged before the toggle, so both selecting and clearing are
                // recorded.
                CreateQrButtonHelper.getInstance().logEvent(Bundle(), "onboarding_2_click_create_scan")
                fragment.binding.buttonTwo.isSelected = fragment.binding.buttonTwo.isSelected.let { !it }
                if (fragment.binding.buttonTwo.isSelected) {
                    fragment.postSelection(0)
                    // Deselecting the other two buttons keeps at most one option selected at a
                    // time.
                    fragment.binding.buttonThree.isSelected = false
                    fragment.binding.buttonFour.isSelected = false
                    fragment.binding.buttonThree.setTextColor(fragment.resources.getColor(R.color.txtColor))
                    fragment.binding.buttonFour.setTextColor(fragment.resources.getColor(R.color.txtColor))
                    fragment.binding.buttonTwo.setTextColor(fragment.resources.getColor(R.color.white))
                } else {
                    fragment.postSelection(0)
                    fragment.binding.buttonTwo.setTextColor(fragment.resources.getColor(R.color.txtColor))
                }
            }

            else -> {
                val on = OnBoardingTwoFragment.DEFAULT_INDEX
                CreateQrButtonHelper.getInstance().logEvent(Bundle(), "onboarding_2_click_scan")
                val it = fragment.binding.buttonFour.isSelected.let { !it }
                fragment.binding.buttonFour.isSelected = it
                if (fragment.binding.buttonFour.isSelected) {
                    // Only the scan choice posts 1, and clearing it posts 0 again. Example:
                    // tapping buttonFour posts 1, and tapping it again posts 0.
                    fragment.postSelection(1)
                    fragment.binding.buttonThree.isSelected = false
                    fragment.binding.buttonTwo.isSelected = false
                    fragment.binding.buttonThree.setTextColor(fragment.resources.getColor(R.color.txtColor))
                    fragment.binding.buttonTwo.setTextColor(fragment.resources.getColor(R.color.txtColor))
                    fragment.binding.buttonFour.setTextColor(fragment.resources.getColor(R.color.white))
                } else {
                    fragment.postSelection(0)
                    fragment.binding.buttonFour.setTextColor(fragment.resources.getColor(R.color.txtColor))
                }
            }
        }
    }

}
