// Stand-in for an AndroidX internal (merged by the optimizer into the dispatch table
// androidx.activity.d_2; not reachable from the app): a holder of a pending runnable.
package androidx.activity;

public final class m_2 {
    public Runnable c;
}
