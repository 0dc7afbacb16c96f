/*
 * Callback receiving an l_2 result together with an untyped ArrayList of products.
 */
package app.billing;

import java.util.ArrayList;

import app.billing.l_2;

public interface ArrayResultCallback {
    void onResult(l_2 result, ArrayList products);
}
