/*
 * Opens the change-text dialog for the bound TextView on every click. Both action branches make
 * the same call, so the action value does not change behavior.
 */
package app.qr.ui

import android.view.View
import android.widget.TextView
import com.example.qrcodegeneratorscanner.activity.GarnoRexActivity

class GarnoRexClickListener2(val activity: GarnoRexActivity, val textView: TextView, val action: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        val a = action
        when (a) {
            0 -> {
                activity.showChangeTextDialog(textView)
            }
            else -> {
                activity.showChangeTextDialog(textView)
            }
        }
    }

}
