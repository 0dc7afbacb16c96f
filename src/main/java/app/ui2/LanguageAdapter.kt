/*
 * Shows LanguageModel rows in a RecyclerView and reports a tapped row's model through
 * onSelectionChange. Callers fill the public list directly and the adapter only reads it, so
 * RecyclerView must be notified after each change.
 */
package app.ui2

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.LanguageItemBinding
import com.bumptech.glide.Glide
import com.example.qrcodegeneratorscanner.model.LanguageModel
import app.garnorex.fragment.PrefsHelper
import com.mbitqrco.qrcodegeneratorscanner.R

class LanguageAdapter(
    private val context: Context,
    ePreferences: PrefsHelper,
    val onSelectionChange: (LanguageModel) -> Unit
) : RecyclerView.Adapter<LanguageViewHolder>() {
    val list: ArrayList<LanguageModel> = ArrayList()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LanguageViewHolder {
        return LanguageViewHolder(
            this,
            LanguageItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val languageModel = list[position]
        holder.binding.language = languageModel
        // imgCountry is set straight into secondImage as a drawable resource id.
        holder.binding.secondImage.setImageResource(languageModel.imgCountry)
        // Only the row at position 0 loads the language_touch drawable into firstImage; other rows
        // clear firstImage.
        if (position == 0) {
            Glide.with(context).`as`(Drawable::class.java)
                .load(R.drawable.language_touch).into(holder.binding.firstImage)
        } else {
            // Clearing through Glide cancels any load still pending from a recycled holder that
            // last showed position 0, so the touch image cannot land on this row.
            Glide.with(context).clear(holder.binding.firstImage)
            holder.binding.firstImage.setImageDrawable(null)
        }
        // The listener captures this row's model, and each rebind replaces it.
        holder.binding.root.setOnClickListener {
            onSelectionChange.invoke(languageModel)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

}
