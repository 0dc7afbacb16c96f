/*
 * toPath scales the two fixed fractions by size, builds a diamond through the midpoints of the
 * square's edges, and returns that diamond minus two nested rounded rectangles. Both fractions are
 * constants, so every instance is equal and hashes alike.
 */
package app.shapes

import android.graphics.Path
import android.graphics.RectF
import app.neighbors.NeighborState

/**
 * Rhombus outline with rounded rectangles cut out of it via Path Op difference.
 */
class RhombusFrame : Frame {
    private val corner: Float = 0.5f
    private val width: Float = 0.2f

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RhombusFrame) return false

        if (corner.compareTo(other.corner) != 0) return false
        if (width.compareTo(other.width) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = corner.hashCode()
        result = 31 * result + width.hashCode()
        return result
    }

    override fun toPath(size: Float, neighbors: NeighborState): Path {
        val frameWidth = width * size
        val frameCorner = corner * size
        // With size 100, frameWidth is 20, frameCorner is 50 and halfCorner is (100 - 80) * 0.5 =
        // 10.
        val halfCorner = (size - 4 * frameWidth) * 0.5f
        val outer = Path().apply {
            // The vertices are the top, right, bottom and left edge midpoints, for example (50,0),
            // (100,50), (50,100) and (0,50) for size 100.
            val v = size / 2f
            moveTo(v, 0f)
            lineTo(size, v)
            lineTo(v, size)
            lineTo(0f, v)
            close()
        }
        val inner = Path().apply {
            addRoundRect(RectF(frameWidth, frameWidth, size - frameWidth, size - frameWidth),
                FloatArray(8) { frameCorner },
                Path.Direction.CW)
            addRoundRect(RectF(2 * frameWidth, 2 * frameWidth, size - 2 * frameWidth, size - 2 * frameWidth), FloatArray(8) { halfCorner }, Path.Direction.CW)
        }
        val result = Path(outer)
        // op replaces the contents of result with outer minus inner and leaves outer itself
        // unchanged.
        result.op(inner, Path.Op.DIFFERENCE)
        return result
    }

    override fun toString(): String {
        return "RhombusFrame(corner=${corner}, width=${width})"
    }
}
