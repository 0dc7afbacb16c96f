// Stand-in for a library internal merged by the optimizer into the group class app.util4.CacheHelper
// (Play Billing ConsumeResponseListener; not rebuilt here): only the members CacheHelper uses.
package billing;

public interface ConsumeCallback {
    void onConsumeResponse(BillingOutcome result, String token);
}
