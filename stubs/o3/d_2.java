// Stand-in for Google Play Billing (not rebuilt here): BillingClientImpl under its obfuscated name,
// with the short names its callers use (g = startConnection, e = queryProductDetailsAsync,
// d = launchBillingFlow). Answers unpaid; see BillingClient.
package o3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class d_2 extends BillingClient {
    private static final BillingResult OK = new BillingResult(BillingResponseCode.OK, "");
    private final Handler main = new Handler(Looper.getMainLooper());
    private final p_2 pendingPurchasesParams;
    private final Context context;
    private final PurchasesUpdatedListener purchasesUpdatedListener;

    public d_2(p_2 pendingPurchasesParams, Context context, PurchasesUpdatedListener purchasesUpdatedListener) {
        this.pendingPurchasesParams = pendingPurchasesParams;
        this.context = context;
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    private static List<Purchase> owned() {
        Purchase purchase = testPurchase;
        return purchase == null ? new ArrayList<>() : new ArrayList<>(Collections.singletonList(purchase));
    }

    @Override
    public void startConnection(BillingClientStateListener listener) {
        // Unlike Play Billing, which binds to the Play Store service and can report a failed setup
        // or a lost connection, setup here always finishes with OK, posted to the main thread.
        main.post(() -> listener.onBillingSetupFinished(OK));
    }

    public void g(BillingClientStateListener listener) {
        startConnection(listener);
    }

    @Override
    public void queryProductDetailsAsync(a0_2 params, v_2 listener) {
        ArrayList<u_2> details = new ArrayList<>();
        for (z_2 product : params.a) {
            // Play Billing returns details only for products set up in the store; here every
            // requested id gets details, built from nothing but its id and type.
            details.add(new u_2(product.a, product.b));
        }
        main.post(() -> listener.a(OK, details));
    }

    public void e(a0_2 params, v_2 listener) {
        queryProductDetailsAsync(params, listener);
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, j_2 params) {
        // The flow ends with the test purchase only when that purchase is of the product the flow was launched for.
        List<Purchase> purchases = owned();
        purchases.removeIf(p -> !p.getProducts().contains(params.productDetailsParams.get(0).productDetails.c));
        BillingResult result = purchases.isEmpty()
                ? new BillingResult(BillingResponseCode.USER_CANCELED, "The user canceled the purchase flow.") : OK;
        if (purchasesUpdatedListener != null) {
            main.post(() -> purchasesUpdatedListener.onPurchasesUpdated(result, purchases.isEmpty() ? null : purchases));
        }
        return OK;
    }

    public BillingResult d(Activity activity, j_2 params) {
        return launchBillingFlow(activity, params);
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        // Acknowledging always answers OK here, while Play Billing can report an error instead.
        markAcknowledged(params.purchaseToken);
        main.post(() -> listener.onAcknowledgePurchaseResponse(OK));
    }

    @Override
    public void queryPurchasesAsync(String productType, PurchasesResponseListener listener) {
        List<Purchase> purchases = owned();
        main.post(() -> listener.onQueryPurchasesResponse(OK, purchases));
    }

    @Override
    public void queryPurchaseHistoryAsync(String productType, PurchaseHistoryResponseListener listener) {
        List<PurchaseHistoryRecord> records = new ArrayList<>();
        for (Purchase purchase : owned()) {
            try {
                records.add(new PurchaseHistoryRecord(purchase.originalJson, purchase.signature));
            } catch (org.json.JSONException ignored) {
            }
        }
        main.post(() -> listener.onPurchaseHistoryResponse(OK, records));
    }
}
