// Stands in for custom-qr-generator's default eye frame (served by no registry; its other pieces
// were decompiled into app.shapes): a square ring one seventh of the frame wide.
package app.shapes

import android.graphics.Path
import app.neighbors.NeighborState

object ShapeDefaults : Frame {
    override fun toPath(size: Float, neighbors: NeighborState): Path {
        val width = size / 7f
        return Path().apply {
            fillType = Path.FillType.EVEN_ODD
            addRect(0f, 0f, size, size, Path.Direction.CW)
            addRect(width, width, size - width, size - width, Path.Direction.CW)
        }
    }
}
