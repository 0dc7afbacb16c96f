// Stands in for one of custom-qr-generator's logo shapes (served by no registry; its other pieces
// were decompiled into app.shapes): the logo clipped to a circle.
package app.shapes

import android.graphics.Path

object QrLogoShapeCircle : f0_2 {
    override fun toPath(size: Float): Path =
        Path().apply { addCircle(size / 2f, size / 2f, size / 2f, Path.Direction.CW) }
}
