/*
 * Backs the custom-URL create screen by inflating a layout whose root must be a FrameLayout. Data
 * setup, view setup and click handling are empty, and back closes the host activity.
 */
package app.qrcode.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.binding.RootSwitchBinding
import app.ui.BaseBindingFragment
import com.example.qrcodegeneratorscanner.activity.CreateQrActivity
import com.mbitqrco.qrcodegeneratorscanner.R

class CustomUrlCreateFragment : BaseBindingFragment<RootSwitchBinding>() {

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): RootSwitchBinding {
        val view = inflater.inflate(R.layout.fragment_custom_url_create_qr, container, false)
            ?: throw NullPointerException("rootView")
        // The cast throws ClassCastException if the layout root is not a FrameLayout.
        return RootSwitchBinding(view as FrameLayout, 1)
    }

    override fun initData() {

    }

    override fun initViews() {

    }

    override fun onBackPressed() {
        (activity as CreateQrActivity).finish()
    }

    override fun onClick(view: View) {

    }

}
