/*
 * Pixel shape that forwards size and neighbors to an IconPath made with scale and 6. Scale never
 * changes from 1, so all instances compare equal.
 */
package app.shapes

import android.graphics.Path
import app.neighbors.NeighborState

class FlowerWithStemShape : StrokedPathShape, PathShape {
    val scale: Float = 1f
    private val shape = IconPath(scale, 6)
    override fun equals(other: Any?) =
        this === other || (other is FlowerWithStemShape && this.scale.compareTo(other.scale) == 0)

    override fun hashCode(): Int = scale.hashCode()
    override fun buildPath(size: Float, neighbors: NeighborState): Path {
        return shape.buildPath(size, neighbors)
    }

    override fun toString() = "FlowerWithStemVector(scale=${scale})"
}
