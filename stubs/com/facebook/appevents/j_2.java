// Stand-in for the Facebook SDK (not rebuilt here): AppEventsLogger.FlushBehavior under its obfuscated name; no behaviour.
package com.facebook.appevents;

public enum j_2 {
    AUTO, EXPLICIT_ONLY
}
