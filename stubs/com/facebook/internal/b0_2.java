// Stand-in for the Facebook SDK (not rebuilt here): Logger under its obfuscated name (d = replaced strings); no behaviour.
package com.facebook.internal;

import java.util.HashMap;

public final class b0_2 {
    public static final HashMap<String, String> d = new HashMap<>();
}
