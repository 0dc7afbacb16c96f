// Stand-in for a Lottie internal (LottieDrawable progress update; its layer fields are private) merged into animation.AnimationUpdateHandler: called members only, no behaviour.
package animation;

public enum DrawableLayerMode {
    AUTOMATIC,
    ENABLED,
    DISABLED
}
