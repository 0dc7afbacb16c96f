// Stand-in for AndroidX core's gradient styleable ids (an internal) merged into app.support.MultiTypeHolder: called members only.
package styles;

public final class Styleable {
    public static final int[] GradientAttrs = {
        android.R.attr.startX, android.R.attr.startY, android.R.attr.endX, android.R.attr.endY,
        android.R.attr.type, android.R.attr.gradientRadius, android.R.attr.centerX, android.R.attr.centerY,
        android.R.attr.startColor, android.R.attr.centerColor, android.R.attr.endColor, android.R.attr.tileMode
    };
    public static final int[] ItemAttrs = {android.R.attr.color, android.R.attr.offset};
}
