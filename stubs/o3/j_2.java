// Stand-in for Google Play Billing (not rebuilt here): answers unpaid. BillingFlowParams under its obfuscated name
// (a() = newBuilder; the builder's c = product details params, a() = build).
package o3;

import java.util.ArrayList;

public final class j_2 {
    public final ArrayList<l.y_2.Params> productDetailsParams;

    j_2(ArrayList<l.y_2.Params> productDetailsParams) {
        this.productDetailsParams = productDetailsParams;
    }

    public static Builder a() {
        return new Builder();
    }

    public static final class Builder {
        public ArrayList<l.y_2.Params> c;

        public j_2 a() {
            if (c == null || c.isEmpty()) {
                throw new IllegalArgumentException("Details of the products must be provided.");
            }
            return new j_2(new ArrayList<>(c));
        }
    }
}
