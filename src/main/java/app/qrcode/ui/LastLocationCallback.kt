package app.qrcode.ui

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

/**
 * Forwards the last location of each location result to the location fragment.
 */
class LastLocationCallback(
    val locationHandler: LocationFragment
) : LocationCallback() {
    override fun onLocationResult(locationResult: LocationResult) {
        // Only the newest location of each batch is forwarded, and earlier entries in the same
        // result are dropped.
        val location = locationResult.lastLocation
        LocationFragment.onLocationUpdate(locationHandler, location)
    }
}
