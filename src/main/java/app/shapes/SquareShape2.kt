/*
 * Ignores neighbors. Each call returns a new clockwise rectangle path, served by one shared object
 * instance.
 */
package app.shapes

import android.graphics.Path
import app.neighbors.NeighborState

/**
 * Square filling the whole cell.
 */
object SquareShape2 : StrokedPathShape, PathShape {
    override fun buildPath(size: Float, neighbors: NeighborState): Path {
        return Path().apply { addRect(0f, 0f, size, size, Path.Direction.CW) }
    }
}
