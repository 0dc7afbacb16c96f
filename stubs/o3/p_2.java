// Stand-in for Google Play Billing (not rebuilt here): answers unpaid. PendingPurchasesParams under its obfuscated name
// (a = one-time products enabled, b = prepaid plans enabled).
package o3;

public class p_2 {
    public boolean a;
    public boolean b;
}
