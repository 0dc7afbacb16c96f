package app.shapes

import android.graphics.Path
import app.neighbors.NeighborState

/** Body pixel: rounded at the sides, joining its left and right neighbours. */
class RoundedHorizontalBodyShape : StrokedPathShape, PathShape {
    private val shape = IconPath(1f, 11)

    override fun buildPath(size: Float, neighbors: NeighborState): Path {
        return shape.buildPath(size, neighbors)
    }
}
