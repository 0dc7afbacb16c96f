/*
 * Fills a shared options builder from the current QrStyleConfig values, with kind choosing the
 * part: 0 sets the logo, 1 the colors and 2 the shapes. Any other kind, used by optionsBlock, sets
 * two builder fields and then runs the logo, color and shape blocks in that order on wrappers
 * around the same builder, so all their writes land in it. Each branch casts its argument to one
 * wrapper type and returns Unit.
 */
package app.data

import app.shapes.z_2
import kotlin.jvm.internal.Lambda

// In each z_2.a copy call, a set bit in the last argument keeps that field's current value
class QrOptionsBlock(val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any {

        return when (kind) {
            0 -> {
                val options = p1 as h5.b_2
                val builder = options.a
                // Each call starts from the previous call's result, so the three logo values
                // accumulate.
                builder.f = z_2.a(builder.f, null, 0.0f, QrStyleConfig.logoPattern, 55)
                builder.f = z_2.a(builder.f, QrStyleConfig.logoDrawable, 0.0f, null, 62)
                builder.f = z_2.a(builder.f, null, QrStyleConfig.logoSize, null, 61)
                Unit
            }

            1 -> {
                val options = p1 as h5.a
                val builder = options.a
                // The eye outer color goes into ball and the eye inner color into frame.
                builder.e = builder.e.copy(dark = QrStyleConfig.foregroundColor)
                builder.e = builder.e.copy(ball = QrStyleConfig.eyeOuterColor)
                builder.e = builder.e.copy(frame = QrStyleConfig.eyeInnerColor)
                builder.e = builder.e.copy(light = QrStyleConfig.backgroundColor)
                Unit
            }

            2 -> {
                val options = p1 as h5.d_2
                val builder = options.a
                // Each call replaces one shape.
                builder.c = builder.c.copy(darkPixel = QrStyleConfig.bodyShape)
                builder.c = builder.c.copy(lightPixel = QrStyleConfig.eyeShape)
                builder.c = builder.c.copy(ball = QrStyleConfig.ballShape)
                builder.c = builder.c.copy(frame = QrStyleConfig.frameShape)
                Unit
            }

            else -> {
                val options = p1 as h5.c_2
                val context = QrStyleConfig.appContext
                val builder = options.a
                builder.a_4 = 0.0f
                builder.i = false
                logoBlock.invoke(h5.b_2(builder))
                colorBlock.invoke(h5.a(builder))
                shapeBlock.invoke(h5.d_2(builder, true))
                Unit
            }
        }
    }

    companion object {
        /**
         * Shared instances; QrStyleConfig.build runs optionsBlock once per build.
         */
        val logoBlock = QrOptionsBlock(0)
        val colorBlock = QrOptionsBlock(1)
        val shapeBlock = QrOptionsBlock(2)
        val optionsBlock = QrOptionsBlock(3)
    }
}
