// Stands in for one of custom-qr-generator's eye shapes (served by no registry; its other pieces
// were decompiled into app.shapes): an eye ball with rounded corners.
package app.shapes

import android.graphics.Path
import app.neighbors.NeighborState

/** The whole ball area with every corner rounded by a quarter of its side. */
class RoundedSquareEyeShape : FilledPathShape {
    private val shape = RoundedEyeShape(0.25f)

    override fun buildPath(size: Float, neighbors: NeighborState): Path = shape.buildPath(size, neighbors)
}
