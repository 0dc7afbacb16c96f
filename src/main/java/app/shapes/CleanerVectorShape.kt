/*
 * Pixel shape that hands path building to an IconPath made with scale and 4. The constant scale
 * makes every instance equal, with one shared hash.
 */
package app.shapes

import android.graphics.Path
import app.neighbors.NeighborState

class CleanerVectorShape : StrokedPathShape, PathShape {
    val scale: Float = 1f
    private val shape = IconPath(scale, 4)
    override fun equals(other: Any?) =
        this === other || (other is CleanerVectorShape && this.scale.compareTo(other.scale) == 0)

    override fun hashCode(): Int = scale.hashCode()
    override fun buildPath(size: Float, neighbors: NeighborState): Path {
        return shape.buildPath(size, neighbors)
    }

    override fun toString() = "CleanerVector(scale=${scale})"
}
