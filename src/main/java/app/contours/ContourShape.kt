package app.contours

import android.graphics.Path
import android.graphics.RectF
import app.neighbors.NeighborState

/**
 * Outline builders for the curved body shapes of a QR cell, chosen by [kind]: 20 a fish, 21 a panda
 * face. Each path fills the size × size cell and ignores the neighbours.
 */
class ContourShape(private val kind: Int) {

    fun buildPath(size: Float, neighbors: NeighborState): Path = when (kind) {
        20 -> Path().apply {
            // Body: an oval over the left three quarters; tail: a triangle on the right.
            addOval(RectF(0f, size * 0.2f, size * 0.75f, size * 0.8f), Path.Direction.CW)
            moveTo(size * 0.65f, size * 0.5f)
            lineTo(size, size * 0.15f)
            lineTo(size, size * 0.85f)
            close()
        }
        else -> Path().apply {
            // Face: a circle in the lower part of the cell; ears: two small circles on top.
            addCircle(size * 0.5f, size * 0.58f, size * 0.42f, Path.Direction.CW)
            addCircle(size * 0.18f, size * 0.18f, size * 0.17f, Path.Direction.CW)
            addCircle(size * 0.82f, size * 0.18f, size * 0.17f, Path.Direction.CW)
        }
    }
}
