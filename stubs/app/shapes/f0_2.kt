// Stands in for custom-qr-generator's logo shape type (served by no registry; its other pieces were
// decompiled into app.shapes), under the name the code uses: the outline the logo is clipped to.
package app.shapes

import android.graphics.Path

interface f0_2 {
    fun toPath(size: Float): Path
}
