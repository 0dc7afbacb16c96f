// Stand-in for the Facebook SDK (not rebuilt here): AppEventQueue under its obfuscated name (a_4 = pending events, b = executor, c = scheduled flush, d = flush); no behaviour.
package com.facebook.appevents;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

public final class h_2 {
    public static final Events a_4 = new Events();
    public static final ScheduledExecutorService b = Executors.newSingleThreadScheduledExecutor();
    public static ScheduledFuture<?> c;
    public static final Runnable d = () -> {
    };

    public static void d(p_2 reason) {
    }

    /** AppEventCollection. */
    public static final class Events {
        public u_2 sessionEventsFor(b_2 accessTokenAppId) {
            return null;
        }

        public int eventCount() {
            return 0;
        }
    }
}
