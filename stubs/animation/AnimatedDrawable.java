// Stand-in for a Lottie internal (LottieDrawable progress update; its layer fields are private) merged into animation.AnimationUpdateHandler: called members only, no behaviour.
package animation;

import android.graphics.drawable.Drawable;

public abstract class AnimatedDrawable extends Drawable {
    public DrawableLayerMode layerMode;
    public LayerCallback layerCallback;
    public ProgressAnimator progressAnimator;

    public interface LayerCallback {
        void setProgress(float progress);
    }

    public interface ProgressAnimator {
        float currentValue();
    }
}
