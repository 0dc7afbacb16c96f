/*
 * Click listener for the crypto choice popup, where the index picks one coin. It records the coin
 * as a fixed lowercase key in the fragment's selectedCrypto, shows the localized name in the
 * crypto type field, and dismisses the popup. Indexes 0 to 3 map to bitcoin, ethereum, elrond and
 * litecoin. Any other index, including a negative one, falls to dash.
 */
package app.qrcode.ui

import android.view.View
import android.widget.PopupWindow
import app.binding.ConfirmBinding
import com.mbitqrco.qrcodegeneratorscanner.R

class CoinSelectListener(private val owner: CryptoPaymentCreateFragment,
                                    private val popupWindow: PopupWindow,
                                    private val index: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Each branch calls setSelection with the label's length, which puts the cursor after the
        // inserted text. The popup is dismissed only after the field has been updated.
        when (index) {
            0 -> {
                // The stored key is a literal, not the localized label shown in the field, so the
                // value kept in selectedCrypto does not change with the device language.
                owner.selectedCrypto = "bitcoin"
                (owner.binding as ConfirmBinding).edtCryptoType.setText(owner.getString(R.string.bitcoin))
                (owner.binding as ConfirmBinding).edtCryptoType.setSelection(owner.getString(R.string.bitcoin).length)
                popupWindow.dismiss()
            }
            1 -> {
                owner.selectedCrypto = "ethereum"
                (owner.binding as ConfirmBinding).edtCryptoType.setText(owner.getString(R.string.ethereum))
                (owner.binding as ConfirmBinding).edtCryptoType.setSelection(owner.getString(R.string.ethereum).length)
                popupWindow.dismiss()
            }
            2 -> {
                owner.selectedCrypto = "elrond"
                (owner.binding as ConfirmBinding).edtCryptoType.setText(owner.getString(R.string.elrond))
                (owner.binding as ConfirmBinding).edtCryptoType.setSelection(owner.getString(R.string.elrond).length)
                popupWindow.dismiss()
            }
            3 -> {
                owner.selectedCrypto = "litecoin"
                (owner.binding as ConfirmBinding).edtCryptoType.setText(owner.getString(R.string.litecoin))
                (owner.binding as ConfirmBinding).edtCryptoType.setSelection(owner.getString(R.string.litecoin).length)
                popupWindow.dismiss()
            }
            else -> {
                owner.selectedCrypto = "dash"
                (owner.binding as ConfirmBinding).edtCryptoType.setText(owner.getString(R.string.dash))
                (owner.binding as ConfirmBinding).edtCryptoType.setSelection(owner.getString(R.string.dash).length)
                popupWindow.dismiss()
            }
        }

    }
}
