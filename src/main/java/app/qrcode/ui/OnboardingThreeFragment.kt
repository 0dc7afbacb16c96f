/*
 * Shows an onboarding page. The layout is inflated through data binding. initViews logs an
 * onboarding_3_view analytics event and fills a HowToUseModel with the page's image, title and
 * description. initData attaches the button's click listener.
 */
package app.qrcode.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import analytics.CreateQrButtonHelper
import app.binding.ButtonTextHowToUseAltBinding
import app.ui.BaseBindingFragment
import com.example.qrcodegeneratorscanner.model.HowToUseModel
import com.mbitqrco.qrcodegeneratorscanner.R

class OnboardingThreeFragment :
    BaseBindingFragment<ButtonTextHowToUseAltBinding>() {
    companion object { const val PAGE_INDEX = 0 }
    public override fun initData() {
        binding.button.setOnClickListener(com.applovin.mediation.nativeAds.a(this, 14))
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): ViewBinding {
        // attachToParent is false, so the fragment framework adds the root view itself; the
        // binding is returned as the base class's ViewBinding.
        return androidx.databinding.DataBindingUtil.inflate<ButtonTextHowToUseAltBinding>(
            inflater,
            R.layout.fragment_onboarding_three,
            viewGroup,
            false
        )
    }

    override fun initViews() {
        CreateQrButtonHelper.getInstance().logEvent(Bundle(), "onboarding_3_view")
        val binding = binding
        // Setting the model on the binding lets the layout's expressions read the image and text;
        // the strings are resolved here, so they follow the current locale.
        binding.howToUseModel = HowToUseModel(
            R.drawable.onboarding3,
            getString(R.string.title_3_start_screen),
            getString(R.string.description_3_start_screen)
        )
    }

    /**
     * Does nothing for any view.
     */
    public override fun onClick(view: View?) {}

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }
}
