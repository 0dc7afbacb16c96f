/*
 * Pixel shape whose path is ContourShape(21) applied to the given size and neighbors. Scale is
 * constant at 1, so equality and hashing treat all instances as one.
 */
package app.shapes

import android.graphics.Path
import app.neighbors.NeighborState
import app.contours.ContourShape

class PandaFaceShape : StrokedPathShape, PathShape {
    val scale: Float = 1f
    private val shape = ContourShape(21)
    override fun equals(other: Any?) =
        this === other || (other is PandaFaceShape && this.scale.compareTo(other.scale) == 0)

    override fun hashCode(): Int = scale.hashCode()
    override fun buildPath(size: Float, neighbors: NeighborState): Path {
        return shape.buildPath(size, neighbors)

    }

    override fun toString() = "PandaFace(scale=${scale})"
}
