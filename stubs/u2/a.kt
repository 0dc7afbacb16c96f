// Stands in for SimpleCropView's LoadRequest (SimpleCropView library, served by no registry), under
// the name the code uses: the view (f), initial frame rect (c), image uri (d) and useThumbnail (b)
// of one load.
package u2

import android.graphics.RectF
import android.net.Uri
import io.reactivex.Completable
import me.f_2

class a {
    @JvmField
    var f: f_2? = null

    @JvmField
    var c: RectF? = null

    @JvmField
    var d: Uri? = null

    @JvmField
    var b: Boolean = false

    /** The load of [d] into [f], as a Completable. */
    fun execute(): Completable = f!!.load(d!!, b, c)
}
