// Stand-in for the ironSource SDK (not rebuilt here): an internal that only the dispatch tables call; no behaviour.

package com.ironsource.environment.thread;

public class IronSourceThreadManager {
    public static void b(Object p0, Object p1) {
    }

    public static void c(Object p0) {
    }
}
