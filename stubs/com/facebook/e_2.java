// Stand-in for the Facebook SDK (not rebuilt here): the token-refresh state of AccessTokenManager; no behaviour.
package com.facebook;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class e_2 implements g0_2 {
    public final Result a = new Result();
    public a b;
    public final AtomicBoolean c = new AtomicBoolean(false);
    public final Set<String> d = new HashSet<>();
    public final Set<String> e = new HashSet<>();
    public final Set<String> f = new HashSet<>();
    public h_2 g;

    /** The refresh reply: a = token, b = graph domain, c = expires at, d = expires in, e = data access expiry. */
    public static final class Result {
        public String a;
        public String b;
        public int c;
        public int d;
        public Long e;
    }
}
