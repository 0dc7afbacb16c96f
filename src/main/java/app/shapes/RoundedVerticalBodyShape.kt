package app.shapes

import android.graphics.Path
import app.neighbors.NeighborState

/** Body pixel: rounded at top and bottom, joining its upper and lower neighbours. */
class RoundedVerticalBodyShape : StrokedPathShape, PathShape {
    private val shape = IconPath(1f, 12)

    override fun buildPath(size: Float, neighbors: NeighborState): Path {
        return shape.buildPath(size, neighbors)
    }
}
