package app.data

import app.shapes.l1_2
import app.shapes.q_2
import app.shapes.z_2
import kotlin.jvm.internal.Lambda

// In each copy call, a set bit in the last argument keeps that field's current value
class QrOptionsBlock(val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any {

        return when (kind) {
            0 -> {
                val options = p1 as h5.b_2
                val builder = options.a
                builder.f = z_2.a(builder.f, null, 0.0f, QrStyleConfig.logoPattern, 55)
                // 62 is 0b111110: only bit 0 is clear, so only the drawable argument replaces its
                // field.
                builder.f = z_2.a(builder.f, QrStyleConfig.logoDrawable, 0.0f, null, 62)
                builder.f = z_2.a(builder.f, null, QrStyleConfig.logoSize, null, 61)
                Unit
            }

            1 -> {
                val options = p1 as h5.a
                val builder = options.a
                // 14 is 0b1110, clearing bit 0 for the first colour; 11, 7 and 13 clear bits 2, 3
                // and 1.
                builder.e = q_2.a(builder.e, QrStyleConfig.foregroundColor, null, null, null, 14)
                builder.e = q_2.a(builder.e, null, null, QrStyleConfig.eyeOuterColor, null, 11)
                builder.e = q_2.a(builder.e, null, null, null, QrStyleConfig.eyeInnerColor, 7)
                builder.e = q_2.a(builder.e, null, QrStyleConfig.backgroundColor, null, null, 13)
                Unit
            }

            2 -> {
                val options = p1 as h5.d_2
                val builder = options.a
                // 30, 29, 27 and 23 each clear one of bits 0 to 3, so each call replaces one
                // shape.
                builder.c = l1_2.a(builder.c, QrStyleConfig.bodyShape, null, null, null, false, 30)
                builder.c = l1_2.a(builder.c, null, QrStyleConfig.eyeShape, null, null, false, 29)
                builder.c = l1_2.a(builder.c, null, null, QrStyleConfig.ballShape, null, false, 27)
                builder.c = l1_2.a(builder.c, null, null, null, QrStyleConfig.frameShape, false, 23)
                Unit
            }

            else -> {
                // Clears two builder fields, then runs the logo, colour and shape blocks on the
                // same builder.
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
        val logoBlock = QrOptionsBlock(0)
        val colorBlock = QrOptionsBlock(1)
        val shapeBlock = QrOptionsBlock(2)
        val optionsBlock = QrOptionsBlock(3)
    }
}
