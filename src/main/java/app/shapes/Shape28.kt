/*
 * Builds each body cell's path by handing the size and neighbour state to one IconPath made per
 * instance.
 */
package app.shapes

import android.graphics.Path
import app.neighbors.NeighborState

/** Body pixel: seven-pointed star. */
class Shape28 : StrokedPathShape, PathShape {
    private val shape = IconPath(1f, 13)

    override fun buildPath(size: Float, neighbors: NeighborState): Path {
        return shape.buildPath(size, neighbors)
    }
}
