package app.data

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import app.shapes.d0_2
import app.shapes.e_2
import app.shapes.f0_2
import app.shapes.i_2
import app.shapes.j1_2
import app.shapes.l0_2
import app.shapes.m_2
import app.shapes.p_2
import app.shapes.t_2
import app.shapes.y_2

/**
 * Shared mutable style state; build reads these fields on every call, so a change shows up in the
 * next build.
 */
object QrStyleConfig {
    var appContext: Context? = null

    var foregroundColor: p_2 = m_2(Color.parseColor("#000000"))
    var eyeOuterColor: p_2 = m_2(Color.parseColor("#000000"))
    var eyeInnerColor: p_2 = m_2(Color.parseColor("#000000"))
    var backgroundColor: m_2 = m_2(Color.WHITE)
    var logoDrawable: Drawable? = null
    /**
     * Starting value 0.5f, which reset restores.
     */
    var logoSize = 0.5f

    var bodyShape: j1_2 = l0_2.b
    var eyeShape: l0_2 = l0_2.b
    var ballShape: i_2 = e_2.b
    var frameShape: y_2 = t_2.b
    var logoPattern: f0_2 = d0_2.b

    fun setForegroundColor(color: p_2) {
        foregroundColor = color
        build()
    }

    /**
     * One colour drives both eye parts; they differ only if the fields are assigned directly.
     */
    fun setEyeColor(color: p_2) {
        eyeOuterColor = color
        eyeInnerColor = color
        build()
    }

    fun setLogoDrawable(drawable: Drawable?) {
        logoDrawable = drawable
        build()
    }

    fun setLogoSize(size: Float) {
        logoSize = size
        build()
    }

    fun setBodyShape(bodyPattern: j1_2) {
        bodyShape = bodyPattern
        build()
    }

    fun setBallShape(ballPattern: i_2) {
        ballShape = ballPattern
        build()
    }

    fun setFrameShape(framePattern: y_2) {
        frameShape = framePattern
        build()
    }

    // Builds the vector options from the current style values
    fun build(): g5.c_2 {
        // A new builder each call, so nothing carries between builds except these fields.
        val builder = g5.b_2()
        QrOptionsBlock.optionsBlock.invoke(h5.c_2(builder))
        // The result takes all ten builder fields after the options block has run.
        return g5.c_2(builder.a_4, builder.b, builder.c, builder.d, builder.e, builder.f, builder.g, builder.h, builder.i, builder.j)
    }

    fun reset() {
        foregroundColor = m_2(Color.parseColor("#000000"))
        backgroundColor = m_2(0)
        logoDrawable = null
        logoSize = 0.5f
        bodyShape = l0_2.b
        eyeShape = l0_2.b
        eyeOuterColor = m_2(Color.parseColor("#000000"))
        eyeInnerColor = m_2(Color.parseColor("#000000"))
        ballShape = e_2.b
        frameShape = t_2.b
        build()
    }

}
