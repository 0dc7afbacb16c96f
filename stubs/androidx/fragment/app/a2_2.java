// Stand-in for a fragment SpecialEffectsController operation (AndroidX fragment internal) used by the merged dispatch classes: called members only, no behaviour.
package androidx.fragment.app;

public class a2_2 {
    public void a() {
    }
}
