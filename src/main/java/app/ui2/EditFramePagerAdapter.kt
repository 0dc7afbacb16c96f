/*
 * Supplies a ViewPager2 with EditFramePagerFragment pages. createFragment builds each page from
 * its editFrame entry and hands every page the same frames, textList, textColor, textStyle and
 * fontStyles values, along with the hosting activity.
 */
package app.ui2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.garnorex.fragment.EditFramePagerFragment
import com.example.qrcodegeneratorscanner.activity.GarnoRexActivity
import base.TextStickerItem
import com.example.qrcodegeneratorscanner.model.EditFrame
import com.example.qrcodegeneratorscanner.model.FontStyle
import java.util.ArrayList

/**
 * There is one page for each editFrame entry. fa must be an GarnoRexActivity, or createFragment
 * throws ClassCastException.
 */
class EditFramePagerAdapter(
    val fa: FragmentActivity,
    val frames: Any,
    val editFrame: ArrayList<EditFrame>,
    val textList: ArrayList<TextStickerItem>,
    val isNewFrame: Boolean,
    val textColor: ArrayList<Any?>,
    val textStyle: ArrayList<Any?>,
    val fontStyles: ArrayList<FontStyle>
) : FragmentStateAdapter(fa) {

    override fun createFragment(position: Int): Fragment {
        val frame = editFrame[position]
        val activity = fa as GarnoRexActivity
        val fragment = EditFramePagerFragment()
        fragment.editFrame = frame
        fragment.frames = frames
        fragment.editActivity = activity
        fragment.textList = textList
        // The fragment receives isNewFrame as its isPremium flag.
        fragment.isPremium = isNewFrame
        fragment.textColor = textColor
        fragment.textStyle = textStyle
        fragment.styleList = fontStyles
        return fragment
    }

    /**
     * The page count follows editFrame, so createFragment is only asked for positions 0 to
     * editFrame.size - 1.
     */
    override fun getItemCount(): Int = editFrame.size
}
