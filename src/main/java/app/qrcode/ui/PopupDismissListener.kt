/*
 * Resets a form toggle when a popup window is dismissed; index selects the owning fragment type
 * and the binding type to cast to.
 */
package app.qrcode.ui

import android.widget.PopupWindow
import app.ui.BaseBindingFragment
import app.binding.ConfirmBinding
import app.binding.CreateQrFormBinding
import app.binding.TextInputFormBinding

class PopupDismissListener(
    private val owner: BaseBindingFragment<*>,
    private val index: Int
) : PopupWindow.OnDismissListener {

    override fun onDismiss() {
        // A cast throws ClassCastException if index does not match the owner. Index 0 needs
        // ApplicationCreateQrFragment, 1 needs CryptoPaymentCreateFragment, and any other value
        // needs MeetingCreateQrFragment.
        when (index) {
            0 -> (owner as ApplicationCreateQrFragment)
                .binding
                .let { b ->
                    (b as CreateQrFormBinding).let { f ->
                        f.setExpanded(false)
                    }
                }
            1 -> (owner as CryptoPaymentCreateFragment)
                .binding
                .let { b ->
                    (b as ConfirmBinding).let { f ->
                        f.setExpanded(false)
                    }
                }
            else -> (owner as MeetingCreateQrFragment)
                .binding
                .let { b ->
                    (b as TextInputFormBinding).let { f ->
                        f.setChecked(false)
                    }
                }
        }
    }
}
