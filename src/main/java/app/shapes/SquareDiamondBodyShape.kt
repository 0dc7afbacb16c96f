package app.shapes

import android.graphics.Path
import app.neighbors.NeighborState

/** Body pixel: a square turned 45 degrees, shrunk to fit the cell. */
class SquareDiamondBodyShape : StrokedPathShape, PathShape {
    private val shape = IconPath(1f, 10)

    override fun buildPath(size: Float, neighbors: NeighborState): Path {
        return shape.buildPath(size, neighbors)
    }
}
