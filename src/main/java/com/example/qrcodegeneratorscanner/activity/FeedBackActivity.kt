/*
 * Shows the feedback screen: createBinding inflates ActivityFeedBackBinding, and initViews and
 * initData cast binding back to that type to wire the submit button and set the toolbar title.
 * Back press runs the base handling and then closes the activity.
 */
package com.example.qrcodegeneratorscanner.activity

import androidx.viewbinding.ViewBinding
import app.ui.BaseActivity
import app.qr.ui.FeedbackResultHandler
import com.mbitqrco.qrcodegeneratorscanner.R
import com.mbitqrco.qrcodegeneratorscanner.databinding.ActivityFeedBackBinding
import androidx.activity.result.contract.ActivityResultContracts

class FeedBackActivity : BaseActivity<androidx.viewbinding.ViewBinding>() {
    companion object { const val NO_REQUEST_CODE = 0 }

    /**
     * Registered in a property initializer so the registration happens during construction, before
     * the activity starts, as the result API requires.
     */
    val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        FeedbackResultHandler(this)
    )

    override fun initViews() {

        (binding as ActivityFeedBackBinding).btnSubmitFeedback.setOnClickListener(
            com.applovin.mediation.nativeAds.a(this, 4)
        )

    }

    override fun createBinding(): ViewBinding {

        return ActivityFeedBackBinding.inflate(layoutInflater)

    }

    override fun initData() {

        (binding as ActivityFeedBackBinding).toolbar.titleText.text = getString(R.string.feedback)

    }

    override fun handleBackPress() {

        super.handleBackPress()

        finish()

    }

}
