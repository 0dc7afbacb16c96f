package app.shapes

import android.graphics.Path
import app.neighbors.NeighborState

/** Body pixel: reverse pyramid, a triangle with its base along the top and its apex at the bottom centre. */
class Shape12 : StrokedPathShape, PathShape {
    override fun buildPath(size: Float, neighbors: NeighborState): Path = Path().apply {
        moveTo(0f, 0f)
        lineTo(size, 0f)
        lineTo(size / 2f, size)
        close()
    }
}
