// Stand-in for Google Play Billing (not rebuilt here): answers unpaid. QueryProductDetailsParams.Product.Builder
// under the obfuscated name R8 gave it (a = product id, b = product type, a() = build).
package com.facebook;

public final class f_2 {
    public String a;
    public String b;

    public o3.z_2 a() {
        if (a == null) {
            throw new IllegalArgumentException("Product id must be provided.");
        }
        if (b == null) {
            throw new IllegalArgumentException("Product type must be provided.");
        }
        return new o3.z_2(a, b);
    }
}
