// Stands in for one of custom-qr-generator's logo shapes (served by no registry; its other pieces
// were decompiled into app.shapes): the logo clipped to its square.
package app.shapes

import android.graphics.Path

object QrLogoShapeSquare : f0_2 {
    override fun toPath(size: Float): Path =
        Path().apply { addRect(0f, 0f, size, size, Path.Direction.CW) }
}
