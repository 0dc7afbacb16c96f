/*
 * Pixel shape whose geometry comes from ContourShape(20), with size and neighbor state passed
 * straight through. Scale stays at 1 and serves only equals, hashCode and toString, so instances
 * are interchangeable.
 */
package app.shapes

import android.graphics.Path
import app.neighbors.NeighborState
import app.contours.ContourShape

class FishShape : StrokedPathShape, PathShape {
    val scale: Float = 1f
    private val shape = ContourShape(20)
    override fun equals(other: Any?): Boolean {
        return (this === other) || (other is FishShape && this.scale.compareTo(other.scale) == 0)
    }

    override fun hashCode(): Int {
        return scale.hashCode()
    }

    override fun buildPath(size: Float, neighbors: NeighborState): Path {
        return shape.buildPath(size, neighbors)
    }

    override fun toString(): String {
        return "Fish(scale=${scale})"
    }
}
