// Stand-in for the Facebook SDK (not rebuilt here): AttributionIdentifiers under its obfuscated name (f = cached value); no behaviour.
package com.facebook.internal;

public final class c_2 {
    public static c_2 f;
    public String a;
    public long b;
    public String c;
    public String d;
    public boolean e;

    public String a() {
        return a;
    }
}
