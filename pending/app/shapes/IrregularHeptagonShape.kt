package app.shapes

import android.graphics.Path
import app.garnorex.fragment.PrefsHelper
import app.neighbors.NeighborState

class IrregularHeptagonShape : StrokedPathShape, PathShape {
    val scale: Float = 1f
    /**
     * Geometry comes from PrefsHelper(21); scale is fixed at 1 and only feeds equality, hashing
     * and toString.
     */
    private val shape = PrefsHelper(21)
    override fun equals(other: Any?) =
        this === other || (other is IrregularHeptagonShape && this.scale.compareTo(other.scale) == 0)

    override fun hashCode(): Int = scale.hashCode()
    override fun buildPath(size: Float, neighbors: NeighborState): Path {
        return shape.buildPath(size, neighbors)

    }

    override fun toString() = "IrregularHeptagon(scale=${scale})"
}
