// Stand-in for a Material Components internal (TextInputLayout end-icon fade) merged into animation.AnimationUpdateHandler: called members only, no behaviour.
package alpha;

import android.view.View;

public final class AlphaHolder {
    public View fadeView;
}
