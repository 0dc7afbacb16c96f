package app.shapes

import android.graphics.Path
import app.garnorex.fragment.PrefsHelper
import app.neighbors.NeighborState

class PlusShape : StrokedPathShape, PathShape {
    val scale: Float = 1f
    /**
     * Unlike IrregularHeptagonShape, PrefsHelper is built with no argument; scale never reaches
     * the path.
     */
    private val shape = PrefsHelper()
    override fun equals(other: Any?) =
        this === other || (other is PlusShape && this.scale.compareTo(other.scale) == 0)

    override fun hashCode(): Int = scale.hashCode()
    override fun buildPath(size: Float, neighbors: NeighborState): Path {
        return shape.buildPath(size, neighbors)
    }

    override fun toString() = "Plus(scale=${scale})"
}
