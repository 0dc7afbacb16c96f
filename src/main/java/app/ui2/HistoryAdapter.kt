/*
 * Lists saved HistoryItem entries, each with a thumbnail, a title, the url and the date. Its row
 * buttons are wired to listener classes that take this adapter and the row position. bindItem
 * clears any pending Glide request on the image view before choosing a thumbnail by the extension
 * of qrPath, so an earlier load cannot land in a recycled row. updateList replaces the contents of
 * items in place and redraws every row.
 */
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

/**
 * cachePath is the directory that png and jpg qrPath names are read from. For example, qrPath
 * "qr1.png" loads ".../cache/qr1.png" when cachePath ends in cache.
 */
class HistoryAdapter(
    val context: Context,
    val appDataBase: AppDataBase,
    @JvmField val items: ArrayList<HistoryItem>,
    @JvmField val cachePath: File,
    val isEmptyData: (Boolean) -> Unit,
    val onItemClick: (HistoryItem, Bitmap?) -> Unit,
) : BaseBindingAdapter() {

    override fun inflateBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return HistoryItemBinding.inflate(LayoutInflater.from(parent.context), parent)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun bindItem(vh: BindingViewHolder, viewBinding: ViewBinding, position: Int) {
        val binding = viewBinding as HistoryItemBinding
        val currentItem = items[position]
        // Only png, jpg, pdf and svg names set the image. A null qrPath or any other extension
        // leaves the image view empty.
        Glide.with(context).clear(binding.imageView)
        when {
            // The extension checks are case-sensitive, so a qrPath such as "QR.PNG" falls through
            // to the empty image.
            currentItem.qrPath != null && (currentItem.qrPath.endsWith(".png") || currentItem.qrPath.endsWith(".jpg")) -> {
                Glide.with(context)
                    .load("${cachePath.absolutePath}/${currentItem.qrPath}")
                    .placeholder(R.drawable.preview_qr)
                    .into(binding.imageView)
            }

            currentItem.qrPath != null && currentItem.qrPath.endsWith(".pdf") -> {
                binding.imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.history_pdf))
            }

            currentItem.qrPath != null && currentItem.qrPath.endsWith(".svg") -> {
                binding.imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.history_svg))
            }

            else -> binding.imageView.setImageDrawable(null)
        }
        // An empty name falls back to txt. For example, name "" with txt "hello" shows "hello".
        binding.tvQrUrl.text = if (currentItem.name != "") currentItem.name else currentItem.txt
        // Newlines in the url become spaces, so a multi-line value reads as one line.
        binding.tvQrCodeName.text = currentItem.url.replace("\n", " ")
        binding.tvDate.text = currentItem.createdDate
        // Listeners capture position at bind time, so they rely on rows being rebound after items
        // change. updateList does this by redrawing all rows.
        binding.rootLayout.setOnClickListener(ItemActionClickListener(this, position, binding, 0))
        // The popup's rename, share and delete.
        binding.ivMenu.setOnClickListener(
            ItemPopupMenu(
                this,
                binding.ivMenu,
                { QrItemActionLambda(this, position, binding).invoke() },
                { QrItemActionLambda(binding, this, position).invoke() },
                CategoryUnlockAction(this, position, 2)
            )
        )
        // The delete icon runs the same CategoryUnlockAction, with code 2, as the popup's delete
        // entry.
        binding.ivDelete.setOnClickListener { CategoryUnlockAction(this, position, 2).invoke() }
        binding.ivRename.setOnClickListener(ItemActionClickListener(this, position, binding, 1))
        // Both branches set the icon, because a recycled row may still show the previous item's
        // favourite state.
        if (currentItem.isFavourite) {
            binding.ivFavourite.setImageResource(R.drawable.ic_favourite_fill)
        } else {
            binding.ivFavourite.setImageResource(R.drawable.ic_favourite_unfill)
        }
        binding.ivFavourite.setOnClickListener(ItemActionClickListener(this, position, binding, 2))
        binding.ivShare.setOnClickListener(ItemMenuClickListener(this, position, 1))
    }


    /**
     * newList must not be items itself: clear would empty it first, and addAll would then add
     * nothing.
     */
    fun updateList(newList: List<HistoryItem>) {
        this.items.clear()
        this.items.addAll(newList)
        notifyDataSetChanged()
    }
}
