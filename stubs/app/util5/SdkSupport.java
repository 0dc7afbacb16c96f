// Stand-in for Facebook SDK internals (not rebuilt here): attribution identifiers and the SDK logger, under
// the name the code uses; no behaviour.
package app.util5;

import android.content.Context;

public final class SdkSupport {
    /** No attribution identifiers are read here. */
    public static Object attributionIdentifiers(Context context) {
        return null;
    }

    public static void log(Object behavior, String tag, String message) {
    }
}
