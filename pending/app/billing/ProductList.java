/*
 * Holds the factory's product list, cast to zzai, and reads a token from its first element.
 */
package app.billing;

import app.components.ApplicationComponentFactory;
import com.google.android.gms.internal.play_billing.zzai;

public final class ProductList {
    public final zzai products;

    public ProductList(ApplicationComponentFactory factory) {
        this.products = (zzai) factory.productList;
    }

    public final String firstProductId() {
        // An element 0 that is not an AuthCredentials throws ClassCastException.
        return ((AuthCredentials) this.products.get(0)).getToken();
    }
}
