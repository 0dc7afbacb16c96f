/*
 * Binds a list of eye-pattern images in a RecyclerView, building each row's binding by hand and
 * marking the selected and premium items. inflateBinding looks up the two image views and fails
 * fast if either is absent. bindItem sets the image, highlights the row whose position equals
 * MyApplication.scanCount, clears the premium flag for patterns listed in a stored preference
 * string, and shows the premium badge only for items still flagged.
 */
package app.ui2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.binding.ImagePairBinding
import app.garnorex.fragment.EyePatternListener
import app.garnorex.fragment.PrefsHelper
import app.ui.BaseBindingAdapter
import app.ui.BindingViewHolder
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.GarnoRexActivity
import com.example.qrcodegeneratorscanner.model.PatternModel
import com.mbitqrco.qrcodegeneratorscanner.R

class EyePatternAdapter(
    val context: Context, val garnoRexActivity: GarnoRexActivity,
    val list: ArrayList<PatternModel>,
    val eyePatternClickListener: EyePatternListener
) : BaseBindingAdapter() {

    override fun inflateBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_rv_eye_pattern, parent, false)
        // id of the view being looked up, reported when it is missing
        var missingId = R.id.ivEyePattern
        val ivEyePattern = com.bumptech.glide.f_2.x(R.id.ivEyePattern, view) as ImageView?
        if (ivEyePattern != null) {
            missingId = R.id.ivPremiumItem
            val ivPremiumItem = com.bumptech.glide.f_2.x(R.id.ivPremiumItem, view) as ImageView?
            if (ivPremiumItem != null) {
                return ImagePairBinding(
                    view as ConstraintLayout,
                    ivEyePattern,
                    ivPremiumItem
                )
            }
        }
        // missingId holds the last id tried, so the message names the first view that was not
        // found.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun bindItem(holder: BindingViewHolder, binding: ViewBinding, position: Int) {
        val itemBinding = binding as ImagePairBinding
        itemBinding.imageFirst.setImageResource(list[position].image)
        if (position == MyApplication.scanCount) {
            itemBinding.imageFirst.setBackgroundResource(R.drawable.bg_edit_qr_option_selected)
        } else {
            itemBinding.imageFirst.setBackgroundResource(R.drawable.bg_edit_qr_option_unselected)
        }

        // If getPrefs returns null or the lookup under "pref_key_watch_bundle_particle_ads" yields
        // null, stringData is null, and null or empty text produces no list at all.
        val stringData = PrefsHelper.getPrefs(garnoRexActivity)
            ?.a?.getString("pref_key_watch_bundle_particle_ads", "")
        val prefsModels: Array<String>? = if (!stringData.isNullOrEmpty()) {
            try {
                stringData.split(Regex("\\" + MyApplication.unknownValue))
                    .dropLastWhile { it.isEmpty() }.toTypedArray()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } else null

        if (prefsModels != null) {
            // The match is textual: the entries are joined by contentToString, like "[12, 34]",
            // and the item counts as listed if its drawable id's digits appear anywhere in that
            // text. The flag is cleared on the model itself, so it stays false on later binds of
            // the same item.
            if (prefsModels.contentToString().contains(list[position].image.toString())) {
                list[position].isPremium = false
            }
        }


        if (list[position].isPremium) {
            itemBinding.imageSecond.visibility = View.VISIBLE
        } else {
            itemBinding.imageSecond.visibility = View.GONE
        }

        // Each row gets a new listener carrying its own position, so a recycled view never keeps
        // the position of the item it showed before.
        holder.itemView.setOnClickListener(MultiItemClickListener(this, position, 1))
    }

}
