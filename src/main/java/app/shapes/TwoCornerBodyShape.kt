package app.shapes

import android.graphics.Path
import app.neighbors.NeighborState

/** Body pixel: a square with its top-left and bottom-right corners rounded. */
class TwoCornerBodyShape : StrokedPathShape, PathShape {
    private val shape = RoundedCornerShape(0.5f, false, true, false, false, true)

    override fun buildPath(size: Float, neighbors: NeighborState): Path {
        return shape.buildPath(size, neighbors)
    }
}
