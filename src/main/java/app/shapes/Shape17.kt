package app.shapes

import android.graphics.Path
import app.neighbors.NeighborState

/** Body pixel: flower (a circle with a wave of petals). */
class Shape17 : StrokedPathShape, PathShape {
    private val shape = IconPath(1f, 17)

    override fun buildPath(size: Float, neighbors: NeighborState): Path {
        return shape.buildPath(size, neighbors)
    }
}
