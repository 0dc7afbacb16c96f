package app.util

import android.app.AlertDialog
import android.content.Context
import app.data.DialogClickListener
import com.mbitqrco.qrcodegeneratorscanner.R

/**
 * Shown when neither fine nor coarse location was granted; the positive button opens this app's
 * page in the system settings, where the permission can be allowed.
 */
fun showNoLocationPermissionDialog(context: Context) {
    AlertDialog.Builder(context).setTitle(context.getString(R.string.permission_required))
        .setMessage("Location permission is needed to show your position on the map. Please allow it from settings.")
        .setPositiveButton(context.getString(R.string.go_to_settings), DialogClickListener(context, 0))
        .setNegativeButton(context.getString(R.string.cancel), null).show()
}
