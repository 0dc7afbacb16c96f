// Stand-in for Material Components (not rebuilt here): the holder of an animated view (a = view, b/c = animators).
package y6;

import android.animation.Animator;
import android.view.View;

public class d_2 {
    public View a;
    public Animator b;
    public Animator c;

    public void a() {
    }
}
