/*
 * Click listener for the location screen whose id picks the action: id 1 walks the location path,
 * asking for permissions first, then location settings if location is off, then the last location;
 * id 0 and any other id generate the QR from the map.
 */
package app.qrcode.ui

import android.Manifest
import android.view.View

class LocationClickListener(
    private val host: LocationFragment,
    private val id: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (id) {
            0 -> host.generateQrFromMap()
            1 -> if (host.hasLocationPermission()) {
                if (host.isLocationEnabled()) {
                    host.requestLastLocation()
                } else {
                    host.settingsRequested = false
                    host.requestLocationSettings()
                }
            } else {
                val perms = arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                )
                host.permissionLauncher.launch(perms)
            }
            else -> host.generateQrFromMap()
        }
    }
}
