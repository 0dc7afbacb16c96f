package rating

import android.widget.ImageView

/**
 * Row of rating stars. selectStar(i) marks the stars 0..i as selected; selectedStar is -1 until a
 * star is picked.
 */
class StarRating(val kind: Int) {
    var imageViews: List<ImageView> = emptyList()
    var selectedStar = -1

    fun setImageViewList(list: List<ImageView>) {
        imageViews = list
    }

    fun initialize() {
        selectStar(-1)
    }

    fun selectStar(index: Int) {
        selectedStar = index
        for (i in imageViews.indices) {
            imageViews[i].isSelected = i <= index
        }
    }
}
