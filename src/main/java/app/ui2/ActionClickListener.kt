/*
 * Handles taps on a TemplateAdapter. Action 0 resets the shared selected index to 0, redraws every
 * row and calls resetToNone. Any other action updates the loading flags and asks the
 * TemplateFragment's pagination listener to load more items.
 */
package app.ui2

import android.view.View
import app.garnorex.fragment.TemplateFragment
import com.example.qrcodegeneratorscanner.MyApplication

internal class ActionClickListener(
    private val owner: TemplateAdapter,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                MyApplication.selectedIndex = 0
                owner.notifyDataSetChanged()
                owner.resetToNone()
            }
            else -> {
                owner.isLoading = false
                // Index themes.size is just past the last theme, where the extra row sits.
                owner.notifyItemRemoved(owner.themes.size)
                owner.hasLoadingItem = true
                (owner.retryClickListener as TemplateFragment).paginationListener?.loadMore()
            }
        }
    }
}
