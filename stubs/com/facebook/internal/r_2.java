// Stand-in for the Facebook SDK (not rebuilt here): FeatureManager.Feature under its obfuscated name (b = code); no behaviour.
package com.facebook.internal;

public enum r_2 {
    Unknown(-1), AAM(0), RestrictiveDataFiltering(1), PrivacyProtection(2), EventDeactivation(3), IapLogging(4),
    ProtectedMode(5), MACARuleMatching(6), BlocklistEvents(7), FilterRedactedEvents(8), FilterSensitiveParams(9),
    CloudBridge(10);

    public final int b;

    r_2(int code) {
        this.b = code;
    }
}
