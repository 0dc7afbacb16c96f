/*
 * Reacts to two observed values on the logo screen, chosen by mode. Mode 0 takes a Float. It
 * clears the shared selected index and redraws the list, then disables the size seek bar at 0 or
 * enables it at 30 otherwise. Other modes take a logo path. When the path is new, they put it at
 * the front of the recent list, select it and clear the icon selection.
 */
package app.garnorex.fragment

import android.util.Log
import com.example.qrcodegeneratorscanner.MyApplication

class LogoRecentObserverLambda(
    private val fragment: LogoFragment,
    private val mode: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val progress = p1 as Float
                MyApplication.lastIndex = -1
                fragment.logoAdapter?.notifyDataSetChanged()

                if (progress == 0f) {
                    fragment.binding.sbLogoSize.isEnabled = false
                    fragment.binding.sbLogoSize.progress = 0
                } else {
                    fragment.binding.sbLogoSize.isEnabled = true
                    fragment.binding.sbLogoSize.progress = 30
                }
                return Unit
            }

            else -> {
                val selectedLogoRecent = p1 as String?

                Log.e("selectedLogoRecentInObserver", MyApplication.lastIndex.toString())
                // !! throws on null. An empty path, or the same path as MyApplication.lastPattern,
                // skips insertion; for example, "a.png" emitted twice is inserted once.
                if (selectedLogoRecent!!.isNotEmpty() && MyApplication.lastPattern != selectedLogoRecent) {
                    Log.e("LOGOOOOO", selectedLogoRecent)
                    fragment.binding.sbLogoSize.progress = 30
                    fragment.logoAdapter?.imagePaths?.apply {

                        add(0, selectedLogoRecent)

                        // Index 0 is the position just inserted, so the adapter marks the new logo
                        // as selected.
                        MyApplication.lastIndex = 0
                        fragment.logoAdapter?.notifyDataSetChanged()

                    }
                    fragment.iconAdapter?.clearSelection()

                }
                MyApplication.lastPattern = selectedLogoRecent
                Log.e("selectedLogoRecentInObserver2", MyApplication.lastIndex.toString())
                return Unit
            }

        }
    }
}
