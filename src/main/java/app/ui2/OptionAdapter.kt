/*
 * Serves one RecyclerView adapter in two layouts chosen by mode: logo tiles built by hand from
 * item_rv_logo, or color swatches from ColorOptionItemBinding. The public constructors fix the
 * mode, so which constructor is called decides how items and tag are read later. Selection comes
 * from app-wide counters in MyApplication rather than adapter fields: currentTab for logos, and
 * historyCount or shareCount for colors, picked by tag. clearSelection resets the logo selection
 * to the first tile.
 */
package app.ui2

import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.binding.CardItemBinding2
import app.binding.ColorOptionItemBinding
import app.ui.BaseBindingAdapter
import app.ui.BindingViewHolder
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.GarnoRexActivity
import com.example.qrcodegeneratorscanner.model.QrColorModel
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.mbitqrco.qrcodegeneratorscanner.R

/**
 * In mode 0, items are Numbers used as drawable ids and tag holds the (Float) -> Unit logo callback. In
 * mode 1, items are QrColorModel and tag is a fragment name String.
 */
class OptionAdapter private constructor(
    val mode: Int,
    val garnoRexActivity: GarnoRexActivity,
    val items: ArrayList<out Any>,
    val tag: Any?
) : BaseBindingAdapter() {

    /**
     * Logo mode (0). The listener is stored as tag, and items must hold drawable resource ids as
     * Numbers.
     */
    constructor(
        garnoRexActivity: GarnoRexActivity,
        list: ArrayList<out Any>,
        listener: (Float) -> Unit
    ) : this(0, garnoRexActivity, list, listener) {
    }

    /**
     * Color mode (1). bindItem casts tag to String, so a null tag throws there, and every item,
     * including the first two slots, must be a QrColorModel.
     */
    constructor(
        garnoRexActivity: GarnoRexActivity,
        list: ArrayList<out Any>,
        tag: String?
    ) : this(1, garnoRexActivity, list, tag) {
    }

    /**
     * Mode 0 checks six views in the inflated layout but keeps only four in CardItemBinding2; the
     * two LinearLayouts and two TextViews are checked for presence only. Any mode other than 0
     * takes the color-option layout.
     */
    override fun inflateBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return when (mode) {
            0 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_rv_logo, parent, false)
                // id of the view being looked up, reported when it is missing
                var missingId = R.id.ivLogo
                val ivLogo = com.bumptech.glide.f_2.x(R.id.ivLogo, view) as ShapeableImageView?
                if (ivLogo != null) {
                    missingId = R.id.llNoneLogoImage
                    if ((com.bumptech.glide.f_2.x(R.id.llNoneLogoImage, view) as LinearLayout?) != null) {
                        missingId = R.id.llUploadLogoImage
                        if ((com.bumptech.glide.f_2.x(R.id.llUploadLogoImage, view) as LinearLayout?) != null) {
                            missingId = R.id.mCardUploadLogoImage
                            val mCardUploadLogoImage =
                                com.bumptech.glide.f_2.x(R.id.mCardUploadLogoImage, view) as MaterialCardView?
                            if (mCardUploadLogoImage != null) {
                                missingId = R.id.shapeableImageView
                                val shapeableImageView =
                                    com.bumptech.glide.f_2.x(R.id.shapeableImageView, view) as ImageView?
                                if (shapeableImageView != null) {
                                    missingId = R.id.tvNoneLogoImage
                                    if ((com.bumptech.glide.f_2.x(R.id.tvNoneLogoImage, view) as TextView?) != null) {
                                        missingId = R.id.tvUploadLogoImage
                                        if ((com.bumptech.glide.f_2.x(R.id.tvUploadLogoImage, view) as TextView?) != null) {
                                            return CardItemBinding2(
                                                view as LinearLayout,
                                                ivLogo,
                                                mCardUploadLogoImage,
                                                shapeableImageView
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // missingId was advanced before each lookup, so the error names the first view not
                // found.
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }

            else -> {
                ColorOptionItemBinding.inflate(LayoutInflater.from(parent.context), parent)
            }
        }
    }

    override fun bindItem(holder: BindingViewHolder, binding: ViewBinding, position: Int) {
        when (mode) {
            0 -> {
                binding as CardItemBinding2

                // Only the tile at position MyApplication.currentTab gets the selected background.
                // Every other bound tile is reset to unselected, so recycled views do not keep a
                // stale highlight.
                if (MyApplication.currentTab == position) {
                    binding.imageView.setBackgroundResource(R.drawable.bg_edit_qr_option_selected)
                } else {
                    binding.imageView.setBackgroundResource(R.drawable.bg_edit_qr_option_unselected)
                }
                // Items are read as Number and narrowed with toInt, so an item holding a drawable
                // id as Int or Long is shown as that drawable.
                binding.shapeableImage.setImageResource((items[position] as Number).toInt())
                // The card and the whole row each get their own listener; the row's
                // EditClickListener receives the position and this binding.
                binding.cardView.setOnClickListener(com.applovin.mediation.nativeAds.a(this, 9))

                holder.itemView.setOnClickListener(
                    EditClickListener(
                        position,
                        this,
                        binding
                    )
                )
            }

            else -> {
                binding as ColorOptionItemBinding

                // tag names the host fragment and chooses which counter marks the selected swatch:
                // "EyePatternColorFragment" compares with historyCount, and
                // "BodyPatternColorFragment" with shareCount. For any other tag the border's
                // selected state is not set here.
                if (tag as String == "EyePatternColorFragment") {
                    (holder.binding as ColorOptionItemBinding).ivColorOptionBorder.isSelected =
                        MyApplication.historyCount == position
                } else if (tag == "BodyPatternColorFragment") {
                    (holder.binding as ColorOptionItemBinding).ivColorOptionBorder.isSelected =
                        MyApplication.shareCount == position
                }


                val item = items[position] as QrColorModel
                // The first two positions are fixed controls, not colors: 0 shows the reset icon
                // and 1 the palette icon, both with the border hidden. From position 2 on, items
                // are real colors with the border shown. For example, with four items only
                // positions 2 and 3 render their QrColorModel.
                when (position) {
                    0 -> {
                        binding.ivColorOptionBorder.visibility = View.GONE
                        binding.ivColorOption.setImageResource(R.drawable.ic_reset_small_color)
                        (holder.binding as ColorOptionItemBinding).ivColorOption.setBackgroundResource(
                            R.drawable.bg_edit_qr_color_unselected_gradient
                        )
                    }

                    1 -> {
                        binding.ivColorOptionBorder.visibility = View.GONE
                        binding.ivColorOption.setImageResource(R.drawable.ic_color_pallate_small)

                        // Requires the activity's binding to be an ActivityEditQrBinding. The
                        // palette row looks selected while the second options row is visible.
                        val llColorPallateRowTwo =
                            (garnoRexActivity.binding as databinding.ActivityEditQrBinding).llCustomColorPicker

                        if (llColorPallateRowTwo.visibility == View.VISIBLE) {
                            (holder.binding as ColorOptionItemBinding).ivColorOption.setBackgroundResource(
                                R.drawable.bg_edit_qr_option_selected_gradient
                            )
                        } else {
                            (holder.binding as ColorOptionItemBinding).ivColorOption.setBackgroundResource(
                                R.drawable.bg_edit_qr_color_unselected_gradient
                            )
                        }
                    }

                    else -> {
                        binding.ivColorOptionBorder.visibility = View.VISIBLE
                        // A solid item uses color as a drawable resource for the image. Otherwise
                        // startColor and endColor are resolved as color resources and drawn as a
                        // two-stop gradient from top-left to bottom-right.
                        if (item.isColor) {
                            binding.ivColorOption.setImageResource(item.color)
                        } else {
                            val gradientColors = intArrayOf(
                                ContextCompat.getColor(garnoRexActivity, item.startColor),
                                ContextCompat.getColor(garnoRexActivity, item.endColor)
                            )

                            val gradientDrawable = GradientDrawable(
                                GradientDrawable.Orientation.TL_BR,
                                gradientColors
                            )
                            binding.ivColorOption.setImageDrawable(gradientDrawable)
                        }
                    }
                }

                // Every row, including the reset and palette slots, gets a ColorClickListener with
                // its position, binding and model.
                holder.itemView.setOnClickListener(
                    ColorClickListener(this, position, binding, item, 0)
                )
            }
        }
    }

    /**
     * Moves the logo selection back to position 0 and redraws only the old and new tiles; when the
     * old tab is already 0, the same row is notified twice. If that throws, the counter is still
     * reset and the whole list is redrawn. The log line prints "kotlin.Unit", since the string
     * form of Unit is used.
     */
    fun clearSelection() {
        try {
            val i = MyApplication.currentTab
            MyApplication.currentTab = 0
            notifyItemChanged(i)
            notifyItemChanged(0)
        } catch (e: Exception) {
            MyApplication.currentTab = 0
            notifyDataSetChanged()
            e.printStackTrace()
            Log.e("QR Code Generator &amp; Scanner", "" + Unit)
        }
    }

    override fun getItemCount(): Int = items.size
}
