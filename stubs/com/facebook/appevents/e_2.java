// Stand-in for the Facebook SDK (not rebuilt here): AppEvent under its obfuscated name; no behaviour.
package com.facebook.appevents;

public final class e_2 {
}
