/*
 * Row holder for the gallery list, keeping a back-reference to its adapter and the inflated row
 * binding.
 */
package app.ui2

import androidx.recyclerview.widget.RecyclerView
import app.binding.ShapeableImageBaseBinding

class GalleryViewHolder(
    val adapter: GalleryAdapter,
    val binding: ShapeableImageBaseBinding
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val viewType = 0
    }
}
