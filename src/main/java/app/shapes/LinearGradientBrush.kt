/*
 * createPaint turns a width by height box into a Paint whose shader runs from the top-left corner
 * to the bottom-right. colors.second sits at the start point and colors.first at the end point,
 * and each is truncated from Number to an Int color.
 */
package app.shapes

import android.graphics.Paint
import android.graphics.Shader

/**
* Brush that draws a linear gradient from the top-left to the bottom-right corner.
*/
data class LinearGradientBrush(
    val colors: Pair<Number, Number>
) : Brush {


    override fun createPaint(width: Float, height: Float): Paint {
        val orientation = GradientDirection.LeftDiagonal
        val (x1, y1) = GradientPointsFunction.TopLeft.invoke(width, height)
        val (x2, y2) = GradientPointsFunction.BottomRight.invoke(width, height)

        // Each call builds a new Paint. CLAMP extends the end colors beyond the gradient line.
        return Paint().apply {
            shader =
                android.graphics.LinearGradient(
                    x1, y1, x2, y2, colors.second.toInt(), colors.first.toInt(), Shader.TileMode.CLAMP
                )
        }
    }

    // The orientation is always LeftDiagonal.
    override fun hashCode(): Int = colors.hashCode() * 31 + GradientDirection.LeftDiagonal.hashCode()

    override fun toString() = "LinearGradient(colors=$colors, orientation=${GradientDirection.LeftDiagonal})"
}
