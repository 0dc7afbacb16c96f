// Stands in for one of custom-qr-generator's eye shapes (served by no registry; its other pieces
// were decompiled into app.shapes): an eye frame with rounded corners.
package app.shapes

import android.graphics.Path
import android.graphics.RectF
import app.neighbors.NeighborState

/**
 * A square ring width (fraction of the frame's side) wide whose corners are rounded by corner
 * (fraction of the side, at most 0.5); a corner flagged sharp stays square.
 */
class EyeFrameShape(
    private val corner: Float = 0.25f,
    private val width: Float = 1f / 7f,
    private val topLeftSharp: Boolean = false,
    private val topRightSharp: Boolean = false,
    private val bottomLeftSharp: Boolean = false,
    private val bottomRightSharp: Boolean = false
) : Frame {
    override fun toPath(size: Float, neighbors: NeighborState): Path {
        val ring = size * width.coerceIn(0f, 0.5f)
        val outer = size * corner.coerceIn(0f, 0.5f)
        val inner = (outer - ring).coerceAtLeast(0f)
        fun radii(r: Float) = floatArrayOf(
            if (topLeftSharp) 0f else r, if (topLeftSharp) 0f else r,
            if (topRightSharp) 0f else r, if (topRightSharp) 0f else r,
            if (bottomRightSharp) 0f else r, if (bottomRightSharp) 0f else r,
            if (bottomLeftSharp) 0f else r, if (bottomLeftSharp) 0f else r
        )
        return Path().apply {
            fillType = Path.FillType.EVEN_ODD
            addRoundRect(RectF(0f, 0f, size, size), radii(outer), Path.Direction.CW)
            addRoundRect(RectF(ring, ring, size - ring, size - ring), radii(inner), Path.Direction.CW)
        }
    }
}
