/*
 * Supplies the rows of an edit-options RecyclerView in two layouts chosen by type. With type 0
 * each list entry is a pattern image with a premium badge. With type 1, position 0 is an upload
 * tile, position 1 a reset tile, and every later position a colour swatch for list[position - 2].
 * inflateBinding builds each binding and checks its required child views by hand, bindItem fills
 * it and attaches an EditClickListener, and getItemCount adds the two fixed tiles. Selection
 * highlighting reads the shared MyApplication.createCount and MyApplication.openCount, so it
 * follows those values whenever rows are rebound.
 */
package app.ui2

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.ui.BaseBindingAdapter
import app.ui.BindingViewHolder
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.GarnoRexActivity
import com.example.qrcodegeneratorscanner.model.BgColorType
import com.example.qrcodegeneratorscanner.model.PatternModel
import com.example.qrcodegeneratorscanner.model.QrBgColorModel
import com.google.android.material.card.MaterialCardView
import com.mbitqrco.qrcodegeneratorscanner.R
import app.binding.ColorOptionItemBinding
import app.binding.EditPatternRowBinding
import app.binding.InfoSheetRowBinding

class GarnoRexOptionAdapter(
    val garnoRexActivity: GarnoRexActivity,
    val list: ArrayList<out Any>,
    val type: Int
) : BaseBindingAdapter() {

    /**
     * Only type 1 splits view types: position 0, the upload tile, is view type 0, and every later
     * position, including the reset tile at 1, is view type 1. Other types use the base adapter's
     * value.
     */
    override fun getItemViewType(position: Int): Int {
        if (type == 1) {
            if (position == 0)
                return 0
            else
                return 1
        }
        return super.getItemViewType(position)
    }

    override fun inflateBinding(parent: ViewGroup, viewType: Int): ViewBinding {

        when (type) {
            0 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_rv_body_pattern, parent, false)
                // missingId always holds the child currently being checked, so the exception below
                // names the first required view that is absent.
                var missingId = R.id.ivBodyPattern
                val ivBodyPattern = ViewBindings.findChildViewById<ImageView>(view, R.id.ivBodyPattern)
                if (ivBodyPattern != null) {
                    missingId = R.id.ivPremiumItem
                    val ivPremiumItem = ViewBindings.findChildViewById<ImageView>(view, R.id.ivPremiumItem)
                    if (ivPremiumItem != null) {
                        return EditPatternRowBinding(view as ConstraintLayout, ivBodyPattern, ivPremiumItem)
                    }
                }
                // Reached only when a required child lookup returned null; getResourceName turns
                // the numeric id into a readable name for the message.
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }

            else -> {
                // View type 0 is the upload tile. It needs ivIcon, llUploadLogoImage and
                // tvUploadLogoImage to be present, but the binding keeps only the card root.
                if (viewType == 0) {
                    val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_gallery_icon_binding, parent, false)
                    var missingId = R.id.ivIcon
                    if (ViewBindings.findChildViewById<ImageView>(view, R.id.ivIcon) != null) {
                        missingId = R.id.llUploadLogoImage
                        if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.llUploadLogoImage) != null) {
                            val card = view as MaterialCardView
                            if (ViewBindings.findChildViewById<TextView>(view, R.id.tvUploadLogoImage) != null) {
                                return InfoSheetRowBinding(card)
                            }
                            // Set only after the text view lookup fails, so the message names that
                            // view and not the layout.
                            missingId = R.id.tvUploadLogoImage
                        }
                    }
                    val resourceName = view.resources.getResourceName(missingId)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                } else {
                    // Every other view type gets a colour swatch binding, which serves both the
                    // reset tile and the real colours.
                    return ColorOptionItemBinding.inflate(LayoutInflater.from(parent.context), parent)
                }
            }
        }
    }

    override fun bindItem(holder: BindingViewHolder, binding: ViewBinding, position: Int) {
        when (type) {
            0 -> {
                binding as EditPatternRowBinding
                binding.ivBodyPattern.setImageResource((list[position] as PatternModel).image)
                // Only the pattern whose position equals MyApplication.createCount gets the
                // selected background. For example, with createCount 2, row 2 is highlighted and
                // all the others get the unselected background.
                if (position == MyApplication.createCount)
                    binding.ivBodyPattern.setBackgroundResource(R.drawable.bg_edit_qr_option_selected)
                else
                    binding.ivBodyPattern.setBackgroundResource(R.drawable.bg_edit_qr_option_unselected)
                if ((list[position] as PatternModel).isPremium)
                    binding.ivPremiumItem.visibility = View.VISIBLE
                else
                    binding.ivPremiumItem.visibility = View.GONE
                // Pattern rows pass tag 0 to EditClickListener, while every row of the other
                // layout passes tag 5.
                holder.itemView.setOnClickListener(EditClickListener(binding, position, this, 0))
            }

            else -> {
                // The binding class is checked first, so the upload tile at position 0 is skipped
                // before the position tests run.
                if (binding is InfoSheetRowBinding) {
                    // The upload tile has nothing to bind
                } else if (position == 1) {
                    binding as ColorOptionItemBinding
                    binding.ivColorOption.setImageResource(R.drawable.ic_reset_small_color)
                    binding.ivColorOption.setBackgroundResource(R.drawable.bg_edit_qr_color_unselected_gradient)
                    binding.ivColorOptionBorder.visibility = View.GONE
                    if (MyApplication.openCount == position) {
                        binding.ivColorOptionBorder.isSelected = MyApplication.openCount == position
                    } else {
                        binding.ivColorOptionBorder.isSelected = false
                    }
                } else if (binding is ColorOptionItemBinding) {
                    binding as ColorOptionItemBinding
                    binding.ivColorOptionBorder.visibility = View.VISIBLE
                    if (MyApplication.openCount == position) {
                        binding.ivColorOptionBorder.isSelected = MyApplication.openCount == position
                    } else {
                        binding.ivColorOptionBorder.isSelected = false
                    }
                    // The first two positions are the upload and reset tiles
                    val colorItem = list[position - 2] as QrBgColorModel
                    // For COLOR, color is a drawable resource id. For GRADIENT, both start and end
                    // color resources are required. If any of them is null, no image is set.
                    when (colorItem.bgType) {
                        BgColorType.SOLID -> {
                            colorItem.color?.let {
                                binding.ivColorOption.setImageResource(it)
                            }
                        }

                        BgColorType.GRADIENT -> {
                            if (colorItem.startColor != null && colorItem.endColor != null) {
                                // startColor and endColor are colour resource ids. They are
                                // resolved to colour ints against the activity and drawn as a
                                // two-stop diagonal gradient.
                                val gradientDrawable = GradientDrawable(
                                    GradientDrawable.Orientation.TL_BR,  // top-left to bottom-right
                                    intArrayOf(
                                        ContextCompat.getColor(
                                            garnoRexActivity, colorItem.startColor!!
                                        ),
                                        ContextCompat.getColor(
                                            garnoRexActivity, colorItem.endColor!!
                                        )
                                    )
                                )


                                binding.ivColorOption.setImageDrawable(gradientDrawable)
                            }
                        }

                        else -> {}
                    }
                }
                // Every row of this layout, including the upload and reset tiles, gets a listener
                // tagged 5 with its own adapter position.
                holder.binding.root.setOnClickListener(EditClickListener(binding, position, this, 5))
            }
        }
    }

    /**
     * Non-zero types add two rows ahead of the colours. For example, 10 colours give 12 items, and
     * position 11 reads list[9].
     */
    override fun getItemCount(): Int {
        return when (type) {
            0 -> list.size
            else -> list.size + 2
        }
    }

}
