// Stand-in for the Facebook SDK (not rebuilt here): the Conversions API request state; no events are sent.
package b6;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class ConversionsRequests {
    public static final Set<Integer> acceptedCodes = new HashSet<>();
    public static final Set<Integer> retryCodes = new HashSet<>();
    public static int retryCount;
    private static final List<Object> pendingEvents = new ArrayList<>();

    public static List<Object> getPendingEvents() {
        return pendingEvents;
    }
}
