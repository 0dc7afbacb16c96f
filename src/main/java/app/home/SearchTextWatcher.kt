/*
 * Debounces search input on the create screen and replaces the category list with search results.
 * Each text change cancels the fragment's previous loadJob and launches a new one on the main
 * dispatcher that waits 300 ms, so only the last change in a burst takes effect. Non-empty text
 * filters allItems by categoryText and shows one search-result category. Empty text clears every
 * category list and homeCategories, then calls initViews to rebuild the default view.
 */
package app.home

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.Toast
import com.example.qrcodegeneratorscanner.model.HomeCategoryModel
import com.mbitqrco.qrcodegeneratorscanner.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SearchTextWatcher(val fragment: CreateQrFragment) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        fragment.loadJob?.cancel()
        // Each launch uses a new scope, so the only thing that cancels an earlier job is the
        // loadJob.cancel call on the next change.
        fragment.loadJob = CoroutineScope(Dispatchers.Main).launch {
            // Example: typing "abc" quickly cancels the jobs for "a" and "ab", and only "abc" is
            // filtered, 300 ms after the last key.
            delay(300)
            if (!s.isNullOrEmpty()) {

                Log.e("search_text", fragment.homeCategories.size.toString())
                val allItems = fragment.allItems
                val filterItems =
                    allItems.filter { it.categoryText.contains(s, ignoreCase = true) }
                val search = HomeCategoryModel(
                    categoryName = fragment.getString(R.string.search_result_),
                    itemList = ArrayList(filterItems)
                )
                // Both branches install the same single category; the empty case only adds a
                // toast, so a category with no items is still shown.
                if (search.itemList.isEmpty()) {
                    Toast.makeText(fragment.requireContext(), "No Result Found", Toast.LENGTH_SHORT)
                        .show()
                    val adapter = fragment.adapter
                    // Clearing and refilling in place requires adapter.items to actually be an
                    // ArrayList; the cast fails otherwise.
                    val newList = arrayListOf(search)
                    (adapter.items as ArrayList<HomeCategoryModel>).clear()
                    (adapter.items as ArrayList<HomeCategoryModel>).addAll(newList)
                    adapter.notifyDataSetChanged()
                } else {
                    val adapter = fragment.adapter
                    val newList = arrayListOf(search)
                    (adapter.items as ArrayList<HomeCategoryModel>).clear()
                    (adapter.items as ArrayList<HomeCategoryModel>).addAll(newList)
                    adapter.notifyDataSetChanged()
                }
            } else {
                // Every list is emptied before initViews so the rebuild starts from empty
                // collections.
                fragment.contactItems.clear()
                fragment.contentItems.clear()
                fragment.socialItems.clear()
                fragment.formItems.clear()
                fragment.calendarItems.clear()
                fragment.locationItems.clear()
                fragment.businessItems.clear()
                fragment.paymentItems.clear()
                fragment.extraItems.clear()
                fragment.otherItems.clear()
                fragment.homeCategories.clear()
                fragment.initViews()
            }
        }
    }
}
