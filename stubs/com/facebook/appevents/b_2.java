// Stand-in for the Facebook SDK (not rebuilt here): AccessTokenAppIdPair under its obfuscated name; no behaviour.
package com.facebook.appevents;

public final class b_2 {
}
