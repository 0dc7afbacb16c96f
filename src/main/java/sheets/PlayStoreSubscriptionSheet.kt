package sheets

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mbitqrco.qrcodegeneratorscanner.R

/**
 * Shown by a restore that finds no active purchase although one was stored before: the two
 * messages come in the arguments "str" and "strsecond"; the button opens the Play subscriptions page.
 */
class PlayStoreSubscriptionSheet : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.sheet_play_store_subscription, container, false)
        view.findViewById<TextView>(R.id.tvSubscriptionInfo).text = arguments?.getString("str")
        view.findViewById<TextView>(R.id.tvSubscriptionInfoSecond).text = arguments?.getString("strsecond")
        view.findViewById<View>(R.id.btnOpenSubscriptions).setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions")))
            dismiss()
        }
        return view
    }
}
