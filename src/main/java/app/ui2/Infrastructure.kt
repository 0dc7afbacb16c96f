package app.ui2

import app.binding.HistoryItemBinding
import app.db.HistoryItem
import com.mbitqrco.qrcodegeneratorscanner.R

/** Row refreshes after a history item was changed in the database (run on Main). */
object Infrastructure {

    /** A renamed created item: the row shows [after], stored under [position]. */
    fun updateSavedQr(adapter: HistoryAdapter, position: Int, after: HistoryItem, binding: HistoryItemBinding, query: String) {
        adapter.items[position] = after
        binding.tvQrUrl.text = after.name
        binding.ivFavourite.setImageResource(
            if (after.isFavourite) R.drawable.ic_favourite_fill else R.drawable.ic_favourite_unfill
        )
    }

    /** A scanned item marked favourite. */
    fun updateRecentItem(adapter: RecentQrAdapter, position: Int, vh: HistoryItemBinding) {
        adapter.items[position].isFavourite = true
        vh.ivFavourite.setImageResource(R.drawable.ic_favourite_fill)
    }
}

/** A created item marked favourite. */
fun HistoryAdapter.updateFavoriteIcon(position: Int, binding: HistoryItemBinding) {
    items[position].isFavourite = true
    binding.ivFavourite.setImageResource(R.drawable.ic_favourite_fill)
}

/** A created item no longer favourite. */
fun HistoryAdapter.updateFavoriteIconForClear(position: Int, binding: HistoryItemBinding) {
    items[position].isFavourite = false
    binding.ivFavourite.setImageResource(R.drawable.ic_favourite_unfill)
}
