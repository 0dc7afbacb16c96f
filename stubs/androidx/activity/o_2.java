// Stand-in for an AndroidX internal (merged by the optimizer into the dispatch table
// androidx.activity.d_2; not reachable from the app).
package androidx.activity;

public final class o_2 {
    public static void b(o_2 target) {
    }
}
