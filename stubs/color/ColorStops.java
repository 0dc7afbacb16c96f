// Stand-in for AndroidX core's gradient colour stops (GradientColorInflaterCompat.ColorStops, an internal) merged into app.support.MultiTypeHolder: called members only.
package color;

import java.util.List;

/**
 * Fields are typed Object here, unlike AndroidX, which holds colours as int[] and offsets as
 * float[].
 */
public final class ColorStops {
    public final Object colors;
    public final Object offsets;

    public ColorStops(int startColor, int endColor) {
        this.colors = new int[] {startColor, endColor};
        this.offsets = new float[] {0f, 1f};
    }

    public ColorStops(int startColor, int centerColor, int endColor) {
        this.colors = new int[] {startColor, centerColor, endColor};
        this.offsets = new float[] {0f, 0.5f, 1f};
    }

    public ColorStops(List<Integer> colorList, List<Float> offsetList) {
        int[] c = new int[colorList.size()];
        float[] o = new float[offsetList.size()];
        for (int i = 0; i < c.length; i++) c[i] = colorList.get(i);
        for (int i = 0; i < o.length; i++) o[i] = offsetList.get(i);
        this.colors = c;
        this.offsets = o;
    }
}
