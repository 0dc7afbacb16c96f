// Stand-in for the Facebook SDK (not rebuilt here): FacebookSignatureValidator under its obfuscated name; no behaviour.
package com.facebook.internal;

import android.content.Context;

public final class n_2 {
    public static boolean a(Context context, String packageName) {
        return false;
    }
}
