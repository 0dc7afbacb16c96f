/*
 * Pixel shape drawn by an IconPath with scale 0.5 and 7. Since equals compares literals, any two
 * HeartShape objects are equal and share one hash.
 */
package app.shapes

import android.graphics.Path
import app.neighbors.NeighborState

class HeartShape : StrokedPathShape, PathShape {
    private val shape = IconPath(0.5f, 7)

    override fun equals(other: Any?) =
        this === other || (other is HeartShape && 0.5f.compareTo(0.5f) == 0)

    override fun hashCode(): Int = 0.5f.hashCode()
    override fun buildPath(size: Float, neighbors: NeighborState): Path {
        return shape.buildPath(size, neighbors)
    }

    override fun toString() = "HeartVector(scale=0.5)"
}
