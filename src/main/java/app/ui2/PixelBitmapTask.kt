/*
 * Wraps one of two jobs as a Runnable, with kind fixed by whichever secondary constructor is used.
 * Kind 0 builds an ARGB_8888 bitmap from a packed pixel array and shows it in a history row's
 * image view. Kind 1 forwards an OMID config, the width, a W8 and the height to l9_2.a.
 */
package app.ui2

import android.graphics.Bitmap
import android.view.View
import app.binding.HistoryItemBinding
import com.inmobi.commons.core.configs.AdConfig
import com.inmobi.media.W8
import com.inmobi.media.l9_2

/**
 * The primary constructor is private, so kind is only ever 0 or 1, and each kind's casts in run
 * match the types its constructor accepted.
 */
internal class PixelBitmapTask private constructor(
    val kind: Int,
    val width: Int,
    val height: Int,
    val pixels: Any,
    val binding: Any,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val bitmap =
                    Bitmap.createBitmap(
                        width,
                        height,
                        Bitmap.Config.ARGB_8888,
                    )
                val intArray = pixels as IntArray
                // The stride equals width, so pixels must hold at least width*height ints in
                // row-major order. For example, a 4x3 image needs 12.
                bitmap.setPixels(intArray, 0, width, 0, 0, width, height)
                val b = binding as HistoryItemBinding
                // The image view is made visible before the bitmap is set, so a row that was
                // hidden shows the new image.
                b.imageView.setVisibility(View.VISIBLE)
                b.imageView.setImageBitmap(bitmap)
            }

            else -> {
                var config = pixels as AdConfig.OmidConfig
                var intw = width
                var w8 = binding as W8
                var height = height

                l9_2.a(config, intw, w8, height)
            }
        }
    }

    constructor(
        width: Int,
        height: Int,
        pixels: IntArray,
        binding: HistoryItemBinding,
    ) : this(0, width, height, pixels, binding)

    constructor(
        config: AdConfig.OmidConfig,
        width: Int,
        w: W8,
        height: Int,
    ) : this(1, width, height, config, w)
}
