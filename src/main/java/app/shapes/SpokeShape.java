/*
 * Builds a ring from spokeCount quadrilateral segments of equal angle, each spanning from the
 * outer circle of radius size/2 to an inner circle spokeLength closer to the centre. The
 * constructor fixes six segments and a thickness of 15, and buildPath writes no fields.
 */
package app.shapes;

import android.graphics.Path;
import checks.ErrorReporter;
import app.neighbors.NeighborState;

/**
 * <p>Shape renderer that builds a ring out of equal segments. The number of segments and the
 * ring thickness are configurable.
 */
public final class SpokeShape implements PathShape {
    public final int spokeCount;
    public final float spokeLength;

    /**
     * Creates a spoke shape with default settings (6 segments, thickness 15).
     */
    public SpokeShape() {
        spokeCount = 6;
        spokeLength = 15.0F;
    }

    /**
     * Builds the spoke shape path.
     */
    @Override
    public final Path buildPath(final float size, final NeighborState neighbors) {
        var path = ErrorReporter.newPath(neighbors, "neighbors");
        var r = size / (float) 2;
        var length = spokeLength;
        // Thickness is capped at the radius so the inner radius never goes negative; with size 20,
        // r is 10 and length drops from 15 to 10, making the inner radius 0.
        if (length > r) {
            length = r;
        }

        int spokeCount = this.spokeCount;
        float angle = 360.0F / (float) spokeCount;

        for (int i = 0; i < spokeCount; ++i) {
            float startAngle = (float) i * angle;
            double rad = Math.toRadians((double) startAngle);
            var startX = r + (float) Math.cos(rad) * r;
            var startY = r + (float) Math.sin(rad) * r;
            float endRadius = r - length;
            float endX = r + (float) Math.cos(rad) * endRadius;
            float endY = r + (float) Math.sin(rad) * endRadius;
            // The segment's far edge; for i = 5 of six it is 360 degrees, closing the ring at the
            // start.
            var nextRadius = (float) (i + 1) * angle;
            var nextRad = Math.toRadians((double) nextRadius);
            var nextEndX = r + (float) Math.cos(nextRad) * endRadius;
            var nextEndY = r + (float) Math.sin(nextRad) * endRadius;
            var nextStartX = r + (float) Math.cos(nextRad) * r;
            var nextStartY = r + (float) Math.sin(nextRad) * r;
            // Each segment is its own closed subpath: outer start, inner start, inner end, outer
            // end.
            path.moveTo(startX, startY);
            path.lineTo(endX, endY);
            path.lineTo(nextEndX, nextEndY);
            path.lineTo(nextStartX, nextStartY);
            path.close();
        }

        return path;
    }
}
