package w4

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewbinding.ViewBinding
import app.binding.GalleryIconItemBinding
import app.binding.SelectableItemBaseBinding
import app.qr.ui.TextWatcherListener2
import app.ui.BaseBindingAdapter
import app.ui.BindingViewHolder
import app.ui2.MultiItemClickListener
import com.bumptech.glide.Glide
import com.example.qrcodegeneratorscanner.activity.GarnoRexActivity
import com.mbitqrco.qrcodegeneratorscanner.R
import java.io.File

/**
 * The editor's recent frame logos. Position 0 is the gallery button ([onClickAction]); the others
 * show the saved logos [items] from [dir], so position p reads items[p - 1]. Tapping a logo hands
 * its path to [onPathSelected]; its delete icon hands the name and position to [onItemSelected].
 */
class FileSelectionHolder(
    val context: Context,
    val items: MutableList<String>,
    val dir: File,
    val activity: GarnoRexActivity,
    val onClickAction: () -> Unit,
    val onPathSelected: (String) -> Unit,
    val onItemSelected: (Any?, Any?) -> Unit
) : BaseBindingAdapter() {

    override fun getItemCount(): Int = items.size + 1

    override fun getItemViewType(position: Int): Int = if (position == 0) 0 else 1

    override fun inflateBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 0) {
            GalleryIconItemBinding.inflate(inflater, parent)
        } else {
            DataBindingUtil.inflate<SelectableItemBaseBinding>(inflater, R.layout.item_rv_logo_recent, parent, false)
        }
    }

    override fun bindItem(holder: BindingViewHolder, binding: ViewBinding, position: Int) {
        when (binding) {
            is GalleryIconItemBinding -> binding.root.setOnClickListener(com.applovin.mediation.nativeAds.a(this, 11))
            is SelectableItemBaseBinding -> {
                val file = File(dir, items[position - 1])
                Glide.with(context).load(file.absolutePath).into(binding.shapeableImage)
                binding.shapeableImage.setOnClickListener(TextWatcherListener2(10, this, file))
                binding.imageView.setOnClickListener(MultiItemClickListener(this, position, 5))
            }
        }
    }
}
