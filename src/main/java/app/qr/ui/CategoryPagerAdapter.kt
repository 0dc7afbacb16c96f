/*
 * Feeds a FragmentPagerAdapter from a list of category items. Each page's fragment is looked up in
 * the map by the item's categoryText, with a new DefaultCategoryFragment used when the text has no
 * entry. Both branches of every kind switch do the same thing, so kind only affects the pager
 * behavior passed to the superclass. The page count is the list size, and page ids come from item
 * hash codes.
 */
package app.qr.ui

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.qrcode.ui.DefaultCategoryFragment
import com.example.qrcodegeneratorscanner.model.CategoryItemModel
import java.util.HashMap

// kind 1 uses behavior 0, every other kind uses behavior 1
class CategoryPagerAdapter(
    fragmentActivity: FragmentManager,
    private val createQrFragArray: List<CategoryItemModel>,
    private val categoryToFragmentMap: HashMap<String, Fragment>,
    private val kind: Int
): FragmentPagerAdapter(fragmentActivity,if (kind==1)0 else 1){

    override fun getItem(i: Int): Fragment {
        when(kind){
            0 ->{
                Log.e("QR Code Generator &amp; Scanner", "" + createQrFragArray[i].categoryText)
                // The fallback fragment is created on each call and is not stored in the map.
                return categoryToFragmentMap[createQrFragArray[i].categoryText] ?: DefaultCategoryFragment()
            }

            else ->{
                Log.e("QR Code Generator &amp; Scanner", "" + createQrFragArray[i].categoryText)
                return categoryToFragmentMap[createQrFragArray[i].categoryText] ?: DefaultCategoryFragment()
            }
        }

    }

    override fun getCount(): Int {
        when(kind){
            0 ->{
                return createQrFragArray.size
            }

            else ->{
                return createQrFragArray.size
            }
        }
    }

    override fun getItemId(i: Int): Long {
        when(kind){
            0->{
                // The id is the item's hashCode widened to Long. FragmentPagerAdapter builds its
                // fragment tag from this id, so two items with equal hashes would map to the same
                // cached fragment.
                return createQrFragArray[i].hashCode().toLong()

            }

            else->{
                return createQrFragArray[i].hashCode().toLong()
            }
        }
    }


}
