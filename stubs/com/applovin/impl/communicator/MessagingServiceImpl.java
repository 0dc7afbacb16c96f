// Stand-in for the AppLovin SDK (not rebuilt here): used only by the merged dispatch classes; no behaviour.
package com.applovin.impl.communicator;

public class MessagingServiceImpl {
    public static void b(Object p0) {
    }
}
