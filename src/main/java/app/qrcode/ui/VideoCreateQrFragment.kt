/*
 * Builds its view binding by hand from the video layout and wires two `ClickActionListener`
 * instances: action 2 on the upload button and action 3 on the shared generate button. A back
 * press finishes the host activity.
 */
package app.qrcode.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.VideoView
import androidx.appcompat.widget.AppCompatButton
import app.binding.GenerateQrBinding
import app.binding.ScrollButtonBinding
import app.qr.ui.ClickActionListener
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.CreateQrActivity
import com.google.android.material.button.MaterialButton
import com.mbitqrco.qrcodegeneratorscanner.R
import app.ui.BaseBindingFragment

class VideoCreateQrFragment : BaseBindingFragment<ScrollButtonBinding>() {

    companion object {
        const val DEFAULT_MODE = 0
    }

    override fun initViews() {}

    /**
     * The cast requires the host to be `CreateQrActivity`; any other host throws
     * `ClassCastException`.
     */
    override fun onBackPressed() {
        (activity as CreateQrActivity).finish()
    }

    override fun onClick(v: View) {}

    override fun initData() {
        // The `!!` throws if `MyApplication.instance` is unset, before any listener is attached.
        MyApplication.instance!!
        binding.button.setOnClickListener(ClickActionListener(2))
        // The cast throws if the generate button in the shared layout is not an `AppCompatButton`.
        val btnCreateQr = binding.contentBinding.generateButton as AppCompatButton
        btnCreateQr.setOnClickListener(ClickActionListener(3))
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ScrollButtonBinding {
        val view = inflater.inflate(R.layout.fragment_video_create_qr, container, false)
        // `id` always holds the view currently being checked, so the exception names the first
        // missing view: the upload button, the shared field, or the video view.
        var id = R.id.btnViewUploadVideo
        val button = view.findViewById<MaterialButton>(id)
        if (button != null) {
            id = R.id.commanCreateQrField
            val commonCreateQrField = view.findViewById<View>(id)
            if (commonCreateQrField != null) {
                val b = GenerateQrBinding.bindGenerate(commonCreateQrField)
                // The `VideoView` is only checked for presence and is not kept in the binding.
                if (view.findViewById<VideoView>(R.id.videoViewForSelectedVideo) != null) {
                    return ScrollButtonBinding(view as ScrollView, button, b)
                }
                id = R.id.videoViewForSelectedVideo
            }
        }
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
    }
}
