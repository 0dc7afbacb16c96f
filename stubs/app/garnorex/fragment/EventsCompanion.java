// Stand-in for Facebook SDK internals (not rebuilt here): the access token, app events logger and graph
// request statics, under the name the code uses; no behaviour, no requests.
package app.garnorex.fragment;

import android.content.Context;
import android.os.Bundle;


import org.json.JSONObject;

public final class EventsCompanion {
    /** No one is signed in here. */
    public static Object currentAccessToken() {
        return null;
    }

    public static String anonymousDeviceId(Context context) {
        return null;
    }

    public static Request newPostRequest(Object accessToken, String graphPath, JSONObject params, Object callback) {
        return new Request();
    }

    public static Logger internalLogger(Context context) {
        return new Logger();
    }

    /** A graph request that is never sent: c() gives an empty response. */
    public static final class Request {
        public com.facebook.i0_2 c() {
            return new com.facebook.i0_2();
        }
    }

    public static final class Logger {
        public void logEvent(Bundle parameters, String eventName) {
        }
    }
}
