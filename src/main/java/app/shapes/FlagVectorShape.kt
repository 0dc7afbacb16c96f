/*
 * Pixel shape that delegates to an IconPath built from scale and 5. Because scale is always 1,
 * equals holds for any two instances and their hashes match.
 */
package app.shapes

import android.graphics.Path
import app.neighbors.NeighborState

class FlagVectorShape : StrokedPathShape, PathShape {
    val scale: Float = 1f
    private val shape = IconPath(scale, 5)
    override fun equals(other: Any?) =
        this === other || (other is FlagVectorShape && this.scale.compareTo(other.scale) == 0)

    override fun hashCode(): Int = scale.hashCode()
    override fun buildPath(size: Float, neighbors: NeighborState): Path {
        return shape.buildPath(size, neighbors)
    }

    override fun toString() = "FlagVector(scale=${scale})"

}
