// Stand-in for the AppLovin SDK (not rebuilt here): an internal that only the dispatch tables call; no behaviour.

package com.applovin.impl.communicator;

public class MessagingServiceImpl {
    public static void b(Object p0) {
    }
}
