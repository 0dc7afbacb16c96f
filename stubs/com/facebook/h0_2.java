// Stand-in for the Facebook SDK (not rebuilt here): GraphRequestBatch under its obfuscated name (f = callbacks); no behaviour.
package com.facebook;

import java.util.ArrayList;

public final class h0_2 {
    public final ArrayList<g0_2> f = new ArrayList<>();
}
