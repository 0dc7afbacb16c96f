// Stand-in for Google Play Billing (not rebuilt here): answers unpaid.
package com.android.billingclient.api;

import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseHistoryRecord {
    private final Purchase purchase;
    /** The parsed record. */
    public final JSONObject c;

    public PurchaseHistoryRecord(String jsonPurchaseInfo, String signature) throws JSONException {
        this.purchase = new Purchase(jsonPurchaseInfo, signature);
        this.c = purchase.json;
    }

    public String getPurchaseToken() {
        return purchase.getPurchaseToken();
    }

    public List<String> getProducts() {
        return purchase.getProducts();
    }
}
