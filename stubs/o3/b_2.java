// Stand-in for Google Play Billing (not rebuilt here): answers unpaid. AcknowledgePurchaseResponseListener under its obfuscated name.
package o3;

public interface b_2 {
    void l(l_2 billingResult);
}
