package androidx.viewpager2.adapter

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.binding.ActivityHowToUseBinding
import com.example.qrcodegeneratorscanner.activity.HowToUseActivity

/**
 * The app's own page-change callbacks, chosen by kind. Kind 2: the how-to-use pager keeps the
 * activity's position in step with the page shown, with no back button on the first page.
 */
class b_2(@JvmField val target: Any, @JvmField val kind: Int) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        when (kind) {
            else -> {
                val activity = target as HowToUseActivity
                activity.currentPosition = position
                (activity.binding as ActivityHowToUseBinding).btnPrevious.visibility =
                    if (position == 0) View.INVISIBLE else View.VISIBLE
            }
        }
    }
}
