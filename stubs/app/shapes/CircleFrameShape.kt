// Stands in for one of custom-qr-generator's eye shapes (served by no registry; its other pieces
// were decompiled into app.shapes): a round eye frame.
package app.shapes

import android.graphics.Path
import app.neighbors.NeighborState

/** A circular ring one seventh of the frame's side wide. */
class CircleFrameShape : Frame {
    override fun toPath(size: Float, neighbors: NeighborState): Path = Path().apply {
        val half = size / 2f
        fillType = Path.FillType.EVEN_ODD
        addCircle(half, half, half, Path.Direction.CW)
        addCircle(half, half, half - size / 7f, Path.Direction.CW)
    }
}
