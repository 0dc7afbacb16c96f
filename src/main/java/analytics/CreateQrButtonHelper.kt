/*
 * Gives other code one place to read and write QR-creation state kept in static fields of
 * MyApplication. It also switches the two done buttons of CreateQrActivity between shown, hidden,
 * enabled and disabled. The properties are getters that read MyApplication on each access, so they
 * return whatever setMainKey or any other writer stored last. The button methods accept any
 * FragmentActivity and do nothing unless it is a CreateQrActivity.
 */
package analytics

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.support2.TaggedHandler
import com.google.zxing.BarcodeFormat
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.CreateQrActivity
import com.mbitqrco.qrcodegeneratorscanner.R

/**
 * As an object it holds no state of its own; every caller shares the fields in MyApplication.
 */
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

    /**
     * Each call replaces MyApplication.qrCodeHolder with a new TaggedHandler built from the given
     * context.
     */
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
        // The safe cast gives null for any other activity, and null == false is false. So only a
        // CreateQrActivity whose fromReward is false is changed; with fromReward true both buttons
        // keep their state.
        if ((act as? CreateQrActivity)?.fromReward == false) {
            (act as? CreateQrActivity)?.btnDone?.visibility = View.GONE
            (act as? CreateQrActivity)?.btnDonePremium?.visibility = View.VISIBLE
        }
    }

    /**
     * Inverse of hideCreateButtons under the same fromReward check, so the two calls swap which of
     * the two buttons is visible.
     */
    fun showCreateButtons(act: FragmentActivity) {
        if ((act as? CreateQrActivity)?.fromReward == false) {
            (act as? CreateQrActivity)?.btnDone?.visibility = View.VISIBLE
            (act as? CreateQrActivity)?.btnDonePremium?.visibility = View.GONE
        }
    }

    /**
     * Styles and enables both buttons. With a safe-call assignment the right side is evaluated
     * only when the cast succeeds, so every step is skipped for other activities.
     */
    fun enableCreateButtons(act: FragmentActivity) {
        (act as? CreateQrActivity)?.btnDone?.background =
            act.getDrawable(R.drawable.bg_btn_gradient_create_qr)
        if (act is CreateQrActivity) {
            act.btnDone.setTextColor(
                act.getResources().getColor(R.color.white, act.getTheme())
            )
        }
        (act as? CreateQrActivity)?.btnDonePremium?.background =
            act.getDrawable(R.drawable.bg_btn_gradient_create_qr)
        if (act is CreateQrActivity) {
            act.btnDonePremium.setTextColor(
                act.getResources().getColor(R.color.white, act.getTheme())
            )
        }
        (act as? CreateQrActivity)?.btnDone?.isEnabled = true
        (act as? CreateQrActivity)?.btnDonePremium?.isEnabled = true
    }

    /**
     * Mirror of enableCreateButtons with the disabled drawable and text color, so alternating the
     * two calls swaps both buttons between the two looks.
     */
    fun disableCreateButtons(act: FragmentActivity) {

        (act as? CreateQrActivity)?.btnDone?.background =
            act.getDrawable(R.drawable.bg_btn_gradient_create_qr_disabled)
        if (act is CreateQrActivity) {
            act.btnDone.setTextColor(
                act.getResources().getColor(R.color.txt_done_disabled, act.getTheme())
            )
        }
        (act as? CreateQrActivity)?.btnDonePremium?.background =
            act.getDrawable(R.drawable.bg_btn_gradient_create_qr_disabled)
        if (act is CreateQrActivity) {
            act.btnDonePremium.setTextColor(
                act.getResources().getColor(R.color.txt_done_disabled, act.getTheme())
            )
        }
        (act as? CreateQrActivity)?.btnDone?.isEnabled = false
        (act as? CreateQrActivity)?.btnDonePremium?.isEnabled = false
    }

    // Disables the view briefly to prevent repeated clicks
    fun disableForMoment(view: View) {
        view.isEnabled = false
        // Each call posts its own re-enable, so calls at 0 ms and 300 ms leave the view enabled
        // again at 500 ms, not 800 ms.
        view.postDelayed({ view.isEnabled = true }, 500L)
    }
}
