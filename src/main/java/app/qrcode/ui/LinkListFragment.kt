/*
 * A fragment that inflates the link-list layout and wraps it in a RootSwitchBinding. On back press
 * it closes the hosting CreateQrActivity. Its data, view and click hooks do nothing.
 */
package app.qrcode.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.binding.RootSwitchBinding
import app.ui.BaseBindingFragment
import com.example.qrcodegeneratorscanner.activity.CreateQrActivity
import com.mbitqrco.qrcodegeneratorscanner.R

class LinkListFragment : BaseBindingFragment<RootSwitchBinding>() {

    override fun initData() {
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): RootSwitchBinding {
        val view = inflater.inflate(R.layout.fragment_list_of_link_create_qr, container, false)
            ?: throw NullPointerException("rootView")
        // The cast requires the layout's root to be a LinearLayout, or a ClassCastException is
        // thrown.
        return RootSwitchBinding(view as LinearLayout, 2)
    }

    override fun initViews() {
    }

    override fun onBackPressed() {
        (activity as CreateQrActivity).finish()
    }

    override fun onClick(v: View?) {
    }
}
