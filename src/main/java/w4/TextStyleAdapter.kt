package w4

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import app.binding.StyleBindingBase
import app.qr.ui.TextStylePosition
import app.ui.BaseBindingAdapter
import app.ui.BindingViewHolder
import app.ui2.MultiItemClickListener
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.model.FontStyle
import com.mbitqrco.qrcodegeneratorscanner.R

/**
 * Font grid of the edit pager. A tap (MultiItemClickListener type 4) posts the font's typeface,
 * to formatLiveData when [isFormatStyle] is set, else to loadingLiveData, and records it for the
 * selected text.
 */
class TextStyleAdapter(
    activity: FragmentActivity,
    val fonts: MutableList<FontStyle>,
    val isFormatStyle: Boolean,
    textStyle: ArrayList<Any?>
) : BaseBindingAdapter() {

    /** Tag of the text sticker being edited. */
    val styleKey: String
        get() = MyApplication.colorLiveData.value as String? ?: ""

    override fun inflateBinding(parent: ViewGroup, viewType: Int): ViewBinding =
        DataBindingUtil.inflate<StyleBindingBase>(LayoutInflater.from(parent.context), R.layout.item_rv_font, parent, false)

    override fun bindItem(holder: BindingViewHolder, binding: ViewBinding, position: Int) {
        binding as StyleBindingBase
        val font = fonts[position]
        binding.tvStyle.setCompoundDrawablesWithIntrinsicBounds(null, font.image, null, null)
        binding.tvStyle.setBackgroundResource(
            if (font.isSelected) R.drawable.bg_edit_qr_option_selected else R.drawable.bg_edit_qr_option_unselected
        )
        holder.itemView.setOnClickListener(MultiItemClickListener(this, position, 4))
    }

    /** Selects the font recorded in MyApplication.colorList for the text tagged [key]. */
    fun updateSelection(key: String) {
        val selected = MyApplication.colorList.lastOrNull { (it as TextStylePosition).tag == key } as TextStylePosition?
        fonts.forEachIndexed { index, font -> font.isSelected = index == selected?.position }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = fonts.size
}
