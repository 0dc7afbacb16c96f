package app.shapes;

import android.graphics.Matrix;
import android.graphics.Path;
import checks.ErrorReporter;
import app.neighbors.NeighborState;
import numeric.MathUtils;

/**
 * <p>Shape renderer that creates an inset square whose corners are drawn as quadratic curves.
 */
public final class ConcaveCornerShape implements PathShape {
    /**
     * buildPath clamps this to 0..1 and applies it with setScale without a pivot, so the path
     * shrinks toward (0,0).
     */
    public final float scale;
    public final float cornerRatio;
    public final float inset;
    public final int variant;

    /**
     * Creates a concave corner shape.
     *
     * @param scale scale factor, clamped to 0..1
     * @param cornerRatio corner curve depth as a fraction of the inset size
     * @param inset inset distance from edges as a fraction of size
     * @param variant shape variant (0 for basic shape, other for neighbor-connected)
     */
    public ConcaveCornerShape(final float scale, final float cornerRatio, final float inset, final int variant) {
        this.variant = variant;
        this.scale = scale;
        this.cornerRatio = cornerRatio;
        this.inset = inset;
    }

    /**
     * Builds the concave corner shape path.
     */
    @Override
    public final Path buildPath(final float size, final NeighborState neighbors) {
        Path path1;
        switch (variant) {
            case 0:
                path1 = ErrorReporter.newPath(neighbors, "neighbors");
                // offset is the near edge and newSize the far edge, so the square spans
                // offset..newSize. Size 100 with inset 0.1 and cornerRatio 0.25 gives offset 10,
                // newSize 90 and curveDepth 20.
                float newSize = size - size * inset;
                float offset = size * inset;
                float curveDepth = (newSize - offset) * cornerRatio;
                path1.moveTo(offset, offset);
                // Each corner is a quadratic whose control point is the square's corner, so every
                // edge stops curveDepth short of that corner.
                path1.lineTo(newSize - curveDepth, offset);
                path1.quadTo(newSize, offset, newSize, curveDepth + offset);
                path1.lineTo(newSize, newSize - curveDepth);
                path1.quadTo(newSize, newSize, newSize - curveDepth, newSize);
                path1.lineTo(curveDepth + offset, newSize);
                path1.quadTo(offset, newSize, offset, newSize - curveDepth);
                path1.lineTo(offset, curveDepth + offset);
                path1.quadTo(offset, offset, curveDepth + offset, offset);
                path1.close();
                float sx = MathUtils.clamp(scale, 0.0F, 1.0F);
                float sy = MathUtils.clamp(scale, 0.0F, 1.0F);
                var matrix = new Matrix();
                matrix.setScale(sx, sy);
                path1.transform(matrix);
                return path1;
            default:
                // Every variant except 0 reads the neighbor flags; variant 0 ignores them.
                path1 = ErrorReporter.newPath(neighbors, "neighbors");
                newSize = size - size * inset;
                offset = size * inset;
                curveDepth = (newSize - offset) * cornerRatio;
                path1.moveTo(offset, offset);
                // An edge whose side has a neighbor runs straight into the corner instead of
                // stopping curveDepth short. The end point of the following curve depends on the
                // neighbor flags as well.
                if (!neighbors.top) {
                    path1.lineTo(newSize - curveDepth, offset);
                } else {
                    path1.lineTo(newSize, offset);
                }
                path1.quadTo(newSize, offset, newSize, neighbors.right ? newSize : offset + curveDepth);
                if (!neighbors.right) {
                    path1.lineTo(newSize, newSize - curveDepth);
                } else {
                    path1.lineTo(newSize, newSize);
                }
                path1.quadTo(newSize, newSize, neighbors.bottom ? newSize : newSize - curveDepth, newSize);
                if (!neighbors.bottom) {
                    path1.lineTo(offset + curveDepth, newSize);
                } else {
                    path1.lineTo(offset, newSize);
                }
                path1.quadTo(offset, newSize, offset, neighbors.left ? newSize : newSize - curveDepth);
                if (!neighbors.left) {
                    path1.lineTo(offset, offset + curveDepth);
                } else {
                    path1.lineTo(offset, offset);
                }
                path1.quadTo(offset, offset, neighbors.top ? offset : offset + curveDepth, offset);
                path1.close();
                sx = MathUtils.clamp(scale, 0.0F, 1.0F);
                sy = MathUtils.clamp(scale, 0.0F, 1.0F);
                matrix = new Matrix();
                matrix.setScale(sx, sy);
                path1.transform(matrix);
                return path1;
        }
    }
}
