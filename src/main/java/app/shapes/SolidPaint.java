package app.shapes;

import android.graphics.Paint;
import app.util.TextHelper;

/**
 * <p>Brush implementation for solid color fills. Creates paint with a single color.
 */
public final class SolidPaint implements Brush {
    public final int color;

    /**
     * Creates a solid paint brush.
     *
     * @param color the fill color
     */
    public SolidPaint(final int color) {
        this.color = color;
    }

    /**
     * Both arguments are ignored, and each call returns a new Paint with only the color set.
     */
    @Override
    public final Paint createPaint(final float brushSize, final float bounds) {
        var paint = new Paint();
        paint.setColor(color);
        return paint;
    }

    /**
     * Equality and hash depend only on color, so equal brushes hash alike.
     */
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SolidPaint)) {
            return false;
        } else {
            return ((SolidPaint) other).color == this.color;
        }
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(color);
    }

    @Override
    public final String toString() {
        return TextHelper.appendIntChar(new StringBuilder("Solid(color="), color, ')');
    }
}
