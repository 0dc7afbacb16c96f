// Stands in for custom-qr-generator's square eye-ball shape (served by no registry; its other
// pieces were decompiled into app.shapes): fills the whole ball area.
package app.shapes

import android.graphics.Path
import app.neighbors.NeighborState

object SquareShape : FilledPathShape {
    override fun buildPath(size: Float, neighbors: NeighborState): Path =
        Path().apply { addRect(0f, 0f, size, size, Path.Direction.CW) }
}
