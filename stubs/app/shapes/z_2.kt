// Stands in for custom-qr-generator's logo options (served by no registry; its other pieces were
// decompiled into app.shapes), under the name the code uses: the logo drawable, its size as a share
// of the code's size, and its shape.
package app.shapes

import android.graphics.drawable.Drawable

class z_2(
    val drawable: Drawable? = null,
    val size: Float = 0.25f,
    val shape: f0_2 = d0_2.b,
) {
    companion object {
        /**
         * A copy of [logo] in which each field whose bit in [keep] is clear takes the given value:
         * bit 0 the drawable, bit 1 the size, bit 3 the shape.
         */
        @JvmStatic
        fun a(logo: z_2, drawable: Drawable?, size: Float, shape: f0_2?, keep: Int): z_2 = z_2(
            if (keep and 1 != 0) logo.drawable else drawable,
            if (keep and 2 != 0) logo.size else size,
            if (keep and 8 != 0) logo.shape else shape!!,
        )
    }
}
