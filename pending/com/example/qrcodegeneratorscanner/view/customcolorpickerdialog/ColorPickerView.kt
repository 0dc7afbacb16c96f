package com.example.qrcodegeneratorscanner.view.customcolorpickerdialog

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import colorpicker.ColorChangeListener

/**
 * Written from its callers, the color picker dialogs: a hue (left to right) by saturation (top to
 * bottom) plane at full brightness. A touch picks the color under the finger and reports it to the
 * listener; setColor moves the marker to a color without reporting it.
 */
class ColorPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var listener: ColorChangeListener? = null
    private val hsv = floatArrayOf(0f, 1f, 1f)
    private val huePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val whitePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val markerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2f * resources.displayMetrics.density
        color = Color.BLACK
    }

    fun setOnColorChangedListener(listener: ColorChangeListener?) {
        this.listener = listener
    }

    fun setColor(color: Int) {
        Color.colorToHSV(color, hsv)
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val hues = IntArray(7) { Color.HSVToColor(floatArrayOf(it * 60f % 360f, 1f, 1f)) }
        hues[6] = hues[0]
        huePaint.shader = LinearGradient(0f, 0f, w.toFloat(), 0f, hues, null, Shader.TileMode.CLAMP)
        whitePaint.shader = LinearGradient(0f, 0f, 0f, h.toFloat(), Color.TRANSPARENT, Color.WHITE, Shader.TileMode.CLAMP)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), huePaint)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), whitePaint)
        val x = hsv[0] / 360f * width
        val y = (1f - hsv[1]) * height
        canvas.drawCircle(x, y, 8f * resources.displayMetrics.density, markerPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (width == 0 || height == 0) return false
        hsv[0] = (event.x / width).coerceIn(0f, 1f) * 359.99f
        hsv[1] = 1f - (event.y / height).coerceIn(0f, 1f)
        hsv[2] = 1f
        invalidate()
        listener?.onColorChanged(Color.HSVToColor(hsv))
        return true
    }
}
