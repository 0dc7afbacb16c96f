// Stands in for the eye-frame shape type of custom-qr-generator (served by no registry; its other
// pieces were decompiled into app.shapes): the outline of a finder pattern of the given size.
package app.shapes;

import android.graphics.Path;
import app.neighbors.NeighborState;

public interface Frame {
    Path toPath(float size, NeighborState neighbors);
}
