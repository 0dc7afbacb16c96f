package app.ui2

import androidx.recyclerview.widget.RecyclerView
import app.binding.SelectableItemBaseBinding

/**
 * itemView is binding.root, and that is the view RecyclerView recycles.
 */
class RecentImageViewHolder(val owner: RecentImagesAdapter, val binding: SelectableItemBaseBinding) :
    RecyclerView.ViewHolder(binding.root)
