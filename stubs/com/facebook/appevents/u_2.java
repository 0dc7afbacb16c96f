// Stand-in for the Facebook SDK (not rebuilt here): SessionEventsState under its obfuscated name; no behaviour.
package com.facebook.appevents;

public final class u_2 {
    public void a(e_2 event) {
    }
}
