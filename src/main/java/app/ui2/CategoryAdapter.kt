/*
 * Shows CategoryItemModel entries either as vertical rows (type 0) or as gift cards (any other
 * type). inflateBinding picks a layout by type and builds the matching binding, throwing
 * NullPointerException that names the first child id found null. bindItem fills in the icon and
 * title, then hands taps to MultiItemClickListener with the row position and a type code that
 * depends on the layout.
 */
package app.ui2

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.binding.CardItemBinding
import app.binding.VerticalItemBinding
import app.ui.BaseBindingAdapter
import app.ui.BindingViewHolder
import com.bumptech.glide.f_2
import com.example.qrcodegeneratorscanner.model.CategoryItemModel
import com.mbitqrco.qrcodegeneratorscanner.R
import java.util.ArrayList

/**
 * type 0 selects item_rv_vertical with VerticalItemBinding, and every other value selects
 * item_rv_gift with CardItemBinding. Both inflateBinding and bindItem switch on it, so changing it
 * while bound holders exist makes bindItem's cast throw ClassCastException.
 */
class CategoryAdapter(
    val context: Context,
    val itemArrayList: ArrayList<CategoryItemModel>,
    val categoryPref: String,
    var type: Int,
) : BaseBindingAdapter() {

    /**
     * The list MultiItemClickListener reads.
     */
    val items: ArrayList<CategoryItemModel>
        get() = itemArrayList

    override fun getItemCount(): Int {
        return itemArrayList.size
    }

    override fun bindItem(vh: BindingViewHolder, viewBinding: ViewBinding, position: Int) {
        when (type) {
            0 -> {
                val binding = viewBinding as VerticalItemBinding
                binding.title.isSelected = true
                // The tap goes through MultiItemClickListener type 0 (analytics, ads), whose
                // interstitial callback opens CreateQrActivity.
                vh.itemView.setOnClickListener(MultiItemClickListener(this, position, 0))
                // Both branches set the badge's visibility, because a recycled holder may still
                // show the previous row's badge.
                if (itemArrayList[position].isPremium) {
                    (vh.binding as VerticalItemBinding).premiumBadge.visibility = View.VISIBLE
                } else {
                    (vh.binding as VerticalItemBinding).premiumBadge.visibility = View.GONE
                }
                // categoryImage is used as a drawable resource id and is resolved against the
                // context's theme.
                binding.icon.setImageDrawable(context.resources.getDrawable(itemArrayList[position].categoryImage, context.theme))
                binding.title.text = itemArrayList[position].categoryText
            }
            else -> {
                val binding = viewBinding as CardItemBinding
                binding.icon.setImageDrawable(context.resources.getDrawable(itemArrayList[position].categoryImage, context.theme))
                binding.title.text = itemArrayList[position].categoryText
                // The gift path of MultiItemClickListener (any type above 5) opens the tapped
                // category's form with fromReward.
                binding.rootView.setOnClickListener(MultiItemClickListener(this, position, 6))
            }
        }
    }

    /**
     * Defaults categoryPref to an empty string and type to 1, so adapters built this way always
     * use the gift card layout and click type 6.
     */
    constructor(context: Context, list: ArrayList<CategoryItemModel>) : this(context, list, "", 1)

    override fun inflateBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        // Starts as tvCatTxt because the title is the last lookup and has no else branch. If every
        // earlier view is found but the title is null, this id is the one reported.
        var missingId = R.id.tvCatTxt
        when (type) {
            0 -> {
                // Inflating against parent without attaching gives the root LayoutParams from the
                // RecyclerView while leaving the attach to it.
                val inflate = LayoutInflater.from(parent.context).inflate(R.layout.item_rv_vertical, parent, false)
                // The root of item_rv_vertical must be a CardView, or this cast throws
                // ClassCastException before any child lookup.
                val root = inflate as CardView
                // Each nested check records the id of the first null view. For example, if flImg
                // and ivCatImg are found but ivPremiumItem is null, missingId becomes
                // ivPremiumItem and the throw below names it.
                val frame = f_2.x(R.id.flImg, inflate) as FrameLayout?
                if (frame != null) {
                    val icon = f_2.x(R.id.ivCatImg, inflate) as ImageView?
                    if (icon != null) {
                        val premiumBadge = f_2.x(R.id.ivPremiumItem, inflate) as ImageView?
                        if (premiumBadge != null) {
                            val title = f_2.x(R.id.tvCatTxt, inflate) as TextView?
                            if (title != null) {
                                return VerticalItemBinding(root, frame, icon, premiumBadge, title)
                            }
                        } else {
                            missingId = R.id.ivPremiumItem
                        }
                    } else {
                        missingId = R.id.ivCatImg
                    }
                } else {
                    missingId = R.id.flImg
                }
                throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(missingId))
            }
            else -> {
                // Unlike the vertical branch, this inflates with no parent, so the root's layout_
                // attributes are not turned into LayoutParams here.
                val inflate = LayoutInflater.from(parent.context).inflate(R.layout.item_rv_gift, null, false)
                val frame = f_2.x(R.id.flImg, inflate) as FrameLayout?
                if (frame != null) {
                    val icon = f_2.x(R.id.ivCatImg, inflate) as ImageView?
                    if (icon != null) {
                        val title = f_2.x(R.id.tvCatTxt, inflate) as TextView?
                        if (title != null) {
                            // The root of item_rv_gift must be a ConstraintLayout for this cast to
                            // succeed.
                            return CardItemBinding(inflate as ConstraintLayout, frame, icon, title)
                        }
                    } else {
                        missingId = R.id.ivCatImg
                    }
                } else {
                    missingId = R.id.flImg
                }
                throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(missingId))
            }
        }
    }
}
