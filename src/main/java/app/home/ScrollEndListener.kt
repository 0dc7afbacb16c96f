/*
 * Restarts the star animation when the create screen's scroll view reaches its bottom. Each scroll
 * change compares scrollY with the child's height minus the view's height. On a match it stops the
 * current animation, installs a new ScrollState(1) holding the five star images as the fragment's
 * view model, and starts it.
 */
package app.home

import android.view.View
import android.widget.ImageView
import app.binding.FragmentInnerCreateQrBinding
import app.scroll.ScrollState

class ScrollEndListener(val fragment: CreateQrFragment) : View.OnScrollChangeListener {
    override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val binding = fragment.binding as FragmentInnerCreateQrBinding
        val lastChild = binding.scrollView.getChildAt(0)
        // Exact equality: with a 2000 px child in a 1500 px view, only scrollY 500 triggers, and
        // every event landing there creates a new ScrollState.
        if (scrollY == lastChild.height - binding.scrollView.height) {
            try {
                fragment.viewModel?.stopAnimation()
                val listOfItems = mutableListOf<ImageView>(
                    binding.imageOne,
                    binding.imageTwo,
                    binding.imageThree,
                    binding.imageFour,
                    binding.imageFive
                )
                val scrollState = ScrollState(1)
                // The old view model is stopped before it is replaced, so its animation does not
                // keep running.
                fragment.viewModel = scrollState
                scrollState.views = listOfItems
                fragment.viewModel?.startAnimation()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
