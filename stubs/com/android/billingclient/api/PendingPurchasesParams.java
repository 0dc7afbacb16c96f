// Stand-in for Google Play Billing (not rebuilt here): answers unpaid.
package com.android.billingclient.api;

/**
 * build succeeds here without enableOneTimeProducts, while Play Billing's build then throws
 * IllegalArgumentException.
 */
public final class PendingPurchasesParams extends o3.p_2 {
    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final PendingPurchasesParams params = new PendingPurchasesParams();

        public Builder enableOneTimeProducts() {
            params.a = true;
            return this;
        }

        public PendingPurchasesParams build() {
            return params;
        }
    }
}
