// Stand-in for Google Play Billing (not rebuilt here): answers unpaid. BillingFlowParams.ProductDetailsParams.Builder
// under its obfuscated name (C = setProductDetails, d = offer token, l() = build).
package l;

public final class y_2 {
    public o3.u_2 a;
    public String d;

    public void C(o3.u_2 productDetails) {
        this.a = productDetails;
    }

    public Params l() {
        if (a == null) {
            throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
        }
        return new Params(a, d);
    }

    /** BillingFlowParams.ProductDetailsParams. */
    public static final class Params {
        public final o3.u_2 productDetails;
        public final String offerToken;

        Params(o3.u_2 productDetails, String offerToken) {
            this.productDetails = productDetails;
            this.offerToken = offerToken;
        }
    }
}
