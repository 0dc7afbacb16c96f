// Stand-in for the Facebook SDK (not rebuilt here): AccessTokenManager under its obfuscated name (f = Companion, c = current token); no behaviour.
package com.facebook;

import java.util.concurrent.atomic.AtomicBoolean;

public final class h_2 {
    public static final Companion f = new Companion();
    private static final h_2 instance = new h_2();
    public a c;
    public final AtomicBoolean d = new AtomicBoolean(false);

    public void c(a token, boolean save) {
        this.c = token;
    }

    /** Refreshes the current token; there is none here. */
    public void a() {
    }

    public static final class Companion {
        public h_2 getInstance() {
            return instance;
        }
    }
}
