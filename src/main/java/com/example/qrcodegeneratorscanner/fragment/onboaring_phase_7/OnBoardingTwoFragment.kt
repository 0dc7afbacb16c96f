/*
 * Shows the second onboarding screen, with a swipe hint animation and three choice buttons, and
 * reports the current choice to the host activity's pageLiveData. Click handling is passed to
 * OnBoardingTwoClickListener, which calls back into postSelection and the binding.
 */
package com.example.qrcodegeneratorscanner.fragment.onboaring_phase_7

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.bumptech.glide.Glide
import com.example.qrcodegeneratorscanner.activity.onboarding_phase_7.OnBoardingActivityPhase7
import com.mbitqrco.qrcodegeneratorscanner.R

import app.binding.ButtonBarBinding
import app.ui.BaseBindingFragment
import analytics.CreateQrButtonHelper

class OnBoardingTwoFragment : BaseBindingFragment<ButtonBarBinding>() {

    companion object{
        const val DEFAULT_INDEX = 0
    }

    override fun initViews() {
        CreateQrButtonHelper.getInstance().logEvent(Bundle(), "onboarding_2_view")
        binding.linearLayout.visibility = View.GONE
        val ml = View.VISIBLE
        binding.linearLayout.visibility = ml
        // Requesting a Drawable lets Glide return an animated drawable for the GIF rather than a
        // single-frame bitmap.
        Glide.with(requireContext()).`as`(Drawable::class.java).load(R.drawable.swipe_gif).into(binding.imageView)
        // Each view setup starts with no selection and posts 0, matching the unselected buttons.
        postSelection(0)
        binding.buttonThree.isSelected = false
        binding.buttonFour.isSelected = false
        binding.buttonTwo.isSelected = false
    }

    /**
     * Posts only when the host is OnBoardingActivityPhase7; otherwise nothing happens. postValue
     * hands the value to the main thread, so after several quick posts only the latest may be
     * delivered.
     */
    fun postSelection(option: Int ) {
        (activity as? OnBoardingActivityPhase7)?.pageLiveData?.let {
            val ml = option
            it.postValue(ml)
        }
    }

    override fun initData() {
        binding.buttonOne.setOnClickListener(OnBoardingTwoClickListener(this, 0))
        binding.buttonThree.setOnClickListener(OnBoardingTwoClickListener(this, 1))
        binding.buttonTwo.setOnClickListener(OnBoardingTwoClickListener(this, 2))
        binding.buttonFour.setOnClickListener(OnBoardingTwoClickListener(this, 3))
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return ButtonBarBinding.inflate(inflater)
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
