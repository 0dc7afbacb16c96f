/*
 * Handles subscription product-detail results for two owners chosen by mode: mode 0 fills a
 * PremiumActivity, and any other mode fills a SubscriptionController. On result code 0 with a
 * non-empty list, the list is copied into the owner. Each entry whose c matches a known product id
 * triggers a UI-thread price update keyed by its index. Mode 0 then always starts a second query
 * for the lifetime in-app product, whose answer goes to ProductDetailsListener.
 */
package app.qr.ui

import android.util.Log
import com.example.qrcodegeneratorscanner.activity.PremiumActivity
import com.google.gson.Gson
import dialog.SubscriptionController
import app.dispatch.ObservingActivity

class BillingResultListener(val owner: Any, val mode: Int) : o3.v_2 {

    override fun a(billingResult: o3.l_2, skuList: ArrayList<o3.u_2>) {
        when (mode) {
            0 -> {
                // Only result code 0 is treated as success; any other code is just logged.
                if (billingResult.a == 0) {
                    Log.d("InAppPur", "-------Subscripation Item : ${skuList.size}----------")
                    Log.d("InAppPur", "-------Subscripation Item : ${Gson().toJson(skuList)}----------")
                    if (skuList.isNotEmpty()) {
                        (owner as PremiumActivity).apply {
                            isPurchaseAcknowledged = true
                            this.skuList = ArrayList(skuList)

                            // Index i refers to the stored copy, which keeps the received order.
                            // For [weekly, monthly] this posts PremiumPlanRunnable(this, 1, 0) for
                            // monthly and PremiumPlanRunnable(this, 0, 1) for weekly.
                            for (i in 0 until this.skuList.size) {
                                Log.e("InAppPur", this.skuList.toString())

                                // Product ids are compared ignoring case; an entry matching
                                // neither id is skipped.
                                if (
                                    monthlyProductId.equals(
                                        this.skuList[i].c, true
                                    )
                                ) {
                                    Log.e("InAppPur", "ACME_MONTLY_SUB")
                                    runOnUiThread(PremiumPlanRunnable(this, i, 0))
                                } else if (

                                    weeklyProductId.equals(this.skuList[i].c, true)



                                ) {
                                    Log.e("InAppPur", "ACME_WEEKLY_SUB")
                                    runOnUiThread(PremiumPlanRunnable(this, i, 1))

                                }


                            }
                            Log.e("InAppPur", "notifiyed")

                        }



                    } else {
                        Log.e("InAppPur", "SKU Details Null Found")
                    }
                    Log.e("InAppPur", "getResponseCode: ${billingResult.a} getDebugMessage : ${billingResult.b}")
                } else {
                    Log.e("InAppPur", "responseCodeLaunch: $billingResult")
                }

                // Query the one-time (in-app) product as well
                val list = ArrayList<o3.z_2>()
                val builder = com.facebook.f_2()
                val activity = owner as PremiumActivity
                builder.a = activity.lifetimeProductId
                builder.b = "inapp"
                list.add(builder.a())
                val paramsBuilder = xc.c_2(null as Any?)
                paramsBuilder.i(list)

                // ProductDetailsListener receives the answer and stores it on this same activity.
                val billingClient = activity.mBillingClient
                billingClient.queryProductDetailsAsync(o3.a0_2(paramsBuilder),
                    ProductDetailsListener(
                        activity
                    )
                )
            }

            else -> {
                if (billingResult.a == 0) {
                    Log.d("InAppPur", "-------Subscripation Item : ${skuList.size}----------")
                    Log.d("InAppPur", "-------Subscripation Item : ${Gson().toJson(skuList)}----------")
                    if (skuList.isNotEmpty()) {
                        (owner as SubscriptionController).apply {
                            // Only the monthly id is matched here; weekly entries are ignored in
                            // this mode.
                            skuDetails = ArrayList(skuList)
                            for (i in 0 until skuDetails.size) {
                                Log.e("InAppPur", skuDetails.toString())
                                if (monthlyProductId.equals(
                                        skuDetails.get(i).c, true
                                    )
                                ) {
                                    Log.e("InAppPur", "ACME_MONTLY_SUB")
                                    // If context is not an ObservingActivity, the cast yields
                                    // null, runOnUiThread is not called, and the price is never
                                    // added.
                                    val act = context as? ObservingActivity
                                    act?.runOnUiThread{
                                        addSubscriptionPrice(i, 0)
                                    }
                                }

                            }
                            Log.e("InAppPur", "notifiyed")
                        }

                    } else {
                        Log.e("InAppPur", "SKU Details Null Found")
                    }
                    Log.e("InAppPur", "getResponseCode: ${billingResult.a} getDebugMessage : ${billingResult.b}")
                } else {
                    Log.e("InAppPur", "responseCodeLaunch: $billingResult")
                }
            }
        }

    }
}
