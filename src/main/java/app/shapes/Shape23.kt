package app.shapes

import android.graphics.Path
import app.neighbors.NeighborState

/** Body pixel: bottle (a rounded body under a neck). */
class Shape23 : StrokedPathShape, PathShape {
    private val shape = IconPath(1f, 0)

    override fun buildPath(size: Float, neighbors: NeighborState): Path {
        return shape.buildPath(size, neighbors)
    }
}
