/*
 * First onboarding page: when its views are set up, it logs an onboarding_1_view event and binds a
 * model with the first image, title and description. Its button gets a click listener built from
 * this fragment and 13.
 */
package app.qrcode.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.binding.ButtonTextHowToUseBinding
import app.ui.BaseBindingFragment
import analytics.CreateQrButtonHelper
import com.example.qrcodegeneratorscanner.model.HowToUseModel
import com.mbitqrco.qrcodegeneratorscanner.R

class OnboardingOneFragment : BaseBindingFragment<ButtonTextHowToUseBinding>(){
    companion object { const val defaultValue = 0 }

    override fun initData() {
        binding.button.setOnClickListener(com.applovin.mediation.nativeAds.a(this, 13))
    }

    override fun initViews() {
        CreateQrButtonHelper.getInstance().logEvent(Bundle(), "onboarding_1_view")
        binding.howToUseModel = HowToUseModel(
            R.drawable.onboarding1,
             getString(R.string.title_1_start_screen),
             getString(R.string.description_1_start_screen)
        )
    }
    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        // Inflated with attachToRoot false, so the fragment framework, not this call, adds the
        // view to the parent.
        return androidx.databinding.DataBindingUtil.inflate<ButtonTextHowToUseBinding>(inflater, R.layout.fragment_onboarding_one, parent, false)

    }

    override fun onClick(view: View?) {}

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

}
