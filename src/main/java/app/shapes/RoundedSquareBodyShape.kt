package app.shapes

import android.graphics.Path
import app.neighbors.NeighborState

/** Body pixel: a square with every corner rounded by a quarter of its side. */
class RoundedSquareBodyShape : StrokedPathShape, PathShape {
    private val shape = RoundedCornerShape(0.25f, false)

    override fun buildPath(size: Float, neighbors: NeighborState): Path {
        return shape.buildPath(size, neighbors)
    }
}
