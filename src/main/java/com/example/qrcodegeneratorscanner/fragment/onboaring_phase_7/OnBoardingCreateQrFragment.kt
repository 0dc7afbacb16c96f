/*
 * Shows an onboarding screen with eight selectable options and one action button. initData gives
 * actionButton its click listener. initViews observes nativeAdKind3 from the CreateQrButtonHelper
 * singleton, with this fragment as the lifecycle owner. It then clears the selected flag on all
 * eight options and gives each option its own OnBoardingThreeCheckListener, built from this
 * fragment and an index.
 */
package com.example.qrcodegeneratorscanner.fragment.onboaring_phase_7

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.CreateQrOnBoardingBinding
import observer.ObserverCallback
import app.ui.BaseBindingFragment
import analytics.CreateQrButtonHelper

class OnBoardingCreateQrFragment : BaseBindingFragment<CreateQrOnBoardingBinding>() {
    var currentPage = 0

    companion object {
        const val INITIAL_PAGE = 0
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): z1.a {
        // Only the inflater is passed, so the view is not attached to the container here; the
        // fragment's returned view is placed by the fragment system.
        return CreateQrOnBoardingBinding.inflate(inflater)
    }

    override fun initData() {
        binding.actionButton.setOnClickListener(com.applovin.mediation.nativeAds.a(this, 22))
    }

    override fun initViews() {
        CreateQrButtonHelper.getInstance().nativeAdKind3.observe(this, ObserverCallback(this, 4))

        // These resets run before any listener is attached, so none of them reach the per-option
        // listeners set below.
        binding.optionOne.isSelected = false
        binding.optionSix.isSelected = false
        binding.optionSeven.isSelected = false
        binding.optionEight.isSelected = false
        binding.optionFive.isSelected = false
        binding.optionFour.isSelected = false
        binding.optionThree.isSelected = false
        binding.optionTwo.isSelected = false
        // The second argument is the option's position: optionOne gets 0 and each following option
        // one more, up to 7 for optionEight.
        binding.optionOne.setOnCheckedChangeListener(OnBoardingThreeCheckListener(this, 0))
        binding.optionTwo.setOnCheckedChangeListener(OnBoardingThreeCheckListener(this, 1))
        binding.optionThree.setOnCheckedChangeListener(OnBoardingThreeCheckListener(this, 2))
        binding.optionFour.setOnCheckedChangeListener(OnBoardingThreeCheckListener(this, 3))
        binding.optionFive.setOnCheckedChangeListener(OnBoardingThreeCheckListener(this, 4))
        binding.optionSix.setOnCheckedChangeListener(OnBoardingThreeCheckListener(this, 5))
        binding.optionSeven.setOnCheckedChangeListener(OnBoardingThreeCheckListener(this, 6))
        binding.optionEight.setOnCheckedChangeListener(OnBoardingThreeCheckListener(this, 7))
    }

    override fun onClick(view: View) {
    }

    override fun onPause() {
        super.onPause()
        Log.e("on_boarding", "onPause")
    }

    override fun onResume() {
        super.onResume()
    }
}
