package app.contours

import android.graphics.Path
import android.graphics.RectF
import app.neighbors.NeighborState
import app.shapes.PathShape

/**
 * Outline shapes of the body pixels, chosen by kind: 20 a fish (an oval body with a tail to the
 * right), 21 a panda face (a round face with two round ears), 22 a plus sign, 23 an irregular
 * heptagon; any other kind the whole cell.
 */
class ContourShape(private val kind: Int) : PathShape {
    override fun buildPath(size: Float, neighbors: NeighborState): Path {
        val path = Path()
        when (kind) {
            20 -> {
                path.addOval(RectF(0f, size * 0.2f, size * 0.75f, size * 0.8f), Path.Direction.CW)
                path.moveTo(size * 0.65f, size * 0.5f)
                path.lineTo(size, size * 0.2f)
                path.lineTo(size, size * 0.8f)
                path.close()
            }
            21 -> {
                path.addCircle(size / 2f, size * 0.58f, size * 0.4f, Path.Direction.CW)
                path.addCircle(size * 0.2f, size * 0.2f, size * 0.17f, Path.Direction.CW)
                path.addCircle(size * 0.8f, size * 0.2f, size * 0.17f, Path.Direction.CW)
            }
            22 -> {
                val third = size / 3f
                path.addRect(third, 0f, 2 * third, size, Path.Direction.CW)
                path.addRect(0f, third, size, 2 * third, Path.Direction.CW)
            }
            23 -> {
                val radii = floatArrayOf(0.5f, 0.42f, 0.5f, 0.38f, 0.5f, 0.45f, 0.4f)
                for (i in radii.indices) {
                    val angle = Math.toRadians(-90.0 + i * 360.0 / radii.size)
                    val x = size / 2f + radii[i] * size * Math.cos(angle).toFloat()
                    val y = size / 2f + radii[i] * size * Math.sin(angle).toFloat()
                    if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
                }
                path.close()
            }
            else -> path.addRect(0f, 0f, size, size, Path.Direction.CW)
        }
        return path
    }
}
