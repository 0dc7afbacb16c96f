/*
 * Shows the first onboarding screen: setting up the views logs an "onboarding_1_view" event and
 * starts observing the shared onboarding native ad, and setting up data attaches a click handler
 * to the continue button. The remaining overrides add nothing beyond the base class.
 */
package com.example.qrcodegeneratorscanner.fragment.onboaring_phase_7

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.applovin.mediation.nativeAds.a

import app.binding.ContinueBaseBinding
import app.ui.BaseBindingFragment
import analytics.CreateQrButtonHelper
import qr.FragmentLiveDataObserver

class OnBoardingOneFragment : BaseBindingFragment<ContinueBaseBinding>() {
    companion object {
        private const val DEFAULT_INDEX = 0
    }


    override fun initViews() {
        CreateQrButtonHelper.getInstance().logEvent(Bundle(), "onboarding_1_view")
        // With this fragment as the lifecycle owner, ad updates stop arriving once the fragment is
        // destroyed.
        CreateQrButtonHelper.getInstance().onboardingNativeAd.observe(this, FragmentLiveDataObserver(this, 3))
    }

    override fun initData() {
        binding.continueButton.setOnClickListener(a(this, 21))
    }



    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return ContinueBaseBinding.inflate(getLayoutInflater())
    }

    override fun onClick(v: View?) {
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }
}
