package app.support

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

/**
 * Loads a font resource; null when the font cannot be loaded.
 */
object FontLoader {
    @JvmStatic
    fun getFont(fontRes: Int, context: Context): Typeface? = ResourcesCompat.getFont(context, fontRes)

    @JvmStatic
    fun loadFont(fontRes: Int, context: Context): Typeface? = getFont(fontRes, context)
}
