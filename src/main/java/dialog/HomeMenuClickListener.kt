/*
 * Handles clicks routed from an ActionDialog: mode 0 opens a RateUsDialog, mode 1 dismisses, and
 * any other mode calls ePreferences.c with R.id.home and "selectedItemId", finishes the task's
 * activities with finishAffinity, then dismisses.
 */
package dialog

import android.view.View
import com.example.qrcodegeneratorscanner.activity.HomeActivity
import com.mbitqrco.qrcodegeneratorscanner.R

class HomeMenuClickListener(
    private val owner: ActionDialog,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                RateUsDialog(owner.context).show()
            }

            1 -> {
                owner.dismiss()
            }

            else -> {
                // Throws ClassCastException unless payload is a HomeActivity.
                val parent: HomeActivity = owner.payload as HomeActivity
                parent.ePreferences.c(R.id.home, "selectedItemId");
                parent.finishAffinity()
                owner.dismiss()
            }
        }
    }
}
