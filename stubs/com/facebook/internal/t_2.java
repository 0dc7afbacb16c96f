// Stand-in for the Facebook SDK (not rebuilt here): FeatureManager under its obfuscated name (a = checkFeature); no behaviour.
package com.facebook.internal;

public final class t_2 {
    public static void a(Object callback, r_2 feature) {
    }
}
