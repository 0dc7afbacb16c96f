/*
 * Pages through image strings in a ViewPager. For each position it creates a fresh
 * ViewGalleryFragment whose arguments carry that image's string under the key "id".
 */
package app.ui2

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.garnorex.fragment.ViewGalleryFragment

class ImagePagerAdapter(
    fa: FragmentManager,
    val images: ArrayList<String>
) : FragmentStatePagerAdapter(fa) {
    override fun getCount(): Int = images.size

    override fun getItem(position: Int): Fragment {
        val fragment = ViewGalleryFragment()
        val bundle = Bundle()
        bundle.putString("id", images[position])
        fragment.arguments = bundle
        // Logs each page's string at error level as its fragment is created.
        Log.e("position", images[position])
        return fragment
    }

}
