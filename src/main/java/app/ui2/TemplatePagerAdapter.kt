/*
 * Pages template categories in a ViewPager2. Each page is a new TemplateFragment filled with one
 * category's themes and name, and the same call records that category's themes in
 * MyApplication.colorMap, keyed by category name.
 */
package app.ui2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.garnorex.fragment.TemplateFragment
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.GarnoRexActivity
import com.example.qrcodegeneratorscanner.model.template.Template

class TemplatePagerAdapter(
    fa: FragmentActivity,
    val categories: Template,
    val imagePath: String,
    val garnoRexActivity: GarnoRexActivity
) : FragmentStateAdapter(fa) {
    override fun getItemCount(): Int = categories.data.size

    override fun createFragment(position: Int): Fragment {
        val images = categories.data[position].themes
        val catName = categories.data[position].Cat_Name
        val fragment = TemplateFragment()
        fragment.templates = images
        // All pages share imagePath as themeName; only templates, searchQuery and spanCount vary
        // by category.
        fragment.themeName = imagePath
        fragment.garnoRexActivity = garnoRexActivity
        fragment.searchQuery = catName
        // spanCount equals the number of themes; for example, a category with 6 themes gives a
        // spanCount of 6.
        fragment.spanCount = images.size
        // The category's frames, which the editor hands to its edit pager once a template of this
        // category is applied (GarnoRexActivity.setupEditFrames reads them under currentCategory).
        MyApplication.colorMap[catName] = images
        return fragment
    }

}
