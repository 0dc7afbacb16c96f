// Stand-in for a Material Components internal (TextInputLayout end-icon fade) merged into animation.AnimationUpdateHandler: called members only, no behaviour.
package fade;

import android.graphics.drawable.Drawable;

public final class FadeHolder {
    public Drawable backgroundDrawable;
    public float currentAlpha;
}
