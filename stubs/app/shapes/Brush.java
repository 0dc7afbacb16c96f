// Stands in for the colour type of custom-qr-generator (served by no registry; its other pieces were
// decompiled into app.shapes): the paint for a part of the code drawn in a width x height area.
package app.shapes;

import android.graphics.Paint;

public interface Brush {
    Paint createPaint(float width, float height);
}
