/*
 * Lets the user pick a location, either from the device's last known fix or by tapping the map,
 * and turns its coordinates into a Google Maps link for a QR code. onCreateView builds the binding
 * by hand, and onViewCreated starts the map and asks for permission or location settings. The
 * location path through onLocationUpdate and onMapClick both write the same latitude, longitude
 * and link fields. Text watchers and onResume recheck those fields to enable or disable the create
 * buttons, and generateQrFromMap parses them, stores the link and name on shared app state and
 * opens GarnoRexActivity.
 */
package app.qrcode.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.core.app.ActivityCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import app.binding.FragmentMapCreateQrBinding
import app.qr.ui.CallbackAdapter
import app.data.LogUtils
import app.garnorex.fragment.PrefsHelper
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.CreateQrActivity
import com.example.qrcodegeneratorscanner.activity.GarnoRexActivity
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.mbitqrco.qrcodegeneratorscanner.R

/**
 * Serves as its own map-ready and map-click listener; the click listener is only registered once
 * the map exists.
 */
class LocationFragment : Fragment(), OnMapReadyCallback, GoogleMap.OnMapClickListener {
    /**
     * Set only in onMapReady; onLocationUpdate checks isInitialized because a fix can arrive
     * before the map is ready.
     */
    lateinit var googleMap: GoogleMap
    /**
     * Assigned in onCreateView, so onViewCreated and every later lifecycle method rely on that
     * having run first.
     */
    lateinit var binding: FragmentMapCreateQrBinding
    /**
     * Holds the one visible marker; onMapClick and onLocationUpdate both remove it before adding a
     * new one, so at most one marker shows.
     */
    private var marker: Marker? = null
    /**
     * Assigned in onViewCreated and replaced in onLocationUpdate; onDestroyView uses it, so it
     * must be set by then.
     */
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    /**
     * Lets requestLocationSettings run its check at most once per fragment instance.
     */
    var settingsRequested = false
    val permissionRequestCode = 1

    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the fragment is created; the grant result goes to LocationPermissionHandler.
     */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(),
        LocationPermissionHandler(this)
    )
    /**
     * The same object is passed to requestLocationUpdates and removeLocationUpdates, since removal
     * needs the exact callback that was registered.
     */
    private val locationCallback = LastLocationCallback(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(requireActivity())

        binding.mapView.visibility = View.VISIBLE
        // The MapView must get onCreate with the saved state before getMapAsync; onMapReady is
        // then called back with the map.
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync(this)

        // Permission granted and a provider on reads the last fix; no permission launches the
        // request for both fine and coarse; permission with no provider asks to turn location on.
        if (hasLocationPermission()&& isLocationEnabled()) {
            if (isLocationEnabled()) {
                requestLastLocation()
            } else {
                requestLocationSettings()
            }
        } else {
            if (!hasLocationPermission()){
                permissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                )
            }else{
                 if (!isLocationEnabled()) {
                    requestLocationSettings()
                }
            }
        }

        try {
            MyApplication.instance
            // Only warns; the rest of setup continues either way.
            if(!MyApplication.isNetworkAvailable(requireContext())){
                Toast.makeText(requireContext(),getString(R.string.message_please_turn_on_internet_to_view_map),Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("EEEEEEEEEEE", "kotlin.Unit")
        }
        binding.btnGenerateQr.setOnClickListener { generateQrFromMap() }
        // Each watcher carries a field index (0 latitude, 1 longitude, 2 name), so one watcher
        // class serves all three inputs.
        binding.latitudeEditText.addTextChangedListener(CharCountWatcher2(this, 0))
        binding.longitudeEditText.addTextChangedListener(CharCountWatcher2(this, 1))
        binding.edtQrCodeName.addTextChangedListener(CharCountWatcher2(this, 2))
        binding.btnMyLocation.setOnClickListener {
            requestLastLocation()
        }
        binding.mapView.setOnTouchListener(TouchHandler(this, 1))

    }

    /**
     * Enables the create buttons only when both fields parse as Double; blank text or "12,5" gives
     * null and disables them, while "48.85" and "2.35" enable them.
     */
    fun checkCoordinatesInput() {
        val lat = binding.latitudeEditText.text.toString().toDoubleOrNull()
        val lng = binding.longitudeEditText.text.toString().toDoubleOrNull()
         if (lat != null && lng != null) {
             analytics.CreateQrButtonHelper.enableCreateButtons(requireActivity())
        } else {
            analytics.CreateQrButtonHelper.disableCreateButtons(requireActivity())
        }
    }

    /**
     * Either precise or approximate permission is enough, so a user who grants only coarse
     * location still passes.
     */
    fun hasLocationPermission(): Boolean {
        return ActivityCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
    }
    /**
     * Reads the same two fields as checkCoordinatesInput; with 48.85 and 2.35 the link ends in
     * q=48.85,2.35, and a field that fails to parse shows a toast instead.
     */
    fun generateQrFromMap() {
        val lat = binding.latitudeEditText.text.toString().toDoubleOrNull()
        val lng = binding.longitudeEditText.text.toString().toDoubleOrNull()

        if (lat != null && lng != null) {
            val url = "https://maps.google.com/?q=$lat,$lng"
            binding.mapLink.setText(url)
            // These assignments must come before startActivity below, because the Intent carries
            // no extras.
            analytics.CreateQrButtonHelper.setMainKey(url)
            MyApplication.urlQrKey = "url_qr"
            // The QR name typed by the user is stored in MyApplication.lastQrColor.
            MyApplication.lastQrColor = binding.edtQrCodeName.text.toString()
            val title = getString(R.string.google_maps)
            analytics.CreateQrButtonHelper.setPendingValue(title)
             LogUtils.logError("===== >IN IF")
            MyApplication.instance
              if(MyApplication.isNetworkAvailable(requireContext())){
                LogUtils.logError("===== >IN IF Net Conn")
                // Every branch below opens GarnoRexActivity. The branches differ only in which
                // preference calls run first.
                if(PrefsHelper.getPrefs(requireContext())!!.a.getBoolean("IS_TRACK_CLICK",false)){
                    // Times are in milliseconds: with a stored 1,000,000 and a timeout of 30,000,
                    // a click at 1,030,001 passes; a missing key falls back to the timeout itself,
                    // so that check compares against twice the timeout.
                    LogUtils.logError("===== >IN IF Net TRACK CLICK")
                   // The stored click time is only refreshed once the interval has passed
                   if (System.currentTimeMillis() > (PrefsHelper.getPrefs(requireContext())?.a?.getLong(
                           "TIME_INTERVAL", MyApplication.adTimeoutMs
                       ) ?: MyApplication.adTimeoutMs) + MyApplication.adTimeoutMs) {
                       LogUtils.logError("===== >IN IF TIMER")
                           PrefsHelper.getPrefs(requireContext())?.d(System.currentTimeMillis())

                           startActivity(Intent(requireContext(), GarnoRexActivity::class.java))
                   }else{
                       LogUtils.logError("===== >IN Else Start ac")
                       startActivity(Intent(requireContext(), GarnoRexActivity::class.java))
                   }

                }else{
                    LogUtils.logError("===== >IN Else Start ac & track false")
                    PrefsHelper.getPrefs(requireContext())!!.b("IS_TRACK_CLICK",true)
                   startActivity(Intent(requireContext(), GarnoRexActivity::class.java))
                }
            }else{
                // Without network it skips every preference read and write and opens the activity
                // directly.
                LogUtils.logError("===== >IN Else Start ac ==")
                startActivity(Intent(requireContext(), GarnoRexActivity::class.java))
            }
        } else {
            Toast.makeText(requireContext(), getString(R.string.please_select_location), Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        /**
         * Handles a fix from lastLocation or the update callback; a null fix means no cached
         * location and starts one high-accuracy update delivered to locationCallback on the main
         * thread, while a real fix centres the map at zoom 17, fills both fields and the link, and
         * moves the marker.
         */
        fun onLocationUpdate(
            fragment: LocationFragment,
            loc: Location?
        ) {
            if (loc == null) {
                val lr: LocationRequest = LocationRequest.create()
                lr.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                lr.interval = 5
                lr.fastestInterval = 0
                // numUpdates = 1 ends the request after a single fix, so no ongoing updates stay
                // running.
                lr.numUpdates = 1

                // Replaces the client from onViewCreated; onDestroyView removes the callback from
                // whichever client is current.
                fragment.fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(
                    fragment.requireActivity()
                )
                fragment.fusedLocationProviderClient.requestLocationUpdates(lr, fragment.locationCallback, Looper.getMainLooper())
            }
            loc?.let {
                val latitude = it.latitude
                val longitude = it.longitude
                val latLng = LatLng(latitude, longitude)

                val cameraPosition = CameraUpdateFactory.newLatLngZoom(latLng, 17f)
                // A fix may come before onMapReady; the fields are still filled then, and only the
                // camera and marker are skipped.
                if (fragment::googleMap.isInitialized) fragment.googleMap.moveCamera(cameraPosition)

                // setText fires the watchers attached in onViewCreated, so the button state
                // follows the new coordinates.
                fragment.binding.latitudeEditText.setText(latitude.toString())
                fragment.binding.longitudeEditText.setText(longitude.toString())
                fragment.binding.mapLink.setText("https://maps.google.com/?q=${latitude},${longitude}")

                if (fragment::googleMap.isInitialized) {
                    fragment.marker?.remove()
                    fragment.marker = fragment.googleMap.addMarker(
                        com.google.android.gms.maps.model.MarkerOptions()
                            .position(latLng)
                            .title("Your Location")
                    )
                }
            }
        }

        const val NO_REQUEST = 0


    }
    fun requestLastLocation() {
        try {
            // lastLocation yields null when no fix is cached, which onLocationUpdate turns into a
            // one-shot request; the catch covers a call without location permission, as from the
            // My Location button.
            fusedLocationProviderClient.lastLocation.addOnSuccessListener(CallbackAdapter(5, { location -> onLocationUpdate(this, location as Location?) }))
                .addOnFailureListener {
            }
        } catch (e: SecurityException) {
            Log.e("Location", "Security exception: ${e.message}")
        }
    }

    fun isLocationEnabled(): Boolean {
        // True if either the GPS or the network provider is on; with both off, onViewCreated asks
        // for the settings change.
        val locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(
            LocationManager.NETWORK_PROVIDER)
    }

    fun requestLocationSettings() {
        // The guard is set at the end without checking the result, so a second call does nothing
        // even if the first check failed.
        if (settingsRequested) return

        val locationRequest = LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            // These rates only describe the need for the settings check; no updates are requested
            // here.
            interval = 10000
            fastestInterval = 5000
        }

        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest).apply {
            setAlwaysShow(true) // Ensure the dialog is shown
        }

        val client = LocationServices.getSettingsClient(requireActivity())
        val task = client.checkLocationSettings(builder.build())

        // Both listeners are scoped to the activity, so they are dropped when it stops; failure
        // goes to the same LocationPermissionHandler used for the permission result.
        task.addOnSuccessListener(requireActivity(), CallbackAdapter(4, CallbackFunction.locationCallback))

        task.addOnFailureListener(requireActivity(),
            LocationPermissionHandler(this))

        settingsRequested = true
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // attachToRoot is false because the fragment manager adds the returned view itself.
        val view = inflater.inflate(R.layout.fragment_map_create_qr, container, false)
        // Each lookup throws with the resource name when an ID is absent, so a layout mismatch
        // fails here rather than at first use.
        val btnGenerateQr = view.findViewById<AppCompatButton>(R.id.btnGenerateQr) ?: throw missingView(view, R.id.btnGenerateQr)
        val btnMyLocation = view.findViewById<AppCompatButton>(R.id.btnMyLocation) ?: throw missingView(view, R.id.btnMyLocation)
        val counterTextView = view.findViewById<TextView>(R.id.counterTextView) ?: throw missingView(view, R.id.counterTextView)
        val edtQrCodeName = view.findViewById<TextInputEditText>(R.id.edtQrCodeName) ?: throw missingView(view, R.id.edtQrCodeName)
        val latitudeEditText = view.findViewById<TextInputEditText>(R.id.latitudeEditText) ?: throw missingView(view, R.id.latitudeEditText)
        val longitudeEditText = view.findViewById<TextInputEditText>(R.id.longitudeEditText) ?: throw missingView(view, R.id.longitudeEditText)
        val mapLink = view.findViewById<TextInputEditText>(R.id.mapLink) ?: throw missingView(view, R.id.mapLink)
        val mapView = view.findViewById<MapView>(R.id.mapView) ?: throw missingView(view, R.id.mapView)
        // The root must be a NestedScrollView; otherwise this cast throws ClassCastException.
        val main = view as NestedScrollView
        val textInputQrCodeName = view.findViewById<TextInputLayout>(R.id.textInputQrCodeName) ?: throw missingView(view, R.id.textInputQrCodeName)
        binding = FragmentMapCreateQrBinding(
            main,
            btnGenerateQr = btnGenerateQr,
            btnMyLocation = btnMyLocation,
            counterTextView = counterTextView,
            edtQrCodeName=edtQrCodeName,
            latitudeEditText = latitudeEditText,
            longitudeEditText = longitudeEditText,
            mapLink = mapLink,
            mapView = mapView,
            main = main,
            textInputQrCodeName= textInputQrCodeName
        )

        return view
    }

    private fun missingView(view: View, id: Int): NullPointerException {
        val resourceName = view.resources.getResourceName(id)
        return NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
       analytics.CreateQrButtonHelper.showCreateButtons(requireActivity())
        // The safe cast leaves the Done button alone when the host is not CreateQrActivity;
        // otherwise each resume reattaches its listener to this fragment.
        val b = requireActivity() as? CreateQrActivity
        b?.btnDone?.setOnClickListener(LocationClickListener(this, 2))
        // Runs after showCreateButtons so the enabled state matches the current field contents.
        checkCoordinatesInput()
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onPause() {
        // The MapView is paused and stopped before super, the reverse of the start and resume
        // order.
        binding.mapView.onPause()
        super.onPause()
    }

    override fun onStop() {
        binding.mapView.onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        // Removes any one-shot update still pending so the callback cannot write to a destroyed
        // view.
        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
        binding.mapView.onDestroy()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onMapReady(map: GoogleMap) {
        // googleMap is initialized from here on; taps before this never reach onMapClick because
        // the listener is only set now.
        googleMap = map
        googleMap.setOnMapClickListener(this)
        googleMap.uiSettings.isScrollGesturesEnabled = true
        googleMap.uiSettings.isZoomGesturesEnabled = true
        googleMap.uiSettings.isRotateGesturesEnabled = true
        googleMap.uiSettings.isTiltGesturesEnabled = true
        googleMap.uiSettings.isZoomControlsEnabled = true

    }

    override fun onMapClick(latLng: LatLng) {
        marker?.remove()
        // Unlike onLocationUpdate, this marker has no title and the camera does not move.
        marker = googleMap.addMarker(com.google.android.gms.maps.model.MarkerOptions().position(latLng))

        val url = "https://maps.google.com/?q=${latLng.latitude},${latLng.longitude}"
        binding.mapLink.setText(url)

        binding.latitudeEditText.setText(latLng.latitude.toString())
        binding.longitudeEditText.setText(latLng.longitude.toString())
    }

}
