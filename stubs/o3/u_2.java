// Stand-in for Google Play Billing (not rebuilt here): answers unpaid. ProductDetails under its obfuscated name
// (c = product id, d = type, e = title, f = name, a() = one-time offer, i = subscription offers).
package o3;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class u_2 {
    public final String c;
    public final String d;
    public final String e;
    public final String f;
    public final List<SubscriptionOfferDetails> i;
    private final OneTimePurchaseOfferDetails oneTime;

    public u_2(String productId, String productType) {
        this.c = productId;
        this.d = productType;
        this.e = productId;
        this.f = productId;
        if ("subs".equals(productType)) {
            i = new ArrayList<>();
            i.add(new SubscriptionOfferDetails("offer-" + productId, format(4_990_000L)));
            oneTime = null;
        } else {
            i = null;
            oneTime = new OneTimePurchaseOfferDetails(format(9_990_000L));
        }
    }

    private static String format(long priceMicros) {
        return NumberFormat.getCurrencyInstance(Locale.US).format(priceMicros / 1_000_000.0);
    }

    public OneTimePurchaseOfferDetails a() {
        return oneTime;
    }

    @Override
    public String toString() {
        return "ProductDetails{productId='" + c + "', productType='" + d + "'}";
    }

    /** a = formatted price. */
    public static final class OneTimePurchaseOfferDetails {
        public final String a;

        OneTimePurchaseOfferDetails(String formattedPrice) {
            this.a = formattedPrice;
        }
    }

    /** a = offer token, b = formatted price of the first phase. */
    public static final class SubscriptionOfferDetails {
        public final String a;
        public final String b;

        SubscriptionOfferDetails(String offerToken, String formattedPrice) {
            this.a = offerToken;
            this.b = formattedPrice;
        }
    }
}
