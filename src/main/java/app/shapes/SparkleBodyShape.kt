package app.shapes

import android.graphics.Path
import app.neighbors.NeighborState

/** Body pixel: a four-pointed sparkle, an inset square whose sides curve inwards. */
object SparkleBodyShape : StrokedPathShape, PathShape {
    private val shape = ConcaveCornerShape(1f, 0.5f, 0f, 0)

    override fun buildPath(size: Float, neighbors: NeighborState): Path = shape.buildPath(size, neighbors)
}
