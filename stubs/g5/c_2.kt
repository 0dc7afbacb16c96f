// Stands in for custom-qr-generator's QrVectorOptions (served by no registry; its other pieces were
// decompiled into app.shapes), under the name the code uses: the ten builder fields, read by
// qrcode.QrCodeDrawable.
package g5

import app.shapes.QrVectorColors
import app.shapes.QrVectorShapes
import app.shapes.z_2

class c_2(
    @JvmField val a_4: Float,
    @JvmField val b: Any?,
    @JvmField val c: QrVectorShapes,
    @JvmField val d: Any?,
    @JvmField val e: QrVectorColors,
    @JvmField val f: z_2,
    @JvmField val g: Any?,
    @JvmField val h: Any?,
    @JvmField val i: Boolean,
    @JvmField val j: Any?,
)
