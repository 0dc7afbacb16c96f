/*
 * Calls loadMore when scrolling brings the list near its end. On each scroll it finds the highest
 * completely visible position, taking the maximum over all lanes for a staggered grid, and checks
 * it against the item count. The check casts this to ThemePaginationListener to read its loading
 * flag and its fragment's page state, so every instance must be one.
 */
package app.data

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.garnorex.fragment.ThemePaginationListener

abstract class EndlessScrollListener(val layoutManager: RecyclerView.LayoutManager) : RecyclerView.OnScrollListener() {

    init {
        if (layoutManager is StaggeredGridLayoutManager) {
            layoutManager.spanCount.also { IntArray(it) }
        }
    }

    abstract fun loadMore()

    final override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val totalItemCount = layoutManager.itemCount

        var maxVisibleItem = 0
        if (layoutManager is StaggeredGridLayoutManager) {
            val staggered = layoutManager as StaggeredGridLayoutManager
            val spanCount = staggered.spanCount
            val lastPositions = IntArray(spanCount)

            // Each lane's last completely visible position, read from the end the layout grows to.
            val lanePositions = staggered.findLastCompletelyVisibleItemPositions(null)
            for (i in 0 until staggered.spanCount) {
                lastPositions[i] = lanePositions[i]
            }

            for (pos in 0 until spanCount) {
                // The first lane seeds the maximum, so lanes ending at 7 and 9 give 9.
                if (pos == 0 || lastPositions[pos] > maxVisibleItem) {
                    maxVisibleItem = lastPositions[pos]
                }
            }
        } else {
            maxVisibleItem = (layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
        }

        // Requests more once the last visible item is within five of the end
        if (!(this as ThemePaginationListener).loading && 1 != (this as ThemePaginationListener).fragment.pageState && maxVisibleItem + 5 > totalItemCount) {
            loadMore()
        }
    }
}
