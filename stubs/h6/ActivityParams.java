// Stand-in for the Facebook SDK (not rebuilt here): the install-event parameters builder; no behaviour.
package h6;

import android.content.Context;
import org.json.JSONException;
import org.json.JSONObject;

public final class ActivityParams {
    public static JSONObject build(ActivityType type, Object attributionIdentifiers, String anonymousAppDeviceGUID,
            boolean limitEventUsage, Context context) throws JSONException {
        return new JSONObject();
    }
}
