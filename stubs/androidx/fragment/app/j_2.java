// Stand-in for a fragment transition-info internal (AndroidX fragment) used by the merged dispatch classes: called members only, no behaviour.
package androidx.fragment.app;

public class j_2 {
    public void a() {
    }
}
