// Stand-in for Google Play Billing (not rebuilt here): answers unpaid. QueryProductDetailsParams.Product under its obfuscated name
// (a = product id, b = product type).
package o3;

public final class z_2 {
    public final String a;
    public final String b;

    public z_2(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
