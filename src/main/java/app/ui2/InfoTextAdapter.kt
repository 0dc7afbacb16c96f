/*
 * Lists text entries in a RecyclerView, one row per entry, each showing a leading marker and the
 * entry's text.
 */
package app.ui2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.ui.BaseBindingAdapter
import app.ui.BindingViewHolder
import com.mbitqrco.qrcodegeneratorscanner.R
import app.binding.ItemInfoTextBinding

class InfoTextAdapter(private val texts: ArrayList<Any>, private val showBullets: Boolean) : BaseBindingAdapter() {

    override fun inflateBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_info_text, null, false)
        // missingId follows the lookup in progress, so the exception names the first missing
        // TextView.
        var missingId = R.id.tvCount
        val tvCount = ViewBindings.findChildViewById<TextView>(view, R.id.tvCount)
        if (tvCount != null) {
            missingId = R.id.tvInfo
            val tvInfo = ViewBindings.findChildViewById<TextView>(view, R.id.tvInfo)
            if (tvInfo != null) {
                return ItemInfoTextBinding(view as LinearLayout, tvCount, tvInfo)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun getItemCount(): Int {
        return texts.size
    }

    override fun bindItem(holder: BindingViewHolder, binding: ViewBinding, position: Int) {
        binding as ItemInfoTextBinding
        // When showBullets is true, rows are numbered from one (position 0 shows "1."). When it is
        // false, every row gets the same bullet.
        binding.tvCount.text = if (showBullets) "${position+1}." else "•"
        // Each entry must be a CharSequence or null; any other type fails this cast.
        binding.tvInfo.text = texts[position] as CharSequence?
    }

}
