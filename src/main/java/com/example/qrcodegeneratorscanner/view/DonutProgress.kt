/*
 * Draws a light-grey full circle, then a black arc over it that starts at twelve o'clock and runs
 * clockwise. Both strokes are sized from the view's smaller side. Setting progress clamps the
 * value to 0 to 100 and requests a redraw.
 */
package com.example.qrcodegeneratorscanner.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A download ring: the arc from the top covers progress out of 100, over a grey track.
 */
class DonutProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {
    var progress: Int = 0
        set(value) {
            // Out-of-range values are pinned: 150 becomes 100 and -5 becomes 0.
            field = value.coerceIn(0, 100)
            invalidate()
        }

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.LTGRAY
    }
    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.BLACK
    }
    private val bounds = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A 200 by 300 view gives a 20 px stroke.
        val stroke = minOf(width, height) / 10f
        trackPaint.strokeWidth = stroke
        arcPaint.strokeWidth = stroke
        // Insetting by half the stroke keeps the whole stroke inside the view.
        bounds.set(stroke / 2, stroke / 2, width - stroke / 2, height - stroke / 2)
        canvas.drawArc(bounds, 0f, 360f, false, trackPaint)
        // Angle -90 is the top; progress 25 sweeps 90 degrees, ending at three o'clock.
        canvas.drawArc(bounds, -90f, progress * 3.6f, false, arcPaint)
    }
}
