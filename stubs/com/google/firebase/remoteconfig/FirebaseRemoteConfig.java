// Stand-in for Firebase Remote Config (not rebuilt here): nothing is fetched from a server, so the
// app keeps the defaults it sets itself.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfig {
    public static FirebaseRemoteConfig getInstance() {
        return ba.h_2.d().c(yc.h_2.class).c();
    }

    /** Nothing is fetched, so no key has a remote value. */
    public String getString(String key) {
        return "";
    }
}
