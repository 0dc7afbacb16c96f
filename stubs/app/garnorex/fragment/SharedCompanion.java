// Stand-in for Facebook SDK internals (not rebuilt here): the app events logger's flush behaviour and
// install referrer, under the name the code uses; no behaviour.
package app.garnorex.fragment;

public final class SharedCompanion {
    public static Object flushBehavior() {
        return null;
    }

    public static String installReferrer() {
        return null;
    }
}
