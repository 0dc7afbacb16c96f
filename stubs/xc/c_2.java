// Stand-in for Google Play Billing (not rebuilt here): answers unpaid. QueryProductDetailsParams.Builder under its
// obfuscated name (i = setProductList).
package xc;

import java.util.ArrayList;
import java.util.List;

public final class c_2 {
    public List<o3.z_2> a = new ArrayList<>();

    public c_2(Object unused) {
    }

    public void i(List<o3.z_2> productList) {
        if (productList == null || productList.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        }
        a = new ArrayList<>(productList);
    }
}
