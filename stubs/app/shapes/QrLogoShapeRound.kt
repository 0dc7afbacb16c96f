// Stands in for one of custom-qr-generator's logo shapes (served by no registry; its other pieces
// were decompiled into app.shapes): the logo clipped to a rounded square.
package app.shapes

import android.graphics.Path
import android.graphics.RectF

/** corner is the corner radius as a fraction of the side, at most 0.5. */
class QrLogoShapeRound(private val corner: Float = 0.25f) : f0_2 {
    override fun toPath(size: Float): Path = Path().apply {
        val r = size * corner.coerceIn(0f, 0.5f)
        addRoundRect(RectF(0f, 0f, size, size), r, r, Path.Direction.CW)
    }
}
