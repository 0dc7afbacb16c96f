/*
 * Shows a gallery button followed by saved images. Adapter position p above 0 maps to imagePaths[p
 * - 1], and getItemCount adds one for the button. Each path is a name resolved against the file
 * directory, and the image whose index equals MyApplication.lastIndex is drawn as selected.
 * addItem puts new paths at index 0, so they appear right after the button.
 */
package app.ui2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.GalleryIconItemBinding
import app.binding.SelectableItemBaseBinding
import com.bumptech.glide.Glide
import com.example.qrcodegeneratorscanner.MyApplication
import com.mbitqrco.qrcodegeneratorscanner.R
import java.io.File
import java.util.ArrayList

class RecentImagesAdapter(
    val context: Context,
    val file: File,
    val onRecentItemClick: (String) -> Unit,
    val onDeleteIconClick: (Int, String) -> Unit,
    val onGalleyIconClick: () -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val imagePaths: ArrayList<String> = ArrayList()

    /** A newly saved image goes first, right after the gallery button. */
    fun addItem(path: String) {
        imagePaths.add(0, path)
        notifyDataSetChanged()
    }

    inner class ItemViewHolder(val binding: GalleryIconItemBinding) : RecyclerView.ViewHolder(binding.root)
    inner class BindingViewHolder(val binding: SelectableItemBaseBinding) : RecyclerView.ViewHolder(binding.root)

    // Position 0 holds the gallery button, the saved images follow it.
    override fun getItemViewType(position: Int): Int {
        return if (position == 0)
            0
        else
            1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> {
                ItemViewHolder(GalleryIconItemBinding.inflate(inflater, parent))
            }
            else -> {
                val binding = DataBindingUtil.inflate<SelectableItemBaseBinding>(
                    inflater,
                    R.layout.item_rv_logo_recent,
                    parent,
                    false
                )
                BindingViewHolder(binding)
            }
        }
    }

    override fun getItemCount(): Int {
        // The extra row is the gallery button. For example, 3 paths give 4 rows, and an empty list
        // gives only the button.
        return imagePaths.size + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemViewHolder -> {
                holder.binding.cardView.setOnClickListener {
                    onGalleyIconClick()
                }
            }

            is BindingViewHolder -> {
                // Subtracts the button row. For example, adapter position 1 reads imagePaths[0].
                val itemPosition = position - 1
                val path = imagePaths[itemPosition]
                val myFile = File(file, path)
                // Both branches set the state, because a recycled holder may still carry the
                // previous row's selection. For example, lastIndex 2 marks adapter position 3.
                if (MyApplication.lastIndex == itemPosition)
                    holder.binding.setSelected(true)
                else {
                    holder.binding.setSelected(false)
                }
                Glide.with(context)
                    .load(myFile.absolutePath)
                    .into(holder.binding.shapeableImage)
                // The two views get ImageClickListener built through its two argument orders,
                // (adapter, path, index) and (index, adapter, path). Which action each one runs is
                // decided inside ImageClickListener.
                holder.binding.imageView.setOnClickListener(ImageClickListener(this, path, itemPosition))
                holder.binding.shapeableImage.setOnClickListener(ImageClickListener(itemPosition, this, path))
            }
        }
    }
}
