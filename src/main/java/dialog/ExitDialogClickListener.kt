package dialog

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import com.example.qrcodegeneratorscanner.activity.HomeActivity

/**
 * Buttons of the exit dialog: 0 rates the app in the store, 1 closes the dialog, 2 leaves the app.
 */
class ExitDialogClickListener(val dialog: ActionDialog, val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                dialog.dismiss()
                val uri = Uri.parse("market://details?id=" + dialog.context.packageName)
                try {
                    dialog.context.startActivity(Intent(Intent.ACTION_VIEW, uri))
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(dialog.context, "Unable to find market app", Toast.LENGTH_LONG).show()
                }
            }
            1 -> dialog.dismiss()
            else -> {
                dialog.dismiss()
                (dialog.payload as HomeActivity).finishAffinity()
            }
        }
    }
}
