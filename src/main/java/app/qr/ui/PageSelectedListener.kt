/*
 * Keeps pagers and sliders in step with a TabLayout. The kind given at construction says what
 * target is and how it must be cast. Kinds 0 and 2 move a create screen's pager and store the tab
 * position as MyApplication.selectedSize. When historyList holds a CategoryItemModel at that
 * position, they also store its preferenceName as lastFrame. Kind 1 scrolls the premium image
 * slider, kind 3 moves the gallery pager, and any other kind treats target itself as a ViewPager.
 * A target of the wrong type fails with ClassCastException, except in kinds 0 and 2, which catch
 * it.
 */
package app.qr.ui

import com.google.android.material.tabs.TabLayout
import android.view.KeyEvent
import androidx.viewpager.widget.ViewPager
import binding.ActivityCreateQrRewardBinding
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.CreateQrActivity
import com.example.qrcodegeneratorscanner.activity.PremiumActivity
import com.example.qrcodegeneratorscanner.activity.onboarding_phase_7.CreatePelraRaActivity
import com.example.qrcodegeneratorscanner.fragment.garnoRex.GalleryActivity
import com.example.qrcodegeneratorscanner.model.CategoryItemModel

class PageSelectedListener(
    private val target: KeyEvent.Callback,
    private val kind: Int
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        when (kind) {
            0 -> {
                if (tab != null) {
                    try {
                        val pos = tab.position
                        ((target as CreateQrActivity).binding as app.binding.MainPagerBinding).viewPager.setCurrentItem(pos)
                        MyApplication.Companion.selectedSize = pos
                        val history = MyApplication.Companion.historyList
                        if (history != null) {
                            // history[pos] throws when the list is shorter than the tab count. The
                            // catch below only prints the error, after the pager and selectedSize
                            // have already changed.
                            val item = history[pos] as CategoryItemModel?
                            if (item != null) {
                                MyApplication.Companion.lastFrame =
                                    item.preferenceName
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            1 -> {
                if (tab != null) {
                    val pos = tab.position
                    (target as PremiumActivity).binding.rvImageSlider.smoothScrollToPosition(pos)
                }
            }

            2 -> {
                if (tab != null) {
                    try {
                        val pos = tab.position
                        ((target as CreatePelraRaActivity).binding as ActivityCreateQrRewardBinding).vpCreateQrCode.setCurrentItem(pos)
                        MyApplication.Companion.selectedSize = pos
                        val history = MyApplication.Companion.historyList
                        if (history != null) {
                            val item = history[pos] as CategoryItemModel?
                            if (item != null) {
                                MyApplication.Companion.lastFrame =
                                    item.preferenceName
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            3 -> {
                if (tab != null) {
                    val pos = tab.position
                    ((target as GalleryActivity).binding as app.binding.ViewPagerProgressBinding).viewPager.setCurrentItem(pos)
                }
            }

            else -> {
                // Plain ViewPager: follow the selected tab
                (target as ViewPager).setCurrentItem(tab!!.position)
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        when (kind) {
            0 -> {
                // On the create screen, leaving any tab disables its create buttons. Other kinds
                // ignore unselection.
                analytics.CreateQrButtonHelper.disableCreateButtons(target as CreateQrActivity)
            }
            else -> Unit
        }
    }

    /**
     * Reselecting a tab does nothing for every kind.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) = Unit
}
