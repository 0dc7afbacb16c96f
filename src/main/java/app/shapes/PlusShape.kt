package app.shapes

import android.graphics.Path
import app.contours.PolygonShape
import app.neighbors.NeighborState

class PlusShape : StrokedPathShape, PathShape {
    val scale: Float = 1f
    /**
     * Unlike IrregularHeptagonShape, PolygonShape is built with no argument; scale never reaches
     * the path.
     */
    private val shape = PolygonShape()
    override fun equals(other: Any?) =
        this === other || (other is PlusShape && this.scale.compareTo(other.scale) == 0)

    override fun hashCode(): Int = scale.hashCode()
    override fun buildPath(size: Float, neighbors: NeighborState): Path {
        return shape.buildPath(size, neighbors)
    }

    override fun toString() = "Plus(scale=${scale})"
}
