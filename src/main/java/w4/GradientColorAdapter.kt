package w4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.binding.ColorOptionItemBinding
import app.datastore.TextColorLambda
import app.qr.ui.DeferredCompleter
import app.qr.ui.TextColorPosition
import app.ui.BaseBindingAdapter
import app.ui.BindingViewHolder
import app.ui2.ColorClickListener
import colorpicker.ColorPickerTextDialog
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.GarnoRexActivity
import com.example.qrcodegeneratorscanner.model.QrColorModel
import com.mbitqrco.qrcodegeneratorscanner.R
import kotlinx.coroutines.CompletableDeferred

/**
 * Text colour swatches of the edit pager. Row 0 resets the selected text's colour, row 1 opens the
 * text colour picker, the others are the colours of [items]. [isLogo] picks the LiveData a clicked
 * colour is posted to (see ColorClickListener).
 */
class GradientColorAdapter(
    val activity: GarnoRexActivity,
    val items: List<QrColorModel>,
    val isLogo: Boolean
) : BaseBindingAdapter() {

    /** The marked row; -1 marks none. */
    var selectedIndex = -1

    /** Tag of the text sticker being edited. */
    val selectedValue: String
        get() = MyApplication.colorLiveData.value as String? ?: ""

    override fun inflateBinding(parent: ViewGroup, viewType: Int): ViewBinding =
        ColorOptionItemBinding.inflate(LayoutInflater.from(parent.context), parent)

    override fun bindItem(holder: BindingViewHolder, binding: ViewBinding, position: Int) {
        binding as ColorOptionItemBinding
        val item = items[position]
        binding.ivColorOptionBorder.isSelected = position == selectedIndex
        when (position) {
            0 -> {
                binding.ivColorOptionBorder.visibility = View.GONE
                binding.ivColorOption.setImageResource(R.drawable.ic_reset_small_color)
            }

            1 -> {
                binding.ivColorOptionBorder.visibility = View.GONE
                binding.ivColorOption.setImageResource(R.drawable.ic_color_pallate_small)
            }

            else -> {
                binding.ivColorOptionBorder.visibility = View.VISIBLE
                binding.ivColorOption.setImageResource(item.color)
            }
        }
        holder.itemView.setOnClickListener(ColorClickListener(this, position, binding, item, 1))
    }

    /**
     * Opens the text colour picker for the selected text; TextColorLambda colours the text and
     * completes with true, after which the picker row is marked.
     */
    suspend fun syncColor() {
        val position = MyApplication.tabList.lastOrNull { (it as TextColorPosition).tag == selectedValue }
            as TextColorPosition?
        val deferred = CompletableDeferred<Boolean>()
        ColorPickerTextDialog(
            activity,
            position?.newColorFromPicker ?: 0,
            TextColorLambda(activity, position, deferred, 1),
            DeferredCompleter(deferred, 1)
        ).show()
        if (deferred.await()) {
            selectedIndex = 1
            notifyDataSetChanged()
        }
    }

    /** Marks the row recorded in MyApplication.tabList for the text tagged [tag]. */
    fun applyColor(tag: String) {
        val position = MyApplication.tabList.lastOrNull { (it as TextColorPosition).tag == tag } as TextColorPosition?
        selectedIndex = position?.position ?: -1
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size
}
