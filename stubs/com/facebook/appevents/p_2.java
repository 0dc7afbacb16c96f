// Stand-in for the Facebook SDK (not rebuilt here): FlushReason under its obfuscated name; no behaviour.
package com.facebook.appevents;

public enum p_2 {
    EXPLICIT, TIMER, SESSION_CHANGE, PERSISTED_EVENTS, EVENT_THRESHOLD, EAGER_FLUSHING_EVENT
}
