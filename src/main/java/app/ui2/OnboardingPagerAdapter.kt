/*
 * Supplies ViewPager2 onboarding pages in one of three sequences picked by type. Type 1 has five
 * pages and puts the two full-screen fragments at positions 1 and 3. Type 0 and every other value
 * have three pages. getItemCount and createFragment must stay in step, because a position past a
 * sequence's last page reaches error and throws IllegalStateException.
 */
package app.ui2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.qrcode.ui.OnboardingOneFragment
import app.qrcode.ui.OnboardingThreeFragment
import app.qrcode.ui.OnboardingTwoFragment
import com.example.qrcodegeneratorscanner.fragment.onboaring_phase_7.OnBoardingFullScreenAdFragment
import com.example.qrcodegeneratorscanner.fragment.onboaring_phase_7.OnBoardingFullScreenFragment
import com.example.qrcodegeneratorscanner.fragment.onboaring_phase_7.OnBoardingOneFragment
import com.example.qrcodegeneratorscanner.fragment.onboaring_phase_7.OnBoardingThreeFragment
import com.example.qrcodegeneratorscanner.fragment.onboaring_phase_7.OnBoardingTwoFragment

class OnboardingPagerAdapter(activity: FragmentActivity, private val type: Int) :
    FragmentStateAdapter(activity) {
    override fun getItemCount(): Int {
        return when (type) {
            // For type 1, pages run from 0 to 4; for example, position 3 yields
            // OnBoardingFullScreenFragment.
            1 -> 5
            else -> 3
        }
    }

    override fun createFragment(position: Int): Fragment {
        return when (type) {
            // for first introductory option
            0 -> {
                // Type 0 draws on the app.qrcode.ui fragments, while the other two sequences use
                // the onboaring_phase_7 ones.
                when (position) {
                    0 -> OnboardingOneFragment()
                    1 -> OnboardingTwoFragment()
                    2 -> OnboardingThreeFragment()
                    else -> error("Unexpected position $position")
                }
            }
            // for second introductory option
            1 -> {
                when (position) {
                    0 -> OnBoardingOneFragment()
                    1 -> OnBoardingFullScreenAdFragment()
                    2 -> OnBoardingTwoFragment()
                    3 -> OnBoardingFullScreenFragment()
                    4 -> OnBoardingThreeFragment()
                    else -> error("Unexpected position $position")
                }
            }
            // for third introductory option
            else -> {
                // Any type besides 0 and 1, negatives included, gets the same pages as type 1
                // without its full-screen pages.
                when (position) {
                    0 -> OnBoardingOneFragment()
                    1 -> OnBoardingTwoFragment()
                    2 -> OnBoardingThreeFragment()
                    else -> error("Unexpected position $position")
                }
            }
        }
    }
}
