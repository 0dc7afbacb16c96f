/*
 * Marks one of four sort options in a popup as selected, saves its index under "selectedFilter",
 * applies the matching SortOrder to both the created and scanned QR lists, then closes the popup.
 * The choice comes from action, which is fixed when the listener is built, so the tapped view is
 * ignored.
 */
package app.home

import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import app.data.SortOrder
import app.history.CreatedQrFragment
import app.history.ScannedQrFragment

/**
 * Actions 0, 1 and 2 map to A_TO_Z, Z_TO_A and DSC_DATE. Any other value, including negative ones,
 * takes the else branch, which selects the fourth option with ASC_DATE.
 */
class FilterOptionClickListener(
    val firstOption: ViewGroup,
    val secondOption: ViewGroup,
    val thirdOption: ViewGroup,
    val fourthOption: ViewGroup,
    val fragment: MyQrFragment,
    val fragment2: CreatedQrFragment,
    val fragment3: ScannedQrFragment,

    val popup: PopupWindow,
    val action: Int
) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // Every branch marks the option for its own action as selected and clears the other
                // three.
                firstOption.isSelected = true
                secondOption.isSelected = false
                thirdOption.isSelected = false
                fourthOption.isSelected = false
                // Passes the option index to ePreferences.c under the "selectedFilter" key, using
                // the same numbering as action.
                fragment.ePreferences.c(
                     0,
                    "selectedFilter"
                )
                // Both lists get the same order, so the created and scanned tabs stay sorted
                // alike.
                fragment2.sortList(SortOrder.A_TO_Z)
                fragment3.sortScannedQrs(SortOrder.A_TO_Z)
                // Dismissing comes last, after selection, storage and sorting are all done.
                popup.dismiss()
            }
            1 -> {
                firstOption.isSelected = false
                secondOption.isSelected = true
                thirdOption.isSelected = false
                fourthOption.isSelected = false
                fragment.ePreferences.c( 1, "selectedFilter")
                fragment2.sortList(SortOrder.Z_TO_A)
                fragment3.sortScannedQrs(SortOrder.Z_TO_A)
                popup.dismiss()
            }
            2 -> {
                firstOption.isSelected = false
                secondOption.isSelected = false
                thirdOption.isSelected = true
                fourthOption.isSelected = false
                fragment.ePreferences.c( 2, "selectedFilter")
                fragment2.sortList(SortOrder.DSC_DATE)
                fragment3.sortScannedQrs(SortOrder.DSC_DATE)
                popup.dismiss()
            }
            else -> {
                firstOption.isSelected = false
                secondOption.isSelected = false
                thirdOption.isSelected = false
                fourthOption.isSelected = true
                // Stores 3 rather than action, so an out-of-range action is still saved as the
                // fourth option.
                fragment.ePreferences.c( 3, "selectedFilter")
                fragment2.sortList(SortOrder.ASC_DATE)
                fragment3.sortScannedQrs(SortOrder.ASC_DATE)
                popup.dismiss()
            }
        }
    }
}
