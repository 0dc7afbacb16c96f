package app.shapes

import android.graphics.Path
import app.neighbors.NeighborState

/** Body pixel: starfish (a five-pointed star with eyes). */
class Shape26 : StrokedPathShape, PathShape {
    private val shape = IconPath(1f, 14)

    override fun buildPath(size: Float, neighbors: NeighborState): Path {
        return shape.buildPath(size, neighbors)
    }
}
