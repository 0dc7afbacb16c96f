/*
 * Listener receiving an l_2 billing result together with an untyped List of purchases.
 */
package app.billing;

import java.util.List;

import app.billing.l_2;

public interface ListResultListener {
    void onResult(l_2 billingResult, List purchases);
}
