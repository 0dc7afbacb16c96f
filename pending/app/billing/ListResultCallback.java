/*
 * Callback receiving an l_2 result together with an untyped List of product details.
 */
package app.billing;

import java.util.List;

import app.billing.l_2;

public interface ListResultCallback {
    void onResult(l_2 result, List productDetails);
}
