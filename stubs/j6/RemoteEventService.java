// Stand-in for the Facebook SDK (not rebuilt here): the on-device event service; nothing is sent.
package j6;

import java.util.List;

public final class RemoteEventService {
    public static final RemoteEventService INSTANCE = new RemoteEventService();

    public void sendEvents(RemoteEventType type, String applicationId, List<?> appEvents) {
    }
}
