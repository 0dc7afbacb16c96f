/*
 * Handles taps on ColorFragment's three tabs. Each index stores its mode in the shared
 * MyApplication tag, marks exactly one tab selected, reloads the colour grid for that mode and
 * asks the activity to hide its colour pickers. Index 0 is body pattern, 1 is eye pattern and any
 * other value is background.
 */
package app.garnorex.fragment

import android.view.View
import com.example.qrcodegeneratorscanner.MyApplication

@Suppress("DEPRECATION")
class ColorTabClickListener(private val fragment: ColorFragment, private val tabIndex: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        // The tag is written before setColorAdapter runs because that method decides whether to
        // list colours from the shared field, not from its argument.
        when (tabIndex) {
            0 -> {
                MyApplication.eyePatternFragmentTag = "BodyPatternColorFragment"
                fragment.binding.setTabThreeSelected(false)
                fragment.binding.setTabTwoSelected(true)
                fragment.binding.setTabOneSelected(false)
                fragment.setColorAdapter("BodyPatternColorFragment")
                fragment.garnoRexActivity?.toggleColorPickers(false)
            }

            1 -> {
                MyApplication.eyePatternFragmentTag = "EyePatternColorFragment"
                fragment.binding.setTabThreeSelected(true)
                fragment.binding.setTabTwoSelected(false)
                fragment.binding.setTabOneSelected(false)
                fragment.setColorAdapter("EyePatternColorFragment")
                fragment.garnoRexActivity?.toggleColorPickers(false)
            }

            else -> {
                MyApplication.eyePatternFragmentTag = "BgColor"
                fragment.binding.setTabThreeSelected(false)
                fragment.binding.setTabTwoSelected(false)
                fragment.binding.setTabOneSelected(true)
                // setColorAdapter lists the same colours for BgColor; a tap there sets the QR's
                // background.
                fragment.setColorAdapter("BgColor")
                fragment.garnoRexActivity?.toggleColorPickers(false)
            }
        }
    }
}
