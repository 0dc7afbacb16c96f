// Stands in for custom-qr-generator's QrVectorOptions.Builder (served by no registry; its other
// pieces were decompiled into app.shapes), under the name the code uses. The app sets the padding
// (a_4, a share of the code's size), shapes (c), colours (e), logo (f) and i; b, d, g, h and j it
// never sets, and the drawable does not read them.
package g5

import android.graphics.Color
import android.graphics.Paint
import app.shapes.Brush
import app.shapes.QrVectorColors
import app.shapes.QrVectorShapes
import app.shapes.ShapeDefaults
import app.shapes.SquareShape
import app.shapes.SquareShape2
import app.shapes.z_2

class b_2 {
    @JvmField var a_4: Float = 0.1f
    @JvmField var b: Any? = null
    @JvmField var c: QrVectorShapes = QrVectorShapes(SquareShape2, SquareShape2, SquareShape, ShapeDefaults, false)
    @JvmField var d: Any? = null
    @JvmField var e: QrVectorColors = QrVectorColors(BLACK, WHITE, BLACK, BLACK)
    @JvmField var f: z_2 = z_2()
    @JvmField var g: Any? = null
    @JvmField var h: Any? = null
    @JvmField var i: Boolean = false
    @JvmField var j: Any? = null

    private companion object {
        val BLACK = Brush { _, _ -> Paint().apply { color = Color.BLACK } }
        val WHITE = Brush { _, _ -> Paint().apply { color = Color.WHITE } }
    }
}
