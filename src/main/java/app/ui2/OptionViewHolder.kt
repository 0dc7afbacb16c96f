/*
 * Row holder for the language list, keeping its LanguageAdapter and the row's LanguageItemBinding;
 * viewType is 0.
 */
package app.ui2

import androidx.recyclerview.widget.RecyclerView
import app.binding.LanguageItemBinding

class OptionViewHolder(val adapter: LanguageAdapter, val binding: LanguageItemBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val viewType = 0
    }
}
