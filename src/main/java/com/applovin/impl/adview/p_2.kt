package com.applovin.impl.adview

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.example.qrcodegeneratorscanner.MyApplication
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import qr.QrDataSource

/**
 * The app's own callbacks that capture nothing, chosen by kind. Kinds 0 and 1: the purchase
 * listeners of the billing clients that only query (MyApplication, the settings restore), which
 * launch no purchase; as QR data, the text the editor keeps in lastQrType (text and vCard codes).
 * Kind 12: the settings screen's result. Kind 13: the how-to-use dots, which carry no label.
 */
class p_2(@JvmField val kind: Int) : PurchasesUpdatedListener, QrDataSource,
    ActivityResultCallback<ActivityResult>, TabLayoutMediator.TabConfigurationStrategy {

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
    }

    override fun getQrData(): String = MyApplication.lastQrType

    override fun onActivityResult(result: ActivityResult) {
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
    }
}
