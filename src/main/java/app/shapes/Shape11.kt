package app.shapes

import android.graphics.Path
import app.neighbors.NeighborState

/** Body pixel: butterfly (two round wings and antennae). */
class Shape11 : StrokedPathShape, PathShape {
    private val shape = IconPath(1f, 1)

    override fun buildPath(size: Float, neighbors: NeighborState): Path {
        return shape.buildPath(size, neighbors)
    }
}
