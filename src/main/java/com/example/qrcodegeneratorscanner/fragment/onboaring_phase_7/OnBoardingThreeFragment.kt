/*
 * Acts as a container page for onboarding. When its views are set up it logs an onboarding_3_view
 * event with an empty Bundle. It then puts a new OnBoardingCreateQrFragment into frameContent and
 * launches a coroutine built by PhaseLiveDataObserver.
 */
package com.example.qrcodegeneratorscanner.fragment.onboaring_phase_7

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import analytics.CreateQrButtonHelper
import app.binding.FrameContainerBinding
import app.ui.BaseBindingFragment
import kotlinx.coroutines.launch

class OnBoardingThreeFragment : BaseBindingFragment<FrameContainerBinding>() {

    companion object {
        const val FIRST_PAGE = 0
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): z1.a {
        return FrameContainerBinding.inflate(inflater)
    }

    override fun initData() {
    }

    override fun initViews() {
        val bundle = Bundle()
        CreateQrButtonHelper.getInstance().logEvent(bundle, "onboarding_3_view")

        val initialFragment = OnBoardingCreateQrFragment()
        addChildFragment(initialFragment)
        // The coroutine runs in this fragment's lifecycleScope, so it is cancelled when that scope
        // ends.
        lifecycleScope.launch(block = PhaseLiveDataObserver(this@OnBoardingThreeFragment, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    override fun onClick(view: View) {

    }

    /**
     * replace removes any fragment already in frameContent, so repeated calls swap children rather
     * than stack them. No back stack entry is kept, so Back does not restore an earlier child.
     * commit is asynchronous, and errors such as committing after state is saved are caught here.
     */
    fun addChildFragment(fragment: OnBoardingCreateQrFragment) {
        try {
            val transaction = childFragmentManager.beginTransaction()
            transaction.replace(binding.frameContent.id, fragment)
            transaction.disallowAddToBackStack()
            transaction.commit()
        } catch (e: Exception) {
            // a failed transaction leaves the container empty
        }

    }
}
