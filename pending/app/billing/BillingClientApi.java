/*
 * Stateless abstract billing client whose subclasses supply each operation; most report back
 * through a listener argument, while buildFlowResult returns its BillingResult directly.
 */
package app.billing;

import app.dispatch.ObservingActivity;

public abstract class BillingClientApi {
    public abstract void launchBillingFlow(AcknowledgeParams params, androidx.fragment.app.f_2 listener);
    public abstract void queryPurchasesAsync(ConsumeParams params, com.applovin.impl.adview.p_2 listener);
    public abstract void disconnect();
    /**
     * Unlike the listener-based calls, the result comes back as the return value.
     */
    public abstract BillingResult buildFlowResult(ObservingActivity activity, BillingRequest params);
    public abstract void queryProductDetails(ProductList params, ArrayResultCallback listener);
    public abstract void consumePurchase(ConsumeParams params, ListResultCallback listener);
    public abstract void queryPurchaseHistory(ProductDetailsRequest params);
}
