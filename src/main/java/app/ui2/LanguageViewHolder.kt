package app.ui2

import androidx.recyclerview.widget.RecyclerView
import app.binding.LanguageItemBinding

/** A row of LanguageAdapter; the adapter binds the language and the tap. */
class LanguageViewHolder(val adapter: LanguageAdapter, val binding: LanguageItemBinding) :
    RecyclerView.ViewHolder(binding.root)
