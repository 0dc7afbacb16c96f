// Stand-in for a library internal merged by the optimizer into the group class app.util4.CacheHelper
// (Play Billing BillingResult; not rebuilt here): only the members CacheHelper uses.
package billing;

public final class BillingOutcome {
    public String message;
}
