// Stands in for one of custom-qr-generator's eye shapes (served by no registry; its other pieces
// were decompiled into app.shapes): an eye frame with rounded corners.
package app.shapes

import android.graphics.Path
import app.neighbors.NeighborState

/** A square ring one seventh of the side wide, every corner rounded by a quarter of the side. */
class RoundedSquareFrameShape : Frame {
    private val shape = EyeFrameShape(0.25f)

    override fun toPath(size: Float, neighbors: NeighborState): Path = shape.toPath(size, neighbors)
}
