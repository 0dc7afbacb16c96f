/*
 * Sets the text of a sticker inside the edit screen's flDynamicStickerFrame, chosen by index. It
 * does nothing when the fragment has no editActivity.
 */
package app.garnorex.fragment

import android.util.Log
import android.widget.TextView
import android.view.ViewGroup

class TabTextUpdater(
    private val fragment: EditFramePagerFragment
) : (CharSequence, Int, String) -> Unit {
    override fun invoke(text: CharSequence, index: Int, tabTag: String) {
        val activity = fragment.editActivity
        if (activity != null) {
            try {
                // Expects the indexed child, then child 0 twice, to lead to a TextView; a missing
                // child or wrong type throws and is caught below.
                val rootGroup = (activity.binding as databinding.ActivityEditQrBinding).flDynamicStickerFrame.getChildAt(index) as ViewGroup
                val frameLayout = rootGroup.getChildAt(0) as ViewGroup
                val linearLayout = frameLayout.getChildAt(0) as ViewGroup
                val textView = linearLayout.getChildAt(0)
                if (textView is TextView) {
                    textView.text = text
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.d("Exception", "${Unit}")
            }
        }
    }
}
