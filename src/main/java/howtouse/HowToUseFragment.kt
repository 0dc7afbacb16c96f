/*
 * Inflates a data-bound page, gives it the HowToUseModel from its arguments, and sets the icon
 * from that model's image resource.
 */
package howtouse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.binding.HowToUseItemBinding
import com.example.qrcodegeneratorscanner.model.HowToUseModel
import com.mbitqrco.qrcodegeneratorscanner.R

/**
 * One page of the how-to-use pager; ViewPagerAdapter passes its HowToUseModel under "item".
 */
class HowToUseFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<HowToUseItemBinding>(inflater, R.layout.fragment_how_to_use, container, false)
        // This is null when the fragment has no arguments or no item entry; the icon then stays as
        // the layout sets it.
        val item = arguments?.getParcelable<HowToUseModel>("item")
        binding.howToUseModel = item
        if (item != null) {
            binding.icon.setImageResource(item.image)
        }
        // Applies the model to the views now, before the root is returned, instead of on the next
        // frame.
        binding.executePendingBindings()
        return binding.root
    }
}
