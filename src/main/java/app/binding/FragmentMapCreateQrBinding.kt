/*
 * Holds the views of a map-based QR form: two buttons, a counter label, four text inputs, a
 * MapView, a TextInputLayout and two NestedScrollView references. The properties are @JvmField, so
 * Java callers read them as plain fields like the other bindings, and getRoot returns rootView
 * typed as View.
 */
package app.binding

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.widget.NestedScrollView
import com.google.android.gms.maps.MapView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Holds the views of the fragment_map_create_qr layout, as its binder looks them up.
 */
class FragmentMapCreateQrBinding(
    @JvmField val rootView: NestedScrollView,
    @JvmField val btnGenerateQr: AppCompatButton,
    @JvmField val btnMyLocation: AppCompatButton,
    @JvmField val counterTextView: TextView,
    @JvmField val edtQrCodeName: TextInputEditText,
    @JvmField val latitudeEditText: TextInputEditText,
    @JvmField val longitudeEditText: TextInputEditText,
    @JvmField val mapLink: TextInputEditText,
    @JvmField val mapView: MapView,
    @JvmField val main: NestedScrollView,
    @JvmField val textInputQrCodeName: TextInputLayout
) : z1.a {
    override fun getRoot(): View = rootView
}
