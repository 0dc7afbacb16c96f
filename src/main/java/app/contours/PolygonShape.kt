package app.contours

import android.graphics.Path
import app.neighbors.NeighborState

/**
 * Straight-edged body shapes of a QR cell: kind 21 an irregular heptagon; with no kind, a plus
 * sign whose arms are a third of the cell wide. Each path fills the size × size cell and ignores
 * the neighbours.
 */
class PolygonShape(private val kind: Int) {

    constructor() : this(0)

    fun buildPath(size: Float, neighbors: NeighborState): Path {
        val points = if (kind == 21) HEPTAGON else PLUS
        val path = Path()
        path.moveTo(points[0] * size, points[1] * size)
        var i = 2
        while (i < points.size) {
            path.lineTo(points[i] * size, points[i + 1] * size)
            i += 2
        }
        path.close()
        return path
    }

    private companion object {
        // x, y pairs as fractions of the cell size.
        val HEPTAGON = floatArrayOf(0.5f, 0f, 0.95f, 0.22f, 1f, 0.68f, 0.7f, 1f, 0.25f, 0.92f, 0f, 0.6f, 0.08f, 0.18f)
        val PLUS = floatArrayOf(
            1f / 3, 0f, 2f / 3, 0f, 2f / 3, 1f / 3, 1f, 1f / 3, 1f, 2f / 3, 2f / 3, 2f / 3,
            2f / 3, 1f, 1f / 3, 1f, 1f / 3, 2f / 3, 0f, 2f / 3, 0f, 1f / 3, 1f / 3, 1f / 3
        )
    }
}
