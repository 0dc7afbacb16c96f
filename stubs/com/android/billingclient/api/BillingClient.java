// Stand-in for Google Play Billing (not rebuilt here): answers unpaid. Connecting works, product details come
// back for the ids asked, a purchase flow ends without a purchase and the purchase lists are empty,
// unless a test has set a purchase with setTestPurchase.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import java.util.List;

public abstract class BillingClient {
    protected static Purchase testPurchase;

    /** For tests only: the purchase the stand-in reports as owned and as the result of a purchase flow for its product. */
    public static void setTestPurchase(Purchase purchase) {
        testPurchase = purchase;
    }

    /** Play marks the owned purchase with this token acknowledged. */
    protected static void markAcknowledged(String purchaseToken) {
        Purchase purchase = testPurchase;
        if (purchase != null && purchase.getPurchaseToken().equals(purchaseToken)) {
            try {
                purchase.json.put("acknowledged", true);
            } catch (org.json.JSONException ignored) {
            }
        }
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract void queryProductDetailsAsync(o3.a0_2 params, o3.v_2 listener);

    public abstract BillingResult launchBillingFlow(Activity activity, o3.j_2 params);

    public abstract void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener);

    public abstract void queryPurchasesAsync(String productType, PurchasesResponseListener listener);

    public abstract void queryPurchaseHistoryAsync(String productType, PurchaseHistoryResponseListener listener);

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int DEVELOPER_ERROR = 5;

        private BillingResponseCode() {
        }
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;
        private o3.p_2 pendingPurchasesParams;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            this.pendingPurchasesParams = params;
            return this;
        }

        public BillingClient build() {
            return new o3.d_2(pendingPurchasesParams, context, listener);
        }
    }
}
