/*
 * Pixel shape whose path comes from a SpokeShape. It holds no settings of its own, so equals is
 * true for any two instances.
 */
package app.shapes

import android.graphics.Path
import app.util3.CommonUtils
import app.neighbors.NeighborState

class HexaGoneShape : StrokedPathShape, PathShape {
    private val shape = SpokeShape()

    override fun equals(other: Any?) =
        this === other || (other is HexaGoneShape &&
                1f.compareTo(1f) == 0 &&
                15f.compareTo(15f) == 0)

    override fun hashCode(): Int {
        var result = 1f.hashCode()
        // Only constants feed the hash, matching the values toString reports, so every instance
        // hashes alike, as equals requires.
        result = CommonUtils.combineHash(6, result * 31, 31)
        result = result + 15f.hashCode()
        return result
    }

    override fun buildPath(size: Float, neighbors: NeighborState): Path {
        return shape.buildPath(size, neighbors)
    }

    override fun toString() = "HexaGone(scale=1.0, starCount=6, lineWidth=15.0)"
}
