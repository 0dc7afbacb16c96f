/*
 * Receives in-app product details for PremiumActivity. On result code 0, it stores the list as
 * purchaseList and schedules a UI update for the lifetime product. Non-zero codes leave the
 * activity untouched apart from the size log.
 */
package app.qr.ui

import android.util.Log
import com.example.qrcodegeneratorscanner.activity.PremiumActivity
import app.dispatch.DispatchTask

class ProductDetailsListener(val activity: PremiumActivity) : o3.v_2 {

    override fun a(billingResult: o3.l_2, productDetailsList: ArrayList<o3.u_2>) {

        Log.d("InAppPur", "-------In App Product Item : " + productDetailsList.size + "----------")

        // Check if billing setup was successful
        if (billingResult.a == 0) {
            activity.purchaseList = productDetailsList

            // Iterate through the product details list and handle the details
            for (productDetails in productDetailsList) {
                // Extract relevant product details
                val title = productDetails.e
                // May be null, which the log prints as "null".
                val price = productDetails.a()?.a
                val productName = productDetails.f
                val productId = productDetails.c

                // Log product details
                Log.d("InAppPur", "=============================")
                Log.d("InAppPur", "Product ID: $productId")
                Log.d("InAppPur", "price: $price")
                Log.d("InAppPur", "Name: $productName")
                Log.d("InAppPur", "Title: $title")
                Log.d("InAppPur", "=============================")


                // Matching ignores case, and each matching entry posts its own DispatchTask 27
                // carrying that entry, so duplicates post more than once.
                if (productId.equals(activity.lifetimeProductId, true)) {
                    activity.runOnUiThread(DispatchTask(27, productDetails, activity))
                }



            }


        }
    }
    }
