// Stand-in for Facebook SDK internals (not rebuilt here) that R8 put in one static bucket under this name:
// the codeless indexing request, the on-device model download and the codeless view matcher; no behaviour.
package androidx.work;

public final class s_2 {
    /** Codeless index request for the view tree; none is built here. */
    public static Object i(String tree, Object accessToken, String appId) {
        return null;
    }

    /** Model file download; nothing is downloaded here. */
    public static void o(String uri, String key, Object callback) {
    }

    /** Codeless event binding of a view; nothing is matched here. */
    public static void g(android.view.View child, android.view.View rootView, String activityName) {
    }
}
