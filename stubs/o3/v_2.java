// Stand-in for Google Play Billing (not rebuilt here): answers unpaid. ProductDetailsResponseListener under its obfuscated name.
package o3;

import java.util.ArrayList;

public interface v_2 {
    void a(l_2 billingResult, ArrayList<u_2> productDetailsList);
}
