// Stands in for one of custom-qr-generator's eye shapes (served by no registry; its other pieces
// were decompiled into app.shapes): a diamond eye ball.
package app.shapes

import android.graphics.Path
import app.neighbors.NeighborState

/** A rhombus with its corners at the middles of the ball area's sides. */
class DiamondEyeShape : FilledPathShape {
    override fun buildPath(size: Float, neighbors: NeighborState): Path = Path().apply {
        val half = size / 2f
        moveTo(half, 0f)
        lineTo(size, half)
        lineTo(half, size)
        lineTo(0f, half)
        close()
    }
}
