/*
 * Dispatches the premium screen's clicks by action code onto the PremiumActivity it holds. Codes 0
 * to 2 choose a plan by setting selectedPlanIndex and isLoading together and highlighting that
 * card. Code 7 later reads both values to decide which product list to buy from. Other codes go
 * back, open the policy or terms page, move to HomeActivity, or close the task. A purchase starts
 * only when isPurchaseAcknowledged is true; otherwise a toast is shown.
 */
package app.qr.ui

import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import app.binding.BasePremiumBinding
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.HomeActivity
import com.example.qrcodegeneratorscanner.activity.PremiumActivity
import com.mbitqrco.qrcodegeneratorscanner.R
import app.garnorex.fragment.PrefsHelper

class PremiumClickListener (val activity: PremiumActivity, val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            // Weekly is index 0 and monthly (code 2) is index 1, both with isLoading false. Yearly
            // (code 1) is index 2 with isLoading true. Code 7 depends on these pairs staying
            // consistent.
            0 -> {
                activity.selectedPlanIndex = 0
                activity.isLoading = false
                activity.selectPlanCard((activity.binding as BasePremiumBinding).cardWeekly)
            }
            1 -> {
                activity.selectedPlanIndex = 2
                activity.isLoading = true
                activity.selectPlanCard((activity.binding as BasePremiumBinding).cardYearly)
            }
            2->{
                activity.selectedPlanIndex = 1
                activity.isLoading = false
                activity.selectPlanCard((activity.binding as BasePremiumBinding).cardMonthly)
            }
            3->
            {
                activity.onBackPressedAction()
            }
            4->
            {
                // Codes 4 and 5 open the privacy policy and terms pages through
                // PrefsHelper.openUrl, each with a localized title.
                PrefsHelper.openUrl(activity, "https://www.qrstudio.example/privacy-policy.html",activity.getString(R.string.privacy_policy))
            }
            5->
            {
                PrefsHelper.openUrl(activity, "https://www.qrstudio.example/terms-of-service.html",activity.getString(R.string.terms_of_service))
            }
            6->
            {

                // Finishing after the start keeps Back from returning to the premium screen.
                activity.startActivity(Intent(activity, HomeActivity::class.java))
                activity.finish()

            }
            7->{
                analytics.CreateQrButtonHelper.disableForMoment(view!!)
                if(activity.isPurchaseAcknowledged)
                {
                    // With isLoading true, which only the yearly card sets here, purchaseList[0]
                    // is bought directly with no offer token set, and selectedPlanIndex is
                    // ignored.
                    if(activity.isLoading) {

                        val paramsBuilder = l.y_2()
                        paramsBuilder.C(activity.purchaseList[0] as o3.u_2?)
                        val productParams = paramsBuilder.l()
                        val billingParamsBuilder = o3.j_2.a()
                        val productList = listOf(productParams)
                        billingParamsBuilder.c = ArrayList(productList)
                        val billingRequest = billingParamsBuilder.a()
                        activity.mBillingClient.launchBillingFlow(activity, billingRequest)
                    }
                    else
                    {
                        if(activity.isPurchaseAcknowledged)
                        {
                            val selectedIndex = activity.selectedPlanIndex

                            // The copy swaps entries 0 and 1, so index 0 picks the original
                            // skuList[1] and index 1 the original skuList[0]; activity.skuList
                            // keeps its order. skuList needs at least two entries or indexing
                            // throws.
                            val copiedList: MutableList<o3.u_2> =
                                ArrayList(activity.skuList)

                            val temp: o3.u_2 = copiedList[0]   // save index 0
                            copiedList[0] = copiedList[1]           // move 1 → 0
                            copiedList[1] = temp

                            Log.d("TOKENNN", copiedList[selectedIndex].toString())
                            Log.d("TOKENNN2",(copiedList[selectedIndex].i!![0]).a)
                            val offerDetails = copiedList[selectedIndex].i

                            val paramsBuilder = l.y_2()
                            paramsBuilder.C(copiedList[selectedIndex])
                            // offerToken is the a field of the first element of i. A null i throws
                            // at !!, and an empty token throws IllegalArgumentException; neither
                            // is caught in this listener.
                            val offerToken = (copiedList[selectedIndex].i!!).get(0).a
                            if (TextUtils.isEmpty(offerToken)) {
                                throw IllegalArgumentException("offerToken can not be empty")
                            }
                            paramsBuilder.d = offerToken
                            val productList = listOf(paramsBuilder.l())

                            val billingParamsBuilder = o3.j_2.a()
                            billingParamsBuilder.c = ArrayList(productList)
                            val billingRequest = billingParamsBuilder.a()
                            // Both purchase paths wrap a single product entry in the builder's c
                            // list before launching the flow.
                            activity.mBillingClient.launchBillingFlow(activity, billingRequest)
                        }
                        else
                        {
                            Toast.makeText(activity, "Sorry server not connected!", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
                else
                {
                    Toast.makeText(activity, "Sorry server not connected!", Toast.LENGTH_SHORT).show()
                }
            }
            else->{
                // finishAffinity closes this activity and the ones below it in the same task.
                activity.finishAffinity()
            }
        }
    }
}
