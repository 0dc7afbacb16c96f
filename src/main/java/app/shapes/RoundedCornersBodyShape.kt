package app.shapes

import android.graphics.Path
import app.neighbors.NeighborState

/** Body pixel: fully rounded ends; corners touching a neighbour stay square, so runs join. */
class RoundedCornersBodyShape : StrokedPathShape, PathShape {
    private val shape = RoundedCornerShape(0.5f, true)

    override fun buildPath(size: Float, neighbors: NeighborState): Path {
        return shape.buildPath(size, neighbors)
    }
}
