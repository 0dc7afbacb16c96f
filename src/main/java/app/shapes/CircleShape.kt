/*
 * Pixel shape whose path comes entirely from an IconPath built with scale and 3. Scale is fixed at
 * 1, so all instances are equal and hash alike.
 */
package app.shapes

import android.graphics.Path
import app.neighbors.NeighborState

class CircleShape : StrokedPathShape, PathShape {
    val scale: Float = 1f
    private val shape = IconPath(scale, 3)
    override fun equals(other: Any?): Boolean {
        return (this === other) || (other is CircleShape && scale.compareTo(other.scale) == 0)
    }

    override fun hashCode(): Int = scale.hashCode()
    override fun buildPath(size: Float, neighbors: NeighborState): Path {
        return shape.buildPath(size, neighbors)
    }

    override fun toString() = "Circle(size=${scale})"
}
