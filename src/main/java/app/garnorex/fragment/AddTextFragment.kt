/*
 * Builds the text-entry screen's binding by hand from the fragment_add_text layout, checking for
 * each required view in turn, and attaches a click handler to the binding's image view. The click
 * and init hooks do nothing, and the optional activity given to the constructor is kept only as a
 * public property.
 */
package app.garnorex.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.qrcodegeneratorscanner.activity.GarnoRexActivity
import com.mbitqrco.qrcodegeneratorscanner.R
import app.binding.DialogInputBinding
import app.ui.BaseListFragment

@Suppress("DEPRECATION")
class AddTextFragment(var garnoRexActivity: GarnoRexActivity? = null) :
    BaseListFragment<DialogInputBinding>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogInputBinding {
        // No parent is passed, so container goes unused. The root must be a FrameLayout or the
        // cast at the return throws.
        val view = inflater.inflate(R.layout.fragment_add_text, null, false)

        // Id of the view being looked up, reported if it is missing
        var missingId = R.id.btnEdit
        val btnEdit = view.findViewById<ImageView>(R.id.btnEdit)
        // The checks nest in layout order, and missingId is moved on just before each lookup, so a
        // failure names the first view not found. For example, a present btnEdit with no clMain
        // reports clMain.
        if (btnEdit != null) {
            missingId = R.id.clMain
            if (view.findViewById<ConstraintLayout>(R.id.clMain) != null) {
                missingId = R.id.tvText
                val tvText = view.findViewById<EditText>(R.id.tvText)
                if (tvText != null) {
                    return DialogInputBinding(view as FrameLayout, btnEdit, tvText)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun bindListeners() {
        binding.imageView.setOnClickListener(com.applovin.mediation.nativeAds.a(this, 16))
    }

    override fun onClick(view: View) {

    }

    override fun initViews() {

    }

}
