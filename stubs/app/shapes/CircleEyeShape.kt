// Stands in for one of custom-qr-generator's eye shapes (served by no registry; its other pieces
// were decompiled into app.shapes): a round eye ball.
package app.shapes

import android.graphics.Path
import app.neighbors.NeighborState

/** A circle centred in the ball area; size is its diameter as a fraction of the area (1 fills it). */
class CircleEyeShape(private val size: Float = 1f) : FilledPathShape {
    override fun buildPath(size: Float, neighbors: NeighborState): Path = Path().apply {
        addCircle(size / 2f, size / 2f, size * this@CircleEyeShape.size.coerceIn(0f, 1f) / 2f, Path.Direction.CW)
    }
}
