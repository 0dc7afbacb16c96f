package app.datastore

import android.content.Intent
import android.view.View
import app.ui2.CategoryAdapter
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.CreateQrActivity
import com.example.qrcodegeneratorscanner.activity.DownloadQRActivity
import com.example.qrcodegeneratorscanner.activity.GarnoRexActivity
import dialog.QrResultDialog

/**
 * One callback for several hosts, selected by [action]; [target] is cast by it.
 * 0/1: the two buttons of QrResultDialog's two-button mode (allow, deny); both close the dialog.
 * 1 on GarnoRexActivity: "watch ad" in the editor's premium popup.
 * 3: after the result screen's back interstitial, closes DownloadQRActivity.
 * 6: after the create-QR interstitial, opens CreateQrActivity for the tapped category
 * (MultiItemClickListener type 0 stored the list and the position in MyApplication).
 */
class GalleryIconClickListener(
    private val target: Any,
    private val action: Int
) : () -> Unit, View.OnClickListener {

    override fun onClick(v: View?) {
        invoke()
    }

    override fun invoke() {
        when (action) {
            0 -> {
                val dialog = target as QrResultDialog
                dialog.dismiss()
                dialog.onCancel()
            }

            1 -> {
                // The editor's premium popup on save: the rewarded ad, then the save goes on.
                if (target is GarnoRexActivity) return MyApplication.instance.showRewardAd(target) { target.requestImagePick() }
                val dialog = target as QrResultDialog
                dialog.dismiss()
                @Suppress("UNCHECKED_CAST")
                (dialog.onShare as () -> Unit)()
            }

            3 -> (target as DownloadQRActivity).finish()

            6 -> {
                val adapter = target as CategoryAdapter
                val position = MyApplication.selectedSize ?: CreateQrActivity.DEFAULT_INDEX
                val itemClick = Intent(adapter.context, CreateQrActivity::class.java)
                itemClick.putExtra(adapter.categoryPref, adapter.itemArrayList[position].categoryText)
                adapter.context.startActivity(itemClick)
            }
        }
    }
}
