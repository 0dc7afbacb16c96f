// Stands in for custom-qr-generator's QR code drawable (served by no registry; its other pieces
// were decompiled into app.shapes): encodes the data with ZXing and draws the cells, the three eyes
// and the logo with the shapes and brushes of the options.
package qrcode

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import app.neighbors.NeighborState
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.google.zxing.qrcode.encoder.Encoder
import g5.c_2
import qr.QrDataSource

class QrCodeDrawable(data: QrDataSource, private val options: c_2) : Drawable() {

    /** The code's cells; a logo raises the error correction so that the covered cells can be lost. */
    val matrix: PixelGrid = PixelGrid().also { grid ->
        val level = if (options.f.drawable != null) ErrorCorrectionLevel.H else ErrorCorrectionLevel.M
        val code = Encoder.encode(data.getQrData(), level, mapOf(EncodeHintType.CHARACTER_SET to "UTF-8")).matrix
        grid.size = code.width
        grid.pixels = ArrayList(code.width * code.width)
        repeat(code.width * code.width) { grid.pixels.add(PixelKind.Background) }
        for (i in 0 until code.width) {
            for (j in 0 until code.width) {
                grid[i, j] = if (code.get(i, j).toInt() == 1) PixelKind.DarkPixel else PixelKind.LightPixel
            }
        }
    }

    private var alpha = 255
    private var colorFilter: ColorFilter? = null

    override fun draw(canvas: Canvas) {
        val side = minOf(bounds.width(), bounds.height()).toFloat()
        if (side <= 0f) return
        val padding = side * options.a_4
        val count = matrix.size
        val cell = (side - 2 * padding) / count
        val shapes = options.c
        val colors = options.e
        val dark = paint(colors.dark.createPaint(side, side))
        val light = paint(colors.light.createPaint(side, side))
        canvas.save()
        canvas.translate(bounds.left.toFloat(), bounds.top.toFloat())
        canvas.drawRect(0f, 0f, side, side, light)
        canvas.translate(padding, padding)
        for (i in 0 until count) {
            for (j in 0 until count) {
                if (inEye(i, j, count)) continue
                val isDark = matrix[i, j] == PixelKind.DarkPixel
                val shape = if (isDark) shapes.darkPixel else shapes.lightPixel
                val path = shape.buildPath(cell, matrix.neighbors(i, j))
                path.offset(i * cell, j * cell)
                canvas.drawPath(path, if (isDark) dark else light)
            }
        }
        val frame = paint(colors.frame.createPaint(7 * cell, 7 * cell))
        val ball = paint(colors.ball.createPaint(3 * cell, 3 * cell))
        val alone = NeighborState(false, false, false, false)
        for ((i, j) in listOf(0 to 0, count - 7 to 0, 0 to count - 7)) {
            val framePath = shapes.frame.toPath(7 * cell, alone)
            framePath.offset(i * cell, j * cell)
            canvas.drawPath(framePath, frame)
            val ballPath = shapes.ball.buildPath(3 * cell, alone)
            ballPath.offset((i + 2) * cell, (j + 2) * cell)
            canvas.drawPath(ballPath, ball)
        }
        drawLogo(canvas, side - 2 * padding, light)
        canvas.restore()
    }

    private fun drawLogo(canvas: Canvas, codeSide: Float, light: Paint) {
        val logo = options.f
        val drawable = logo.drawable ?: return
        val size = codeSide * logo.size.coerceIn(0f, 1f)
        val start = (codeSide - size) / 2f
        val outline = logo.shape.toPath(size)
        outline.offset(start, start)
        canvas.drawPath(outline, light)
        canvas.save()
        canvas.clipPath(outline)
        drawable.setBounds(start.toInt(), start.toInt(), (start + size).toInt(), (start + size).toInt())
        drawable.draw(canvas)
        canvas.restore()
    }

    private fun inEye(i: Int, j: Int, count: Int): Boolean =
        (i < 7 && j < 7) || (i >= count - 7 && j < 7) || (i < 7 && j >= count - 7)

    private fun paint(paint: Paint): Paint = paint.also {
        it.isAntiAlias = true
        it.alpha = it.alpha * alpha / 255
        if (colorFilter != null) it.colorFilter = colorFilter
    }

    override fun setAlpha(alpha: Int) {
        this.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        this.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Drawable")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
