package com.example.qrcodegeneratorscanner.view.customcolorpickerdialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import colorpicker.ColorChangeListener

/**
 * A colour panel: hue runs left to right; the upper half goes from white to the full hue, the
 * lower half from the full hue to black. Touching the panel selects the colour under the finger.
 */
class ColorPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private var listener: ColorChangeListener? = null
    private var panel: Bitmap? = null
    private val markerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 4f
        color = Color.WHITE
    }
    private var hue = 0f
    private var position = 0.5f
    var color: Int = Color.RED
        private set

    fun setOnColorChangedListener(listener: ColorChangeListener?) {
        this.listener = listener
    }

    /** Moves the marker to [color] and reports it to the listener. */
    fun setColor(color: Int) {
        val hsv = FloatArray(3)
        Color.colorToHSV(color, hsv)
        hue = hsv[0]
        position = if (hsv[2] < 1f) 1f - hsv[2] / 2f else hsv[1] / 2f
        this.color = color
        invalidate()
        listener?.onColorChanged(color)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = resolveSize(suggestedMinimumWidth.coerceAtLeast(DEFAULT_SIZE), widthMeasureSpec)
        val height = resolveSize((width * 0.6f).toInt(), heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        if (w <= 0 || h <= 0) return
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val pixels = IntArray(w * h)
        for (y in 0 until h) {
            val p = y / (h - 1f).coerceAtLeast(1f)
            for (x in 0 until w) {
                pixels[y * w + x] = colorAt(x * 360f / w, p)
            }
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h)
        panel = bitmap
    }

    override fun onDraw(canvas: Canvas) {
        panel?.let { canvas.drawBitmap(it, 0f, 0f, null) }
        canvas.drawCircle(hue / 360f * width, position * height, 12f, markerPaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (width == 0 || height == 0) return false
        hue = (event.x / width).coerceIn(0f, 0.999f) * 360f
        position = (event.y / height).coerceIn(0f, 1f)
        color = colorAt(hue, position)
        invalidate()
        listener?.onColorChanged(color)
        return true
    }

    private fun colorAt(hue: Float, p: Float): Int =
        if (p <= 0.5f) Color.HSVToColor(floatArrayOf(hue, p * 2f, 1f))
        else Color.HSVToColor(floatArrayOf(hue, 1f, (1f - p) * 2f))

    private companion object {
        const val DEFAULT_SIZE = 600
    }
}
