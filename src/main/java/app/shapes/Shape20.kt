package app.shapes

import android.graphics.Path
import app.neighbors.NeighborState

/** Body pixel: candy (an arch-topped sweet on a stick). */
class Shape20 : StrokedPathShape, PathShape {
    private val shape = IconPath(1f, 2)

    override fun buildPath(size: Float, neighbors: NeighborState): Path {
        return shape.buildPath(size, neighbors)
    }
}
