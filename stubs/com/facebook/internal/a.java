// Stand-in for the Facebook SDK (not rebuilt here): GoogleAdInfo under its obfuscated name; no behaviour.
package com.facebook.internal;

import android.os.IBinder;

public final class a {
    public a(IBinder binder) {
    }

    public String e() {
        return null;
    }

    public boolean f() {
        return false;
    }
}
