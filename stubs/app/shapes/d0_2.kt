// Stands in for custom-qr-generator's default logo shape (served by no registry; its other pieces
// were decompiled into app.shapes), under the name the code uses: the logo's whole square.
package app.shapes

import android.graphics.Path

class d0_2 private constructor() : f0_2 {
    override fun toPath(size: Float): Path =
        Path().apply { addRect(0f, 0f, size, size, Path.Direction.CW) }

    companion object {
        @JvmField
        val b = d0_2()
    }
}
