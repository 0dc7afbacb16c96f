// Stand-in for the Facebook SDK (not rebuilt here): GraphResponse under its obfuscated name (c = error); no behaviour.
package com.facebook;

public class i0_2 {
    public Object c;
}
