/*
 * Second onboarding screen. It inflates fragment_onboarding_two with data binding and logs an
 * onboarding_2_view event. It binds a HowToUseModel built from the second start-screen image,
 * title and description, then sets the continue button's listener.
 */
package app.qrcode.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.HowToUseBinding
import app.ui.BaseBindingFragment
import com.applovin.mediation.nativeAds.a
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.model.HowToUseModel
import com.mbitqrco.qrcodegeneratorscanner.R

class OnboardingTwoFragment : BaseBindingFragment<HowToUseBinding>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): HowToUseBinding {
        // attachToParent is false because the fragment's container adds the returned view itself.
        // Attaching here as well would add it twice.
        val inflatedBinding = DataBindingUtil.inflate<HowToUseBinding>(
            inflater,
            R.layout.fragment_onboarding_two,
            container,
            false
        )
        return inflatedBinding
    }




    override fun initData() {
        // The listener is built by a, given this fragment and 15.
        binding.continueButton.setOnClickListener(
            a(this, 15)
        )
    }

    override fun initViews() {
        // The content layout is made visible before the model is bound.
        binding.layoutContent.visibility = View.VISIBLE
        val bundle = Bundle()
        MyApplication.instance.logEvent(bundle, "onboarding_2_view")
        binding.howToUseModel = HowToUseModel(
            R.drawable.onboarding2,
            getString(R.string.title_2_start_screen),
            getString(R.string.description_2_start_screen)

            )
    }

    override fun onClick(view: View) {

    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }
}
