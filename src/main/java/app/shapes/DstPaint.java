/*
 * Supplies one shared brush whose paint uses the Porter-Duff DST mode, which keeps the destination
 * pixels and ignores the source, so drawing with it leaves the canvas unchanged.
 */
package app.shapes;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

/**
 * Singleton brush that uses Porter-Duff DST blend mode.
 */
public final class DstPaint implements Brush {
    /**
     * Shared singleton instance.
     */
    public static final DstPaint instance = new DstPaint();

    @Override
    public final Paint createPaint(final float brushSize, final float bounds) {
        var paint = new Paint();
        paint.setColor(com.bumptech.glide.c_2.a(0L));
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST));
        return paint;
    }
}
