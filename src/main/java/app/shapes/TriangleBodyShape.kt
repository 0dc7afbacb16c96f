package app.shapes

import android.graphics.Path
import app.neighbors.NeighborState

/** Body pixel: a triangle with its apex at the top centre. */
class TriangleBodyShape : StrokedPathShape, PathShape {
    private val shape = IconPath(1f, 18)

    override fun buildPath(size: Float, neighbors: NeighborState): Path {
        return shape.buildPath(size, neighbors)
    }
}
