/*
 * Every path request is passed unchanged, size and neighbours included, to one IconPath made at
 * construction.
 */
package app.shapes

import android.graphics.Path
import app.neighbors.NeighborState

/** Body pixel: star. */
class Shape21 : StrokedPathShape, PathShape {
    private val shape = IconPath(1f, 16)

    override fun buildPath(size: Float, neighbors: NeighborState): Path {
        return shape.buildPath(size, neighbors)
    }
}
