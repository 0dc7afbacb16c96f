package analytics

import android.widget.ImageView

/**
 * The star row of RateUsDialog: select(i) marks stars 0..i as selected (the selected state draws
 * the filled star), clear() unmarks all; selectedIndex is -1 while no star is chosen.
 */
class RatingBar(val mode: Int) {
    var imageViewList: List<ImageView> = emptyList()
    var selectedIndex = -1

    fun setup() {
        clear()
    }

    fun clear() {
        for (star in imageViewList) {
            star.isSelected = false
        }
        selectedIndex = -1
    }

    fun select(index: Int) {
        for (i in 0..index) {
            imageViewList[i].isSelected = true
        }
        selectedIndex = index
    }
}
