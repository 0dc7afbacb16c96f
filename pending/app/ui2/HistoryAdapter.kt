package app.ui2

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.binding.HistoryItemBinding
import app.db.HistoryItem
import app.ui.BaseBindingAdapter
import app.ui.BindingViewHolder
import com.bumptech.glide.Glide
import com.example.qrcodegeneratorscanner.db.AppDataBase
import com.mbitqrco.qrcodegeneratorscanner.R
import java.io.File
import java.util.ArrayList

class HistoryAdapter(
    val context: Context,
    val appDataBase: AppDataBase,
    val items: ArrayList<HistoryItem>,
    val cachePath: File,
    val isEmptyData: (Boolean) -> Unit,
    val onItemClick: (HistoryItem, Bitmap?) -> Unit,
) : BaseBindingAdapter() {

    /**
     * Every row uses one layout, whatever the view type.
     */
    override fun inflateBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return HistoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun bindItem(vh: BindingViewHolder, viewBinding: ViewBinding, position: Int) {
        val binding = viewBinding as HistoryItemBinding
        val currentItem = items[position]
        // Only png, jpg, pdf and svg names set the image. A null qrPath or any other extension
        // leaves the image view as it was.
        when {
            currentItem.qrPath != null && (currentItem.qrPath.endsWith(".png") || currentItem.qrPath.endsWith(".jpg")) -> {
                Glide.with(context)
                    .load("${cachePath.absolutePath}/${currentItem.qrPath}")
                    .h(R.drawable.preview_qr)
                    .into(binding.imageView)
            }

            currentItem.qrPath != null && currentItem.qrPath.endsWith(".pdf") -> {
                binding.imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.history_pdf))
            }

            currentItem.qrPath != null && currentItem.qrPath.endsWith(".svg") -> {
                binding.imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.history_svg))
            }
        }
        // An empty name falls back to the item text.
        binding.tvQrUrl.text = if (currentItem.name != "") currentItem.name else currentItem.txt
        // Line breaks become spaces so the value fits on one line: "a\nb" shows as "a b".
        binding.tvQrCodeName.text = currentItem.url.replace("\n", " ")
        binding.tvDate.text = currentItem.createdDate
        binding.rootLayout.setOnClickListener {
            onItemClick(position, it)
        }
        // Popup actions pass the rename, favourite and share views, so the caller can route by
        // view just as it does for direct taps.
        binding.ivMenu.setOnClickListener(
            ItemPopupMenu(
                this,
                binding.ivMenu,
                { onItemClick(position, binding.ivRename) },
                { onItemClick(position, binding.ivFavourite) },
                { onItemClick(position, binding.ivShare) }
            )
        )
        binding.ivDelete.setOnClickListener {
            onItemClick(position, it)
        }
        binding.ivRename.setOnClickListener {
            onItemClick(position, it)
        }
        if (currentItem.isFavourite) {
            binding.ivFavourite.setImageResource(R.drawable.ic_favourite_fill)
        } else {
            binding.ivFavourite.setImageResource(R.drawable.ic_favourite_unfill)
        }
        binding.ivFavourite.setOnClickListener {
            onItemClick(position, it)
        }
        binding.ivShare.setOnClickListener {
            onItemClick(position, it)
        }
    }


    /**
     * The adapter's list is kept and refilled. newList must not be that same list, because clear
     * runs before addAll.
     */
    fun updateList(newList: List<HistoryItem>) {
        this.items.clear()
        this.items.addAll(newList)
        // Rebinding every row also refreshes the positions the click listeners captured.
        notifyDataSetChanged()
    }
}
