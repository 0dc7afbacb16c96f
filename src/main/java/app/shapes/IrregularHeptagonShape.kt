package app.shapes

import android.graphics.Path
import app.contours.PolygonShape
import app.neighbors.NeighborState

class IrregularHeptagonShape : StrokedPathShape, PathShape {
    val scale: Float = 1f
    /**
     * Geometry comes from PolygonShape(21); scale is fixed at 1 and only feeds equality, hashing
     * and toString.
     */
    private val shape = PolygonShape(21)
    override fun equals(other: Any?) =
        this === other || (other is IrregularHeptagonShape && this.scale.compareTo(other.scale) == 0)

    override fun hashCode(): Int = scale.hashCode()
    override fun buildPath(size: Float, neighbors: NeighborState): Path {
        return shape.buildPath(size, neighbors)

    }

    override fun toString() = "IrregularHeptagon(scale=${scale})"
}
