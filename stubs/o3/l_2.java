// Stand-in for Google Play Billing (not rebuilt here): answers unpaid. BillingResult under its obfuscated name.
package o3;

public class l_2 {
    public final int a;
    public final String b;

    public l_2(int a, String b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public String toString() {
        return "Response Code: " + a + ", Debug Message: " + b;
    }
}
