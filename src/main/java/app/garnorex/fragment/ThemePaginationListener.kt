/*
 * Triggers the next page of themes when EndlessScrollListener calls loadMore. It shows a loading
 * row and, when online, asks the view model for more themes in the category of the first initial
 * theme. The results come back through collectTemplateFlow, which resets loading and
 * hasLoadingItem. Calls do nothing once fragment.spanCount exceeds 12.
 */
package app.garnorex.fragment

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.GridLayoutManager
import app.data.EndlessScrollListener
import com.example.qrcodegeneratorscanner.model.template.Theme

 class ThemePaginationListener(
        TempThemes: List<Theme>,
        layoutManager: GridLayoutManager,
        val fragment: TemplateFragment
    ) : EndlessScrollListener(layoutManager) {
        var loading = false
        /**
         * Fixed at construction. With an empty initial list it is null, and loadMore then only
         * inserts the loading row.
         */
        val catId = TempThemes.getOrNull(0)?.cat_Id
        var hasMore = true

        public override fun loadMore() {
            if (fragment.spanCount <= 12) {
                // After a failed offline attempt, the next call first removes that row and then
                // continues to insert a new loading row and try again.
                if (!hasMore) {
                    fragment.adapter.isLoading = false
                    fragment.adapter.notifyItemRemoved(fragment.adapter.themes.size)
                }

                loading = true
                fragment.adapter.hasLoadingItem = true
                fragment.adapter.notifyItemInserted(fragment.adapter.themes.size)


                catId?.let { catId ->

                    if (fragment.networkUtils.connected) {

                        hasMore = true
                        // The request takes fixed arguments "383" and 1, with only the category
                        // varying.
                        fragment.viewModel.getFrameTemplate(
                            fragment.requireContext(),"383",1,catId=catId
                        )



                        Handler(Looper.getMainLooper()).postDelayed({
                        }, 500)


                    } else {
                        // Offline, the loading flag is released at once so a later scroll can
                        // retry.
                        hasMore = false
                        loading = false
                        fragment.adapter.isLoading = true
                        fragment.adapter.notifyItemInserted(fragment.adapter.themes.size)
                    }
                }



            }


        }
    }
