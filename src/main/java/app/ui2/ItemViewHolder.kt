/*
 * Wraps a GalleryIconItemBinding, using rootCard as item view, with RecentImagesAdapter; viewType
 * constant is 0.
 */
package app.ui2

import androidx.recyclerview.widget.RecyclerView
import app.binding.GalleryIconItemBinding

class ItemViewHolder(val adapter: RecentImagesAdapter, val binding: GalleryIconItemBinding) :
    RecyclerView.ViewHolder(binding.rootCard) {
    companion object { const val viewType = 0 }
}
