// Stand-in for Google Play Billing (not rebuilt here): answers unpaid.
package com.android.billingclient.api;

public class BillingResult extends o3.l_2 {
    public BillingResult(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
    }

    public int getResponseCode() {
        return a;
    }

    public String getDebugMessage() {
        return b;
    }
}
