/*
 * Keeps the picked colour as one HSV triple. Touches and setColor write to it, and onDraw reads it
 * to paint the square, the hue bar and both markers. The square's width, the gap and the bar's
 * width are all recomputed from the current view width, so drawing and touch handling share one
 * layout.
 */
package com.example.qrcodegeneratorscanner.view.customcolorpickerdialog

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ComposeShader
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import colorpicker.ColorChangeListener

/**
 * HSV colour picker: a saturation/value square for the current hue with a hue bar on its right.
 * Touching either picks a colour; setColor and every pick are reported to the listener.
 */
class ColorPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {
    /**
     * Hue in degrees (0 to 360), then saturation and value (0 to 1); it starts at pure red.
     */
    private val hsv = floatArrayOf(0f, 1f, 1f)
    private var listener: ColorChangeListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val markerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 4f
        color = Color.WHITE
    }

    /**
     * With a width of 320, the bar is 40 px wide, the gap 10 px and the square 270 px.
     */
    private val barWidth get() = width / 8f
    private val gap get() = width / 32f
    private val squareWidth get() = width - barWidth - gap

    fun setOnColorChangedListener(listener: ColorChangeListener) {
        this.listener = listener
    }

    fun setColor(color: Int) {
        Color.colorToHSV(color, hsv)
        invalidate()
        // setColor notifies the listener even when the colour is set from code rather than by
        // touch.
        listener?.onColorChanged(color)
    }

    fun getColor(): Int = Color.HSVToColor(hsv)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Before layout there is no area to draw into, so nothing is painted.
        if (width == 0 || height == 0) return
        val hueColor = Color.HSVToColor(floatArrayOf(hsv[0], 1f, 1f))
        val saturation = LinearGradient(0f, 0f, squareWidth, 0f, Color.WHITE, hueColor, Shader.TileMode.CLAMP)
        val value = LinearGradient(0f, 0f, 0f, height.toFloat(), Color.WHITE, Color.BLACK, Shader.TileMode.CLAMP)
        // Multiplying white-to-hue across the square by white-to-black down it gives full-value
        // colours at the top and black along the bottom.
        paint.shader = ComposeShader(value, saturation, PorterDuff.Mode.MULTIPLY)
        canvas.drawRect(0f, 0f, squareWidth, height.toFloat(), paint)

        // Seven stops, 0 to 360 degrees in 60-degree steps, so the bar starts and ends on red.
        val hues = IntArray(7) { Color.HSVToColor(floatArrayOf(it * 60f, 1f, 1f)) }
        paint.shader = LinearGradient(0f, 0f, 0f, height.toFloat(), hues, null, Shader.TileMode.CLAMP)
        val barLeft = squareWidth + gap
        canvas.drawRect(barLeft, 0f, width.toFloat(), height.toFloat(), paint)
        paint.shader = null

        // The marker's x is saturation across the square, and its y is inverted value, so value 1
        // sits at the top.
        canvas.drawCircle(hsv[1] * squareWidth, (1f - hsv[2]) * height, barWidth / 4f, markerPaint)
        val hueY = hsv[0] / 360f * height
        canvas.drawRect(barLeft, hueY - 2f, width.toFloat(), hueY + 2f, markerPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (width == 0 || height == 0) return false
        val y = event.y.coerceIn(0f, height.toFloat())
        // A touch right of the gap's midpoint picks a hue; any touch to the left picks from the
        // square.
        if (event.x > squareWidth + gap / 2f) {
            // With a height of 200, y 100 gives a hue of 180; the cap keeps the bottom edge from
            // reaching 360.
            hsv[0] = (y / height * 360f).coerceAtMost(359.9f)
        } else {
            // Saturation is clamped to 0 to 1, so touches that drift past the square's edges stay
            // valid.
            hsv[1] = (event.x / squareWidth).coerceIn(0f, 1f)
            // y 0 gives value 1, and the bottom edge gives 0.
            hsv[2] = 1f - y / height
        }
        invalidate()
        listener?.onColorChanged(getColor())
        // Consuming the event keeps move events arriving, so dragging updates the colour
        // continuously.
        return true
    }
}
