package analytics

import android.widget.ImageView

/**
 * Star rating over a row of image views: selecting index i marks stars 0..i as selected, so their
 * selector drawables show the filled star. [kind] is the style code given by the dialog.
 */
class RatingBar(val kind: Int) {
    var imageViewList: List<ImageView> = emptyList()
    var selectedIndex = -1

    fun setup() {
        clear()
    }

    fun clear() {
        imageViewList.forEach { it.isSelected = false }
        selectedIndex = -1
    }

    fun select(index: Int) {
        for (i in imageViewList.indices) {
            imageViewList[i].isSelected = i <= index
        }
        selectedIndex = index
    }
}
