/*
 * Pixel shape that passes size and neighbors to an IconPath made with scale and 8. Scale is fixed
 * at 1, so all instances are equal.
 */
package app.shapes

import android.graphics.Path
import app.neighbors.NeighborState

class HouseShape : StrokedPathShape, PathShape {
    val scale: Float = 1f
    private val shape = IconPath(scale, 8)
    override fun equals(other: Any?) =
        this === other || (other is HouseShape && this.scale.compareTo(other.scale) == 0)

    override fun hashCode(): Int = scale.hashCode()
    override fun buildPath(size: Float, neighbors: NeighborState): Path {
        return shape.buildPath(size, neighbors)
    }

    override fun toString() = "HouseVector(scale=${scale})"
}
