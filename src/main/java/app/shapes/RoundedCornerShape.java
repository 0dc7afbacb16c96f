package app.shapes;

import android.graphics.Path;
import android.graphics.RectF;
import checks.ErrorReporter;
import app.neighbors.NeighborState;
import numeric.MathUtils;

/**
 * <p>Shape renderer that creates rectangles with rounded corners. Corner radius is configurable
 * and corners that touch a neighbor can optionally be left square.
 */
public final class RoundedCornerShape implements PathShape {
    public final float radius;
    public final boolean mirrored;
    public final boolean roundTopLeft;
    public final boolean roundBottomLeft;
    public final boolean roundTopRight;
    public final boolean roundBottomRight;

    /**
     * Creates a rounded corner shape with all four corners rounded equally.
     *
     * @param radius corner radius as a fraction of size, clamped to 0..0.5
     * @param mirrored whether corners that touch a neighbor are left square
     */
    public RoundedCornerShape(final float radius, final boolean mirrored) {
        // After mirrored, the corner arguments come in the order top-left, bottom-left, top-right,
        // bottom-right. This differs from the clockwise order of the radii array in buildPath.
        this(radius, mirrored, true, true, true, true);
    }

    /**
     * Creates a rounded corner shape with selective corner rounding.
     *
     * @param radius corner radius as a fraction of size, clamped to 0..0.5
     * @param mirrored whether corners that touch a neighbor are left square
     * @param roundTopLeft whether top-left corner is round
     * @param roundBottomLeft whether bottom-left corner is round
     * @param roundTopRight whether top-right corner is round
     * @param roundBottomRight whether bottom-right corner is round
     */
    public RoundedCornerShape(final float radius, final boolean mirrored, final boolean roundTopLeft, final boolean roundBottomLeft, final boolean roundTopRight, final boolean roundBottomRight) {
        this.radius = radius;
        this.mirrored = mirrored;
        this.roundTopLeft = roundTopLeft;
        this.roundBottomLeft = roundBottomLeft;
        this.roundTopRight = roundTopRight;
        this.roundBottomRight = roundBottomRight;
    }

    /**
     * Builds the rounded corner path geometry.
     */
    @Override
    public final Path buildPath(final float size, final NeighborState neighbors) {
        var path = ErrorReporter.newPath(neighbors, "neighbors");
        // The radius is clamped so r is at most half the side. Size 100 with radius 0.8 gives 50,
        // which makes a circle when all four corners are round.
        var r = size * MathUtils.clamp(radius, 0.0F, 0.5F);
        var rect = new RectF(0.0F, 0.0F, size, size);
        // The array holds x/y radius pairs clockwise from top-left. When mirrored is set, a corner
        // stays round only if neither side it touches has a neighbor; otherwise both of its values
        // are 0.
        path.addRoundRect(rect, new float[] {
                roundTopLeft && (!mirrored || !neighbors.top && !neighbors.left) ? r : 0.0F,
                roundTopLeft && (!mirrored || !neighbors.top && !neighbors.left) ? r : 0.0F,
                roundTopRight && (!mirrored || !neighbors.top && !neighbors.right) ? r : 0.0F,
                roundTopRight && (!mirrored || !neighbors.top && !neighbors.right) ? r : 0.0F,
                roundBottomRight && (!mirrored || !neighbors.bottom && !neighbors.right) ? r : 0.0F,
                roundBottomRight && (!mirrored || !neighbors.bottom && !neighbors.right) ? r : 0.0F,
                roundBottomLeft && (!mirrored || !neighbors.bottom && !neighbors.left) ? r : 0.0F,
                roundBottomLeft && (!mirrored || !neighbors.bottom && !neighbors.left) ? r : 0.0F
        }, Path.Direction.CW);
        return path;
    }
}
