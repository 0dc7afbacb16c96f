/*
 * Handles the result of a location permission request and a failed location-settings check for a
 * LocationFragment. If fine location is granted, it asks the fragment for the last location when
 * location is on, and otherwise for a settings check. Coarse-only access takes the same path after
 * a prompt to turn on precise location. If neither is granted, a no-permission dialog is shown. A
 * resolvable settings failure opens the system resolution dialog, whose result comes back under
 * the fragment's permissionRequestCode.
 */
package app.qrcode.ui

import android.app.AlertDialog
import android.util.Log
import androidx.activity.result.ActivityResultCallback
import app.data.DialogClickListener
import app.util.showNoLocationPermissionDialog
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.OnFailureListener
import com.mbitqrco.qrcodegeneratorscanner.R

class LocationPermissionHandler(private val fragment: LocationFragment) : OnFailureListener,
    ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(permissions: Map<String, Boolean>) {
        val f = fragment
        when {
            // Fine is checked first, so a map that grants both fine and coarse takes this branch;
            // a missing key counts as denied through the false default.
            permissions.getOrDefault("android.permission.ACCESS_FINE_LOCATION", false) -> {
                if (f.isLocationEnabled()) {
                    f.requestLastLocation()
                } else f.requestLocationSettings()
            }

            permissions.getOrDefault("android.permission.ACCESS_COARSE_LOCATION", false) -> {
                // Only approximate location was granted: suggest enabling precise location
                val context = f.requireContext()
                // The dialog is shown without waiting for the user's choice, so the location
                // request below runs right away either way.
                AlertDialog.Builder(context).setTitle("Change Required")
                    .setMessage("To get accurate location result please turn on \"Use precise location\" from settings.")
                    .setPositiveButton(context.getString(R.string.go_to_settings), DialogClickListener(context, 0))
                    .setNegativeButton(context.getString(R.string.cancel), null).show()

                if (f.isLocationEnabled()) {
                    f.requestLastLocation()
                } else f.requestLocationSettings()
            }

            else -> {
                showNoLocationPermissionDialog(f.requireContext())
            }
        }
    }

    override fun onFailure(e: java.lang.Exception) {
        val f = fragment
        // Failures that are not a ResolvableApiException fall through and are silently ignored.
        if (e is ResolvableApiException) {
            // Location settings are not satisfied, but this can be fixed
            // by showing the user a dialog.
            e.run {
                // Show the dialog by calling startResolutionForResult().
                try {
                    val activity = f.requireActivity()
                    // The outcome arrives through the activity's result handling, tagged with the
                    // fragment's permissionRequestCode.
                    startResolutionForResult(activity, f.permissionRequestCode)
                } catch (sendEx: Exception) {
                    sendEx.printStackTrace()
                    Log.e("e", Unit.toString())
                }
            }
        }
    }
}
