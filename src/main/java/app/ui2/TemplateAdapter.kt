/*
 * Backs a RecyclerView of QR frame templates with three row kinds: a fixed "none" tile at position
 * 0, one tile per Theme, and an optional trailing loading/retry row. getItemViewType returns a
 * TemplateViewType ordinal, and inflateBinding maps it back to a binding while checking that the
 * required child views exist. bindItem then styles each binding. The selection outline comes from
 * MyApplication.selectedIndex and pendingKey. The premium badge comes from MyApplication.isPremium
 * or the unlocked-id list in preferences. The thumbnail loads through Glide, and the download
 * badge follows the isDownloaded lambda. Clicks go to ActionClickListener and EditClickListener
 * with numeric kinds. isLoading and hasLoadingItem are set from outside and read on every bind.
 */
package app.ui2

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ItemNoneFrameBinding
import app.binding.ItemRvTemplateBinding
import app.binding.ProgressRetryBinding
import app.data.TemplateListener
import app.garnorex.fragment.PrefsHelper
import app.garnorex.fragment.ResetEditStateLambda
import app.garnorex.fragment.ThemeBundleCheckLambda
import app.qr.ui.ActionCallback
import app.ui.BaseBindingAdapter
import app.ui.BindingViewHolder
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.GarnoRexActivity
import com.example.qrcodegeneratorscanner.model.template.Theme
import com.example.qrcodegeneratorscanner.view.DonutProgress
import com.google.android.material.imageview.ShapeableImageView
import com.mbitqrco.qrcodegeneratorscanner.R
import db.ItemClickListener

class TemplateAdapter(
    garnoRexActivity: GarnoRexActivity,
    val context: Context,
    val themes: ArrayList<Theme>,
    val imagePath: String,
    selectedCategory: String,
    val currentCategory: String,
    val retryClickListener: TemplateListener,
    val onItemClick: ItemClickListener,
    val isDownloaded: ThemeBundleCheckLambda,
    val applyFrame: ActionCallback,
    val resetToNone: ResetEditStateLambda,
    val isInternetAvailable: ResetEditStateLambda,
    val hasPremium: ResetEditStateLambda,
) : BaseBindingAdapter() {
    /**
     * Picks whether the trailing row shows its progress bar or its retry button. A change only
     * appears after that row is rebound.
     */
    var isLoading: Boolean = false
    /**
     * When true, getItemCount adds one row and position themes.size becomes the loading row.
     */
    var hasLoadingItem: Boolean = false

    override fun inflateBinding(
        parent: ViewGroup,
        viewType: Int,
    ): z1.a {
        // viewType is an ordinal produced by getItemViewType, so values()[viewType] reverses it.
        // An ordinal outside the enum throws.
        return when (TemplateViewType.values()[viewType]) {
            TemplateViewType.NONE -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_none_frame, parent, false)
                // A null result from the lookup is treated as a missing view, and the exception
                // names the id's resource.
                val ivTemplate = com.bumptech.glide.f_2.x(R.id.ivTemplate, view) as ShapeableImageView?
                if (ivTemplate == null) {
                    val resourceName = view.resources.getResourceName(R.id.ivTemplate)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                }
                ItemNoneFrameBinding(view as ConstraintLayout, ivTemplate)
            }

            TemplateViewType.ITEM -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_rv_template, parent, false)
                // Id of the first child view missing from the layout
                var missingId = R.id.donut_progress
                // Each view that is found advances missingId to the next id to check, so a failure
                // names the first absent view. For example, if donut_progress and ivDownloadBg
                // exist but ivDownloadIcon does not, the message names ivDownloadIcon.
                val donutProgress = com.bumptech.glide.f_2.x(R.id.donut_progress, view) as DonutProgress?
                if (donutProgress != null) {
                    missingId = R.id.ivDownloadBg
                    val ivDownloadBg = com.bumptech.glide.f_2.x(R.id.ivDownloadBg, view) as ImageView?
                    if (ivDownloadBg != null) {
                        missingId = R.id.ivDownloadIcon
                        val ivDownloadIcon = com.bumptech.glide.f_2.x(R.id.ivDownloadIcon, view) as ImageView?
                        if (ivDownloadIcon != null) {
                            missingId = R.id.ivPremiumItem
                            val ivPremiumItem = com.bumptech.glide.f_2.x(R.id.ivPremiumItem, view) as ImageView?
                            if (ivPremiumItem != null) {
                                missingId = R.id.ivTemplate
                                val ivTemplate =
                                    com.bumptech.glide.f_2.x(R.id.ivTemplate, view) as ShapeableImageView?
                                if (ivTemplate != null) {
                                    return ItemRvTemplateBinding(
                                        view as ConstraintLayout,
                                        donutProgress,
                                        ivDownloadBg,
                                        ivDownloadIcon,
                                        ivPremiumItem,
                                        ivTemplate,
                                    )
                                }
                            }
                        }
                    }
                }
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }

            TemplateViewType.LOADING -> {
                // The loading row is inflated through the data-binding helper, and its result is
                // cast to ProgressRetryBinding.
                androidx.databinding.f_2.m(
                    LayoutInflater.from(parent.context),
                    R.layout.item_where_to_use_loading,
                    parent,
                    false,
                    null,
                ) as ProgressRetryBinding
            }
        }
    }

    /**
     * For example, 5 themes with hasLoadingItem give 6 rows, with the loading row at position 5.
     */
    override fun getItemCount(): Int = if (hasLoadingItem) themes.size + 1 else themes.size

    /**
     * Position 0 is always the none tile, even when the loading row is on. Template rows read
     * themes[position] directly, so the theme at index 0 sits under the none tile.
     */
    override fun getItemViewType(position: Int): Int =
        when {
            position == 0 -> TemplateViewType.NONE.ordinal
            hasLoadingItem && position == themes.size -> TemplateViewType.LOADING.ordinal
            else -> TemplateViewType.ITEM.ordinal
        }

    override fun bindItem(
        holder: BindingViewHolder,
        binding: androidx.viewbinding.ViewBinding,
        position: Int,
    ) {
        // Selection is held in shared MyApplication state rather than in this adapter. It only
        // counts when currentCategory equals MyApplication.pendingKey.
        val isSelected = position == MyApplication.selectedIndex

        // Handle different view types
        when (binding) {
            is ItemNoneFrameBinding -> {
                Log.e(
                    "frame_testing",
                    "$currentCategory == ${MyApplication.pendingKey} -> $isSelected -> $position == ${MyApplication.selectedIndex}",
                )
                // When this category is the pending one, the selectedIndex row gets the selected
                // outline. Otherwise position 0 is outlined, so switching to another category
                // shows only its none tile as chosen.
                if (currentCategory == MyApplication.pendingKey) {
                    if (isSelected) {
                        binding.ivTemplate.foreground =
                            context.getDrawable(R.drawable.bg_edit_qr_option_selected)
                    } else {
                        binding.ivTemplate.foreground =
                            context.getDrawable(R.drawable.bg_edit_qr_option_unselected)
                    }
                } else {
                    if (position == 0) {
                        binding.ivTemplate.foreground =
                            context.getDrawable(R.drawable.bg_edit_qr_option_selected)
                    } else {
                        binding.ivTemplate.foreground =
                            context.getDrawable(R.drawable.bg_edit_qr_option_unselected)
                    }
                }

                // Kind 0 of ActionClickListener handles taps on the none tile.
                binding.ivTemplate.setOnClickListener(ActionClickListener(this, 0))
            }

            is ItemRvTemplateBinding -> {
                // Template item: bind the theme at this position
                Log.e(
                    "frame_testing",
                    "$currentCategory == ${MyApplication.pendingKey} -> $isSelected -> $position == ${MyApplication.selectedIndex}",
                )
                if (currentCategory == MyApplication.pendingKey) {
                    if (isSelected) {
                        binding.ivTemplate.foreground =
                            context.getDrawable(R.drawable.bg_edit_qr_option_selected)
                    } else {
                        binding.ivTemplate.foreground =
                            context.getDrawable(R.drawable.bg_edit_qr_option_unselected)
                    }
                } else {
                    if (position == 0) {
                        binding.ivTemplate.foreground =
                            context.getDrawable(R.drawable.bg_edit_qr_option_selected)
                    } else {
                        binding.ivTemplate.foreground =
                            context.getDrawable(R.drawable.bg_edit_qr_option_unselected)
                    }
                }
                Log.e("QR Code Generator &amp; Scanner", "" + "SSSSSSSS ==> " + themes[position].theme_Name)

                Log.e("QR Code Generator &amp; Scanner", "" + "SSSSSSSS ==>Id " + themes[position].id)

                // For a premium user, every bound theme is marked free. The Theme object itself is
                // changed, so the flag stays "0" in this list.
                if (MyApplication.isPremium) {
                    themes[position].is_Preimum = "0"
                } else {
                    var purchasedItems = PrefsHelper.getPrefs(context)?.a?.getString("pref_key_watch_bundle_particle_ads", "")
                    var splitString: Array<String>? = null

                    // The stored value is the id list appended by ThemeUnlockAction. It is split
                    // on MyApplication.unknownValue, with a backslash prefix so the regex matches
                    // that separator literally.
                    if (purchasedItems != "" && purchasedItems != null) {
                        // Split the stored ids on the separator
                        try {
                            val regex = Regex("\\" + MyApplication.unknownValue)
                            // A trailing separator would leave an empty last token. dropLastWhile
                            // removes such tokens before the ids are compared.
                            val tokens = regex.split(purchasedItems)

                            // Remove trailing empty elements
                            splitString = tokens.dropLastWhile { it.isEmpty() }.toTypedArray()
                        } catch (e: Exception) {
                            // A failed split leaves splitString null, so the theme keeps whatever
                            // premium flag it already has.
                            e.printStackTrace()
                        }
                    }

                    if (splitString != null) {
                        // Ids are compared as text, so a stored token must equal
                        // theme.id.toString() exactly. For example, "09" does not match id 9.
                        if (splitString.contains(themes[position].id.toString())) {
                            themes[position].is_Preimum = "0"
                        }
                    }
                }

                // Only the exact string "1" shows the badge. Any other value, including the "0"
                // set above, hides it.
                if (themes[position].is_Preimum == "1") {
                    binding.ivPremiumItem.visibility = View.VISIBLE
                } else {
                    binding.ivPremiumItem.visibility = View.GONE
                }

                // Load the thumbnail with Glide
                val placeholderOptions = com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.ic_launcher_background)
                // The URL is imagePath concatenated directly with thumnail_Big, so imagePath must
                // already end with any separator the path needs.
                com.bumptech.glide.Glide.with(context).load(imagePath + themes[position].thumnail_Big)
                    .apply(placeholderOptions)
                    .into(binding.ivTemplate)

                // Show the download badge until the theme bundle is downloaded
                val isDownloaded = this.isDownloaded(themes[position]) as Boolean

                // Both the background and the icon of the download badge are toggled together.
                if (isDownloaded) {
                    binding.ivDownloadBg.visibility = View.GONE
                    binding.ivDownloadIcon.visibility = View.GONE
                } else {
                    binding.ivDownloadBg.visibility = View.VISIBLE
                    binding.ivDownloadIcon.visibility = View.VISIBLE
                }

                // Kind 3 of EditClickListener receives the position and this binding, so the click
                // can act on this exact row.
                binding.ivTemplate.setOnClickListener(EditClickListener(this, position, binding, 3))
            }

            is ProgressRetryBinding -> {
                // Loading view: progress bar or retry button
                if (!isLoading) {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.retry.visibility = View.GONE
                } else {
                    binding.progressBar.visibility = View.GONE
                    binding.retry.visibility = View.VISIBLE
                }

                // Kind 1 of ActionClickListener handles taps on the retry button of the loading
                // row.
                binding.retry.setOnClickListener(
                    ActionClickListener(this, 1),
                )
            }
        }
    }
}
