package analytics

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.support2.TaggedHandler
import barcode.BarcodeFormat
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.CreateQrActivity
import com.mbitqrco.qrcodegeneratorscanner.R
import ui.CounterFragment

object CreateQrButtonHelper {

    fun getInstance(): MyApplication {
        return MyApplication.instance
    }

    val sharedKeys: BarcodeFormat?
        get() = MyApplication.barcodeFormat
    val mainKey: String
        get() = MyApplication.lastQrText
    val secondaryKey: String
        get() = MyApplication.lastQrTitle
    val accessKey: String?
        get() = MyApplication.lastQrLogo

    fun initPaymentClient(context: Context) {
        MyApplication.qrCodeHolder = TaggedHandler(context)
    }

    fun setMainKey(value: String) {
        MyApplication.lastQrText = value
    }

    fun setPendingValue(value: String) {
        MyApplication.lastEye = value
    }

    fun hideCreateButtons(act: FragmentActivity) {
        if ((act as? CreateQrActivity)?.fromReward == false) {
            (act as? CreateQrActivity)?.getBtnDone()?.visibility = View.GONE
            (act as? CreateQrActivity)?.getBtnDonePremium()?.visibility = View.VISIBLE
        }
    }

    fun showCreateButtons(act: FragmentActivity) {
        if ((act as? CreateQrActivity)?.fromReward == false) {
            (act as? CreateQrActivity)?.getBtnDone()?.visibility = View.VISIBLE
            (act as? CreateQrActivity)?.getBtnDonePremium()?.visibility = View.GONE
        }
    }

    fun enableCreateButtons(act: FragmentActivity) {
        (act as? CreateQrActivity)?.getBtnDone()?.background =
            act.getDrawable(R.drawable.bg_btn_gradient_create_qr)
        if (act is CreateQrActivity) {
            act.getBtnDone().setTextColor(
                act.getResources().getColor(R.color.white, act.getTheme())
            )
        }
        (act as? CreateQrActivity)?.getBtnDonePremium()?.background =
            act.getDrawable(R.drawable.bg_btn_gradient_create_qr)
        if (act is CreateQrActivity) {
            act.getBtnDonePremium().setTextColor(
                act.getResources().getColor(R.color.white, act.getTheme())
            )
        }
        (act as? CreateQrActivity)?.getBtnDone()?.isEnabled = true
        (act as? CreateQrActivity)?.getBtnDonePremium()?.isEnabled = true
    }

    fun disableCreateButtons(act: FragmentActivity) {

        (act as? CreateQrActivity)?.getBtnDone()?.background =
            act.getDrawable(R.drawable.bg_btn_gradient_create_qr_disabled)
        if (act is CreateQrActivity) {
            act.getBtnDone().setTextColor(
                act.getResources().getColor(R.color.txt_done_disabled, act.getTheme())
            )
        }
        (act as? CreateQrActivity)?.getBtnDonePremium()?.background =
            act.getDrawable(R.drawable.bg_btn_gradient_create_qr_disabled)
        if (act is CreateQrActivity) {
            act.getBtnDonePremium().setTextColor(
                act.getResources().getColor(R.color.txt_done_disabled, act.getTheme())
            )
        }
        (act as? CreateQrActivity)?.getBtnDone()?.isEnabled = false
        (act as? CreateQrActivity)?.getBtnDonePremium()?.isEnabled = false
    }

    // Disables the view briefly to prevent repeated clicks
    fun disableForMoment(view: View) {
        view.isEnabled = false
        view.postDelayed(CounterFragment(view, 1), 500L)
    }
}
