/*
 * Holds the current QR style as global mutable fields and turns them into vector options. Each
 * setter stores its value and calls build, discarding the result. build makes a fresh builder,
 * runs QrOptionsBlock.optionsBlock on it, which reads these fields, and copies the builder's ten
 * fields into a g5.c_2. The fields are read only when build runs, so a later setter affects only
 * later builds.
 */
package app.data

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import app.shapes.Brush
import app.shapes.FilledPathShape
import app.shapes.Frame
import app.shapes.ShapeDefaults
import app.shapes.SolidPaint
import app.shapes.SquareShape
import app.shapes.SquareShape2
import app.shapes.StrokedPathShape
import app.shapes.d0_2
import app.shapes.f0_2

object QrStyleConfig {
    var appContext: Context? = null

    @JvmField
    var foregroundColor: Brush = SolidPaint(Color.parseColor("#000000"))
    var eyeOuterColor: Brush = SolidPaint(Color.parseColor("#000000"))
    var eyeInnerColor: Brush = SolidPaint(Color.parseColor("#000000"))
    var backgroundColor: SolidPaint = SolidPaint(Color.WHITE)
    @JvmField
    var logoDrawable: Drawable? = null
    @JvmField
    var logoSize = 0.5f

    @JvmField
    var bodyShape: StrokedPathShape = SquareShape2
    var eyeShape: SquareShape2 = SquareShape2
    @JvmField
    var ballShape: FilledPathShape = SquareShape
    @JvmField
    var frameShape: Frame = ShapeDefaults
    var logoPattern: f0_2 = d0_2.b

    fun setForegroundColor(color: Brush) {
        foregroundColor = color
        build()
    }

    /**
     * Both eye colors get the same brush.
     */
    fun setEyeColor(color: Brush) {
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

    fun setBodyShape(bodyPattern: StrokedPathShape) {
        bodyShape = bodyPattern
        build()
    }

    fun setBallShape(ballPattern: FilledPathShape) {
        ballShape = ballPattern
        build()
    }

    fun setFrameShape(framePattern: Frame) {
        frameShape = framePattern
        build()
    }

    // Builds the vector options from the current style values
    fun build(): g5.c_2 {
        // A new builder per call means an earlier result never shares a builder with a later
        // build.
        val builder = g5.b_2()
        QrOptionsBlock.optionsBlock.invoke(h5.c_2(builder))
        return g5.c_2(builder.a_4, builder.b, builder.c, builder.d, builder.e, builder.f, builder.g, builder.h, builder.i, builder.j)
    }

    /**
     * Restores the defaults above, except that the background becomes SolidPaint(0) rather than
     * white; logoPattern and appContext keep their values.
     */
    fun reset() {
        foregroundColor = SolidPaint(Color.parseColor("#000000"))
        backgroundColor = SolidPaint(0)
        logoDrawable = null
        logoSize = 0.5f
        bodyShape = SquareShape2
        eyeShape = SquareShape2
        eyeOuterColor = SolidPaint(Color.parseColor("#000000"))
        eyeInnerColor = SolidPaint(Color.parseColor("#000000"))
        ballShape = SquareShape
        frameShape = ShapeDefaults
        build()
    }

}
