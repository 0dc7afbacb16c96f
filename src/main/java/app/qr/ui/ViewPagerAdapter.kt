/*
 * Feeds a ViewPager2 from one list in three modes. Mode 0 wraps category models in info fragments.
 * Mode 1 wraps how-to-use models in fragments. Any other mode, including the 2 forced by the
 * FragmentManager constructor, shows fragments already in the list. The page count is always the
 * list size. Each page is cast to the type its mode expects, so a wrong element type throws
 * ClassCastException.
 */
package app.qr.ui

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.qrcode.ui2.CategoryInfoFragment
import com.example.qrcodegeneratorscanner.model.CategoryItemModel
import com.example.qrcodegeneratorscanner.model.HowToUseModel
import howtouse.HowToUseFragment

class ViewPagerAdapter : FragmentStateAdapter {
    val mode: Int
    val items: List<Any?>

    constructor(fragmentActivity: FragmentActivity, list: List<Any?>, mode: Int) : super(fragmentActivity) {
        this.mode = mode
        items = list
    }

    constructor(fragmentManager: FragmentManager, lifecycle: Lifecycle, list: List<Any?>) : super(fragmentManager, lifecycle) {
        mode = 2
        items = list
    }

    override fun getItemCount(): Int = when (mode) {
        0 -> items.size
        1 -> items.size
        else -> items.size
    }

    override fun createFragment(position: Int): Fragment = when (mode) {
        0 -> {
            val model = items[position] as CategoryItemModel
            CategoryInfoFragment().also {
                val b = Bundle()
                // The category goes through a shared static field, not the bundle. Each page
                // creation overwrites it, so the most recently created page's model is the one the
                // field holds.
                CategoryInfoFragment.category = model
                it.arguments = b
            }
        }
        1 -> {
            val item = items[position] as HowToUseModel
            HowToUseFragment().also {
                val b = Bundle()
                // The model travels in the arguments under "item", so the fragment gets it back
                // after re-creation.
                b.putParcelable("item", item)
                it.arguments = b
                Log.e("position", item.toString())
            }
        }
        else -> items[position] as Fragment
    }
}
