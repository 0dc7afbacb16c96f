/*
 * Handles clicks on the crypto-payment form, and the constructor's selectorIndex decides the
 * action. Indices 0 and 1 expand the form and open the coin dropdown. Indices 2 through 6 write a
 * coin name into the owner's selectedCrypto and refresh the five coin rows. Index 7 and every
 * other value validate the form and submit it. All state lives on the owning
 * CryptoPaymentCreateFragment, so a coin must be picked through a selection click before a submit
 * click can get past its first check.
 */
package app.qrcode.ui

import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.garnorex.fragment.PrefsHelper
import com.mbitqrco.qrcodegeneratorscanner.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * owner supplies the binding, the shared selectedCrypto and the lifecycle scope; selectorIndex is
 * fixed at construction, so one class can serve many views with different indices.
 */
class CoinTypeClickListener(
    private val owner: CryptoPaymentCreateFragment,
    private val selectorIndex: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The index is matched on each click; negative values and anything above 7 fall to the
        // else branch, which acts exactly like 7.
        when (this.selectorIndex) {
            0 -> {
                // Indices 0 and 1 run the same steps: the binding is marked expanded before the
                // dropdown is anchored to the arrow icon.
                owner.binding.setExpanded(true)
                val ivDropDown = owner.binding.arrowIcon
                owner.showCryptoDropdown(ivDropDown)
            }
            1 -> {
                owner.binding.setExpanded(true)
                val ivDropDown = owner.binding.arrowIcon
                owner.showCryptoDropdown(ivDropDown)
            }
            2 -> {
                // This string becomes the scheme of the submitted URI, so choosing this row makes
                // a later submit start with "bitcoin:".
                owner.selectedCrypto = "bitcoin"
                val clBitcoin = owner.binding.bitcoinItem
                val rbBitcoin = owner.binding.ivBitCoin
                val clEthereun = owner.binding.ethereumItem
                val rbEthereun = owner.binding.ivEthereum
                val clElrond = owner.binding.elrondItem
                val rbElrond = owner.binding.ivElrond
                val clLitecoin = owner.binding.litecoinItem
                val rbLitecoin = owner.binding.ivLitecoin
                val clDash = owner.binding.dashItem
                val rbDash = owner.binding.ivDash
                // Pairs go in as row container then its icon, with the chosen coin's pair first
                // and the other four after it in the fixed cycle bitcoin, ethereum, elrond,
                // litecoin, dash, wrapping around.
                owner.updateItemSelection(
                    clBitcoin,
                    rbBitcoin,
                    clEthereun,
                    rbEthereun,
                    clElrond,
                    rbElrond,
                    clLitecoin,
                    rbLitecoin,
                    clDash,
                    rbDash
                )
            }
            3 -> {
                owner.selectedCrypto = "ethereum"
                val clEthereun = owner.binding.ethereumItem
                val rbEthereun = owner.binding.ivEthereum
                val clElrond = owner.binding.elrondItem
                val rbElrond = owner.binding.ivElrond
                val clLitecoin = owner.binding.litecoinItem
                val rbLitecoin = owner.binding.ivLitecoin
                val clDash = owner.binding.dashItem
                val rbDash = owner.binding.ivDash
                val clBitcoin = owner.binding.bitcoinItem
                val rbBitcoin = owner.binding.ivBitCoin
                // Same call shape as the bitcoin case; only the start of the cycle moves, here to
                // ethereum.
                owner.updateItemSelection(
                    clEthereun,
                    rbEthereun,
                    clElrond,
                    rbElrond,
                    clLitecoin,
                    rbLitecoin,
                    clDash,
                    rbDash,
                    clBitcoin,
                    rbBitcoin
                )
            }
            4 -> {
                owner.selectedCrypto = "elrond"
                val clElrond = owner.binding.elrondItem
                val rbElrond = owner.binding.ivElrond
                val clLitecoin = owner.binding.litecoinItem
                val rbLitecoin = owner.binding.ivLitecoin
                val clDash = owner.binding.dashItem
                val rbDash = owner.binding.ivDash
                val clBitcoin = owner.binding.bitcoinItem
                val rbBitcoin = owner.binding.ivBitCoin
                val clEthereun = owner.binding.ethereumItem
                val rbEthereun = owner.binding.ivEthereum
                // The cycle starts at elrond and wraps to bitcoin and ethereum at the end.
                owner.updateItemSelection(
                    clElrond,
                    rbElrond,
                    clLitecoin,
                    rbLitecoin,
                    clDash,
                    rbDash,
                    clBitcoin,
                    rbBitcoin,
                    clEthereun,
                    rbEthereun
                )
            }
            5 -> {
                owner.selectedCrypto = "litecoin"
                val clLitecoin = owner.binding.litecoinItem
                val rbLitecoin = owner.binding.ivLitecoin
                val clDash = owner.binding.dashItem
                val rbDash = owner.binding.ivDash
                val clBitcoin = owner.binding.bitcoinItem
                val rbBitcoin = owner.binding.ivBitCoin
                val clEthereun = owner.binding.ethereumItem
                val rbEthereun = owner.binding.ivEthereum
                val clElrond = owner.binding.elrondItem
                val rbElrond = owner.binding.ivElrond
                // The cycle starts at litecoin, so dash follows it and the first three coins come
                // last.
                owner.updateItemSelection(
                    clLitecoin,
                    rbLitecoin,
                    clDash,
                    rbDash,
                    clBitcoin,
                    rbBitcoin,
                    clEthereun,
                    rbEthereun,
                    clElrond,
                    rbElrond
                )
            }
            6 -> {
                owner.selectedCrypto = "dash"
                val clDash = owner.binding.dashItem
                val rbDash = owner.binding.ivDash
                val clBitcoin = owner.binding.bitcoinItem
                val rbBitcoin = owner.binding.ivBitCoin
                val clEthereun = owner.binding.ethereumItem
                val rbEthereun = owner.binding.ivEthereum
                val clElrond = owner.binding.elrondItem
                val rbElrond = owner.binding.ivElrond
                val clLitecoin = owner.binding.litecoinItem
                val rbLitecoin = owner.binding.ivLitecoin
                // Dash ends the cycle, so the other four follow from bitcoin onward.
                owner.updateItemSelection(
                    clDash,
                    rbDash,
                    clBitcoin,
                    rbBitcoin,
                    clEthereun,
                    rbEthereun,
                    clElrond,
                    rbElrond,
                    clLitecoin,
                    rbLitecoin
                )
            }
            7 -> {
                val edtAddress = owner.binding.addressField
                // Both fields are trimmed before the emptiness checks, so input made only of
                // spaces counts as empty and surrounding spaces never reach the URI.
                val address = edtAddress.text?.trim().toString()
                val edtAmount = owner.binding.amountField
                val amount = edtAmount.text?.trim().toString()
                // Checks run in the order coin, address, amount and stop at the first failure, so
                // at most one toast appears per click; the duration 0 is Toast.LENGTH_SHORT.
                if (owner.selectedCrypto.isEmpty()) {
                    Toast.makeText(owner.requireContext(), owner.getString(R.string.please_select_coin_type), 0).show()
                } else if (address.isEmpty()) {
                    Toast.makeText(owner.requireContext(), owner.getString(R.string.please_enter_address), 0).show()
                    // Focus moves to the empty field before the keyboard is requested, so typing
                    // goes straight into it.
                    owner.binding.addressField.requestFocus()
                    PrefsHelper
                    PrefsHelper.showKeyboard(
                        owner.binding.addressField,
                        owner.requireContext()
                    )
                } else if (amount.isEmpty()) {
                    // Reached only when a coin is chosen and the address is filled.
                    Toast.makeText(owner.requireContext(), owner.getString(R.string.please_enter_amount), 0).show()
                    owner.binding.amountField.requestFocus()
                    PrefsHelper
                    PrefsHelper.showKeyboard(owner.binding.amountField, owner.requireContext())
                } else {
                    // Payment URI in the form "<coin>:<address>?amount=<amount>"
                    val str = owner.selectedCrypto + ":" + address + "?amount=" + amount
                    // The duplicate check runs on the IO dispatcher inside the fragment's
                    // lifecycleScope, so it stays off the click thread and is cancelled when that
                    // lifecycle is destroyed. For example, bitcoin with address abc and amount 0.5
                    // passes "bitcoin:abc?amount=0.5". The amount goes in as typed, with no number
                    // parsing.
                    owner.lifecycleScope.launch(Dispatchers.IO) {
                        checkDuplicateHistory(owner, str)
                    }
                }
            }
            else -> {
                // Same validation and submission as index 7, reached by any index not matched
                // above.
                val edtAddress2 = owner.binding.addressField
                val address2 = edtAddress2.text?.trim().toString()
                val edtAmount2 = owner.binding.amountField
                val amount2 = edtAmount2.text?.trim().toString()
                if (owner.selectedCrypto.isEmpty()) {
                    Toast.makeText(owner.requireContext(), owner.getString(R.string.please_select_coin_type), 0).show()
                } else if (address2.isEmpty()) {
                    Toast.makeText(owner.requireContext(), owner.getString(R.string.please_enter_address), 0).show()
                    owner.binding.addressField.requestFocus()
                    PrefsHelper
                    PrefsHelper.showKeyboard(
                        owner.binding.addressField,
                        owner.requireContext()
                    )
                } else if (amount2.isEmpty()) {
                    Toast.makeText(owner.requireContext(), owner.getString(R.string.please_enter_amount), 0).show()
                    owner.binding.amountField.requestFocus()
                    PrefsHelper
                    PrefsHelper.showKeyboard(owner.binding.amountField, owner.requireContext())
                } else {
                    val str2 = owner.selectedCrypto + ":" + address2 + "?amount=" + amount2
                    owner.lifecycleScope.launch(Dispatchers.IO) {
                        checkDuplicateHistory(owner, str2)
                    }
                }
            }
        }
    }
}
