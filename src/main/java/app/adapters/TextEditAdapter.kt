package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.binding.EditTextBaseBinding
import app.garnorex.fragment.EditCardView
import com.mbitqrco.qrcodegeneratorscanner.R

/**
 * The edit-text page: one editable row per text card. Typing hands the new text, the row and the
 * card's tag to [onTextChanged]; the row's edit icon hands the row's text to [onEditClick].
 */
class TextEditAdapter(
    val context: Context,
    val items: MutableList<EditCardView>,
    activity: FragmentActivity,
    val onTextChanged: (CharSequence, Int, String) -> Unit,
    val onEditClick: (String) -> Unit
) : RecyclerView.Adapter<TextEditAdapter.TextViewHolder>() {

    class TextViewHolder(val binding: EditTextBaseBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextViewHolder {
        val binding = DataBindingUtil.inflate<EditTextBaseBinding>(
            LayoutInflater.from(context),
            R.layout.item_edit_frame_text_edit,
            parent,
            false
        )
        val holder = TextViewHolder(binding)
        // Set once per row view, so a recycled row does not collect watchers.
        binding.editText.doAfterTextChanged { text ->
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                onTextChanged(text.toString(), position, items[position].tag.toString())
            }
        }
        binding.imageView.setOnClickListener {
            onEditClick(binding.editText.text.toString())
        }
        return holder
    }

    override fun onBindViewHolder(holder: TextViewHolder, position: Int) {
        holder.binding.editText.setText(items[position].text)
    }

    override fun getItemCount(): Int = items.size
}
