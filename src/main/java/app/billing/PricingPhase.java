/*
 * Builds one pricing phase from a JSON object and keeps only its formattedPrice string; because
 * the reads use optString, a missing key gives a default instead of throwing.
 */
package app.billing;

import org.json.JSONObject;

public final class PricingPhase {
    public final String formattedPrice;

    public PricingPhase(JSONObject jsonObject) {
        jsonObject.optString("billingPeriod");
        jsonObject.optString("priceCurrencyCode");
        formattedPrice = jsonObject.optString("formattedPrice");
        jsonObject.optLong("priceAmountMicros");
        jsonObject.optInt("recurrenceMode");
        jsonObject.optInt("billingCycleCount");
    }
}
