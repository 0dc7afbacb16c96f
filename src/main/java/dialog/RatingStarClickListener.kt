/*
 * Handles taps in RateUsDialog by action code: 0 to 4 clear the rating bar and select that star
 * index, 5 dismisses the dialog and opens the app's store page once a star is chosen, and any
 * other code only dismisses.
 */
package dialog

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast

class RatingStarClickListener(private val dialog: RateUsDialog, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                dialog.ratingbar.clear()
                dialog.ratingbar.select(0)
            }
            1 -> {
                dialog.ratingbar.clear()
                dialog.ratingbar.select(1)
            }
            2 -> {
                dialog.ratingbar.clear()
                dialog.ratingbar.select(2)
            }
            3 -> {
                dialog.ratingbar.clear()
                dialog.ratingbar.select(3)
            }
            4 -> {
                dialog.ratingbar.clear()
                dialog.ratingbar.select(4)
            }
            5 -> {
                // Only opens the store once a star has been chosen
                if (dialog.ratingbar.selectedIndex + 1 > 0) {
                    dialog.dismiss()
                    // A market URI for this app's own package; if no app can handle it, a long
                    // toast is shown instead.
                    val uri = Uri.parse("market://details?id=" + dialog.getContext().packageName)
                    val intent = Intent("android.intent.action.VIEW", uri)
                    try {
                        dialog.getContext().startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(dialog.getContext(), "Unable to find market app", Toast.LENGTH_LONG)
                            .show()
                    }
                }
            }
            else -> {
                dialog.dismiss()
            }
        }
    }
}
