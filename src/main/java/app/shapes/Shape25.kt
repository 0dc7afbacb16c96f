package app.shapes

import android.graphics.Path
import app.neighbors.NeighborState

/** Body pixel: sunflower (a centre with rays). */
class Shape25 : StrokedPathShape, PathShape {
    private val shape = IconPath(1f, 15)

    override fun buildPath(size: Float, neighbors: NeighborState): Path {
        return shape.buildPath(size, neighbors)
    }
}
