// Stands in for one of custom-qr-generator's eye shapes (served by no registry; its other pieces
// were decompiled into app.shapes): an eye ball with rounded corners.
package app.shapes

import android.graphics.Path
import android.graphics.RectF
import app.neighbors.NeighborState

/**
 * A square ball of the given size (fraction of the area, centred) whose corners are rounded by
 * corner (fraction of the ball's side, at most 0.5); a corner flagged sharp stays square.
 */
class RoundedEyeShape(
    private val corner: Float = 0.25f,
    private val size: Float = 1f,
    private val topLeftSharp: Boolean = false,
    private val topRightSharp: Boolean = false,
    private val bottomLeftSharp: Boolean = false,
    private val bottomRightSharp: Boolean = false
) : FilledPathShape {
    override fun buildPath(size: Float, neighbors: NeighborState): Path {
        val side = size * this.size.coerceIn(0f, 1f)
        val inset = (size - side) / 2f
        val r = side * corner.coerceIn(0f, 0.5f)
        fun radius(sharp: Boolean) = if (sharp) 0f else r
        val radii = floatArrayOf(
            radius(topLeftSharp), radius(topLeftSharp),
            radius(topRightSharp), radius(topRightSharp),
            radius(bottomRightSharp), radius(bottomRightSharp),
            radius(bottomLeftSharp), radius(bottomLeftSharp)
        )
        return Path().apply {
            addRoundRect(RectF(inset, inset, inset + side, inset + side), radii, Path.Direction.CW)
        }
    }
}
