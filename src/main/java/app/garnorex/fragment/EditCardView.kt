package app.garnorex.fragment

import android.content.Context
import android.graphics.Typeface
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView

/**
 * One text card of the edit-text page. The page's observers push the picked colour, typeface and
 * margin into every card and redraw the cards afterwards.
 */
class EditCardView(context: Context) : AppCompatTextView(context) {

    fun setColor(color: Any?) {
        setTextColor(color as Int)
    }

    // Drops a gradient shader from the text paint, so the solid text colour shows.
    fun removeColorGradient() {
        paint.shader = null
    }

    fun setTextStyle(style: Any?) {
        typeface = style as Typeface?
    }

    fun setVerticalMargin(margin: Any?) {
        val params = layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = (margin as Number).toInt()
        params.bottomMargin = margin.toInt()
    }

    fun setHorizontalMargin(margin: Any?) {
        val params = layoutParams as ViewGroup.MarginLayoutParams
        params.leftMargin = (margin as Number).toInt()
        params.rightMargin = margin.toInt()
    }
}
