/*
 * Shows gallery images as thumbnails. images is a public list filled by callers, each row loads
 * its imageUri through Glide into the row's shapeable image, and taps go to an ActionClickListener
 * built with the row's ImageData.
 */
package app.ui2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import app.binding.ShapeableImageBaseBinding
import app.qr.ui.ActionClickListener
import com.example.qrcodegeneratorscanner.model.ImageData
import com.mbitqrco.qrcodegeneratorscanner.R

class GalleryAdapter(
    val context: Context,
    val onItemClick: (ImageData) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val images = ArrayList<ImageData>()

    override fun getItemCount(): Int = images.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates a GalleryViewHolder,
        // whatever the viewType.
        holder as GalleryViewHolder
        val image = images[position]
        Glide.with(context).load(image.imageUri).into(holder.binding.shapeableImage)
        // holder.adapter is this adapter, passed in when the holder was created, so the listener
        // receives the adapter together with the tapped image.
        holder.binding.root.setOnClickListener(ActionClickListener(8, holder.adapter, image))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ShapeableImageBaseBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_gallery,
                parent,
                false
            )
        return GalleryViewHolder(this, binding)
    }
}
