/*
 * Single-method callback that is handed a BillingResult once acknowledgement finishes.
 */
package app.billing;

public interface AcknowledgeCallback {
    void onAcknowledged(BillingResult billingResult);
}
