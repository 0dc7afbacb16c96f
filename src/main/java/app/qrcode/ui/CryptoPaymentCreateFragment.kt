/*
 * Builds a cryptocurrency payment URI from a chosen coin, an address, an amount and an optional
 * comment, then passes it to checkDuplicateHistory on an IO coroutine. The coin lives in
 * selectedCrypto, which five row taps and five popup entries set; each of them also repaints all
 * five rows so exactly one shows as selected. Text watchers on the three fields, and onResume,
 * call checkInputsAndContinue, which enables the activity's create buttons only when address and
 * amount are filled. The in-layout generate button and the activity's done button, bound in
 * onResume, build the same URI. onGenerateQr stores the payload in MyApplication and opens
 * GarnoRexActivity.
 */
package app.qrcode.ui

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.binding.ConfirmBinding
import app.data.LogUtils
import app.garnorex.fragment.PrefsHelper
import app.ui.BaseBindingFragment
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.CreateQrActivity
import com.example.qrcodegeneratorscanner.activity.GarnoRexActivity
import com.google.android.material.textfield.TextInputEditText
import com.mbitqrco.qrcodegeneratorscanner.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CryptoPaymentCreateFragment : BaseBindingFragment<ConfirmBinding>(), View.OnClickListener {

    /**
     * Lowercase key that picks the URI scheme in both finalUrl builders; a value outside the five
     * keys gives an empty URI. Every assignment in this class is a non-empty key, so the isEmpty
     * test in checkInputsAndContinue fails only if other code clears it.
     */
    var selectedCrypto = "bitcoin" // default

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ConfirmBinding {
        // attachToParent is false because the fragment host adds the returned root view itself;
        // attaching here as well would add it twice.
        return ConfirmBinding.inflate(inflater, container, false)
    }
    /**
     * Wires coin selection, the three field watchers and the generate button. A second call
     * replaces the click listeners but adds another set of text watchers, since
     * addTextChangedListener accumulates.
     */
    override fun initViews() {
        // The arrow and the coin field open the same popup, anchored to whichever one was tapped.
        binding.arrowIcon.setOnClickListener { v ->
            showCryptoDropdown(binding.arrowIcon)
        }

        // Each row handler passes its own row and icon first, then the other four pairs;
        // updateItemSelection only cares which pair comes first.
        binding.bitcoinItem.setOnClickListener {
            selectedCrypto = "bitcoin"
            updateItemSelection(
                binding.bitcoinItem,
                binding.ivBitCoin,
                binding.ethereumItem,
                binding.ivEthereum,
                binding.elrondItem,
                binding.ivElrond,
                binding.litecoinItem,
                binding.ivLitecoin,
                binding.dashItem,
                binding.ivDash
            )
        }
        // Sets the key for the ethereum branch, which writes value= rather than amount= into the
        // URI.
        binding.ethereumItem.setOnClickListener {
            selectedCrypto = "ethereum"
            updateItemSelection(
                binding.ethereumItem, binding.ivEthereum,
                binding.bitcoinItem, binding.ivBitCoin,
                binding.elrondItem, binding.ivElrond,
                binding.litecoinItem, binding.ivLitecoin,
                binding.dashItem, binding.ivDash
            )
        }
        // Elrond also uses value= in the URI, like ethereum.
        binding.elrondItem.setOnClickListener {
            selectedCrypto = "elrond"
            updateItemSelection(
                binding.elrondItem,
                binding.ivElrond,
                binding.bitcoinItem,
                binding.ivBitCoin,
                binding.ethereumItem,
                binding.ivEthereum,
                binding.litecoinItem,
                binding.ivLitecoin,
                binding.dashItem,
                binding.ivDash
            )
        }
        // Litecoin uses amount=, like bitcoin and dash.
        binding.litecoinItem.setOnClickListener {
            selectedCrypto = "litecoin"
            updateItemSelection(
                binding.litecoinItem,
                binding.ivLitecoin,
                binding.bitcoinItem,
                binding.ivBitCoin,
                binding.ethereumItem,
                binding.ivEthereum,
                binding.elrondItem,
                binding.ivElrond,
                binding.dashItem,
                binding.ivDash
            )
        }
        // Dash is the last of the five rows; its handler resets the other four pairs.
        binding.dashItem.setOnClickListener {
            selectedCrypto = "dash"
            updateItemSelection(
                binding.dashItem,
                binding.ivDash,
                binding.bitcoinItem,
                binding.ivBitCoin,
                binding.ethereumItem,
                binding.ivEthereum,
                binding.elrondItem,
                binding.ivElrond,
                binding.litecoinItem,
                binding.ivLitecoin
            )
        }

        // Works as a plain click target only because initData makes the field non-focusable with
        // no input type.
        binding.edtCryptoType.setOnClickListener { v ->
            showCryptoDropdown(binding.edtCryptoType)
        }
        (binding.commentLayout.generateButton as TextInputEditText).addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Fires on every comment edit even though checkInputsAndContinue ignores the comment,
            // so the button state still depends only on address and amount.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkInputsAndContinue()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        (binding.commentLayout.generateButton as TextInputEditText).addTextChangedListener(CounterWatcherZ(this, 1))

        // Amount and address are the two fields checkInputsAndContinue actually tests, so each
        // keystroke in either field re-evaluates both.
        binding.amountField.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkInputsAndContinue()

            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // A cleared address disables the create buttons on the very keystroke that empties it.
        binding.addressField.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkInputsAndContinue()

            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // Reads the fields at tap time, trimmed, so spaces around the address or amount never
        // reach the URI. This builder and the one in onResume are copies; a format change has to
        // go into both.
        binding.generateInclude.generateButton.setOnClickListener { v ->
            val address = binding.addressField.text.toString().trim()
            val amount = binding.amountField.text.toString().trim()
            // Only the comment is percent-encoded, so "Coffee & cake" becomes Coffee%20%26%20cake
            // and cannot split the query; address and amount go in as typed.
            val description = Uri.encode(binding.commentLayout.generateButton.text.toString().trim())

            // For bitcoin, with address abc, amount 0.5 and no comment, the result is
            // bitcoin:abc?amount=0.5. With the comment hi it becomes
            // bitcoin:abc?amount=0.5&description=hi. An unknown key yields "", which is still
            // passed on.
            val finalUrl = when (selectedCrypto) {
                "bitcoin" -> "bitcoin:$address?amount=$amount" + if (description.isNotEmpty()) "&description=$description" else ""
                "ethereum" -> "ethereum:$address?value=$amount" + if (description.isNotEmpty()) "&description=$description" else ""
                "litecoin" -> "litecoin:$address?amount=$amount"+ if (description.isNotEmpty()) "&description=$description" else ""
                "dash" -> "dash:$address?amount=$amount"+ if (description.isNotEmpty()) "&description=$description" else ""
                "elrond" -> "elrond:$address?value=$amount" + if (description.isNotEmpty()) "&description=$description" else ""
                else -> ""
            }
            // The also block only wraps the launch and does not use binding.
            binding.also {
                // Runs off the main thread. lifecycleScope cancels the job once the fragment's
                // lifecycle is destroyed.
                lifecycleScope.launch(Dispatchers.IO) { checkDuplicateHistory(this@CryptoPaymentCreateFragment, finalUrl) }
            }

        }
    }

    override fun initData() {
        // Together these make the coin field a read-only picker. It cannot take focus by key or
        // touch, and TYPE_NULL keeps the soft keyboard closed, so a tap goes straight to its click
        // listener.
        binding.edtCryptoType.isFocusable = false
        binding.edtCryptoType.isFocusableInTouchMode = false
        binding.edtCryptoType.inputType = InputType.TYPE_NULL
    }

    /**
     * Assumes the host is CreateQrActivity, or the cast throws. Finishing the activity leaves the
     * whole create screen, not just this fragment.
     */
    override fun onBackPressed() {
        (activity as CreateQrActivity).finish()
    }

    /**
     * Gate for the create buttons: address and amount must be non-empty after trimming, and the
     * comment is never checked. An amount of three spaces trims to "" and disables the buttons.
     */
    fun checkInputsAndContinue() {
          val address = binding.addressField.text.toString().trim()
        val amount = binding.amountField.text.toString().trim()
        if (selectedCrypto.isEmpty() || address.isEmpty() || amount.isEmpty()) {
            analytics.CreateQrButtonHelper.disableCreateButtons(requireActivity())
            } else {
            analytics.CreateQrButtonHelper.enableCreateButtons(requireActivity())
            }
    }

    /**
     * Paints the first row and icon as selected and the other four as unselected. It never reads
     * selectedCrypto, so callers must set that key to match the first pair.
     */
    fun updateItemSelection(
        selectedLayout: ConstraintLayout, selectedIcon: ImageView,
        unselectedLayout1: ConstraintLayout, unselectedIcon1: ImageView,
        unselectedLayout2: ConstraintLayout, unselectedIcon2: ImageView,
        unselectedLayout3: ConstraintLayout, unselectedIcon3: ImageView,
        unselectedLayout4: ConstraintLayout, unselectedIcon4: ImageView
    ) {
        selectedLayout.background = ContextCompat.getDrawable(requireContext(),R.drawable.create_qr_item_selected)
        selectedIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.radio))
        unselectedLayout1.background = ContextCompat.getDrawable(requireContext(),R.drawable.create_qr_item_unselected)
        unselectedIcon1.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.radio_language_default))
        unselectedLayout2.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.create_qr_item_unselected)
        unselectedIcon2.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.radio_language_default))
        unselectedLayout3.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.create_qr_item_unselected)
        unselectedIcon3.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.radio_language_default))
        unselectedLayout4.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.create_qr_item_unselected)
        unselectedIcon4.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.radio_language_default))
    }
    /**
     * Stores the payload and its origin in MyApplication, then opens GarnoRexActivity on every path.
     * Network state and the IS_TRACK_CLICK flag only decide which preference work happens before
     * that.
     */
    fun onGenerateQr(text: String) {
        // lastQrType and lastQrText both receive the same payload.
        MyApplication.lastQrType = text
        MyApplication.lastQrText = text
        // The crypto_payment string goes to setPendingValue as the label of where this QR came
        // from.
        val origin = getString(R.string.crypto_payment)
        analytics.CreateQrButtonHelper.setPendingValue(origin)
        MyApplication.urlQrKey = "text_qr"
        // lastQrColor receives the comment field's raw text, not the encoded description used in
        // the URI.
        MyApplication.lastQrColor = (binding.commentLayout.generateButton as TextInputEditText).text.toString()

        LogUtils.logError("===== >IN IF")
        analytics.CreateQrButtonHelper.getInstance()
        // When offline, the activity opens at once and no preference is read or written.
        if (MyApplication.isNetworkAvailable(requireContext())) {
            LogUtils.logError("===== >IN IF Net Conn")
            // Uses !! here, so a missing prefs holder throws, while the lookups in the timer step
            // accept null.
            val savedBoolean = PrefsHelper.getPrefs(requireContext())!!
                .a.getBoolean("IS_TRACK_CLICK", false)
            // Every path below ends in the same startActivity; only the preference calls made
            // first differ.
            if (savedBoolean) {
                LogUtils.logError("===== >IN IF Net TRACK CLICK")
                val currentTime = System.currentTimeMillis()
                val pref = PrefsHelper.getPrefs(requireContext())
                // Without stored preferences the timeout itself is the saved time
                val savedTime =
                    pref?.a?.getLong("TIME_INTERVAL", MyApplication.adTimeoutMs) ?: MyApplication.adTimeoutMs
                // Say the timeout is 60 000 ms and the saved time is 1 000 000: only a click after
                // 1 060 000 takes this branch. With nothing stored the test becomes now > 2 ×
                // timeout, which holds for any current epoch time larger than that.
                if (currentTime > savedTime + MyApplication.adTimeoutMs) {
                    LogUtils.logError("===== >IN IF TIMER")
                    val pref2 = PrefsHelper.getPrefs(requireContext())
                    // Passes the current time to d. With no prefs holder, the ?. skips the call
                    // and the activity still opens.
                    pref2?.d(System.currentTimeMillis())
                    val i = Intent(requireContext(), GarnoRexActivity::class.java)
                    startActivity(i)
                } else {
                    // Inside the interval nothing is written before the activity opens.
                    LogUtils.logError("===== >IN Else Start ac")
                    val i = Intent(requireContext(), GarnoRexActivity::class.java)
                    startActivity(i)
                }
            } else {
                LogUtils.logError("===== >IN Else Start ac & track false")
                // First tracked click: passes IS_TRACK_CLICK and true to b, then opens the
                // activity. As with the earlier read, !! throws on a missing holder.
                val pref4 = PrefsHelper.getPrefs(requireContext())!!
                pref4.b("IS_TRACK_CLICK", true)
                val i = Intent(requireContext(), GarnoRexActivity::class.java)
                startActivity(i)
            }
        } else {
            LogUtils.logError("===== >IN Else Start ac ==")
            val i = Intent(requireContext(), GarnoRexActivity::class.java)

            startActivity(i)
        }
    }

    /**
     * Empty body required by View.OnClickListener. No view in this class gets the fragment itself
     * as its listener; every handler is a lambda or a CoinSelectListener.
     */
    override fun onClick(view: View?) {}

    /**
     * Re-binds the activity's done button on every resume. setOnClickListener replaces the
     * previous lambda, so repeated resumes leave one listener.
     */
    override fun onResume() {
        super.onResume()

        // The buttons are shown first; the checkInputsAndContinue call at the end then decides
        // whether they are enabled.
        analytics.CreateQrButtonHelper.showCreateButtons(requireActivity())
        // With as?, a host that is not CreateQrActivity just skips binding the done button instead
        // of throwing.
        val doneButton = (requireActivity() as? CreateQrActivity)?.btnDone
        doneButton?.setOnClickListener {
            val address = binding.addressField.text.toString().trim()
            val amount = binding.amountField.text.toString().trim()
            val description = Uri.encode(binding.commentLayout.generateButton.text.toString().trim())

            // Same builder as the generate button: address abc, amount 0.5 and the elrond key give
            // elrond:abc?value=0.5. Both copies must stay identical.
            val finalUrl = when (selectedCrypto) {
                "bitcoin" -> "bitcoin:$address?amount=$amount" + if (description.isNotEmpty()) "&description=$description" else ""
                "ethereum" -> "ethereum:$address?value=$amount" + if (description.isNotEmpty()) "&description=$description" else ""
                "litecoin" -> "litecoin:$address?amount=$amount"+ if (description.isNotEmpty()) "&description=$description" else ""
                "dash" -> "dash:$address?amount=$amount"+ if (description.isNotEmpty()) "&description=$description" else ""
                "elrond" -> "elrond:$address?value=$amount" + if (description.isNotEmpty()) "&description=$description" else ""
                else -> ""
            }

            // Same off-main launch as the generate button, cancelled with the fragment's
            // lifecycle.
            lifecycleScope.launch(Dispatchers.IO) { checkDuplicateHistory(this@CryptoPaymentCreateFragment, finalUrl) }
        }
        // Runs after showCreateButtons, so when returning with address and amount already filled
        // the buttons come back enabled.
        checkInputsAndContinue()
    }

    /**
     * Inflates a new popup on each call. Each entry's handler captures that popupWindow so
     * CoinSelectListener gets the instance it belongs to.
     */
    fun showCryptoDropdown(anchor: View) {
        // Inflate popup layout
        val inflater = LayoutInflater.from(requireContext())
        // Inflated with no parent, so the root's XML layout params are ignored and the
        // PopupWindow's WRAP_CONTENT size applies.
        val popupView = inflater.inflate(R.layout.item_dropdown_crypto_type, null)

        // The true argument makes the popup focusable, so the back key or a tap outside dismisses
        // it.
        val popupWindow = PopupWindow(
            popupView,
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            true
        )

        // Transparent popup background
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))


        // Initialize views inside popup

        val tvBitCoin = popupView.findViewById<TextView>(R.id.tvViewBitCoin)
        val tvEthereum = popupView.findViewById<TextView>(R.id.tvViewEthereum)
        val tvElrond = popupView.findViewById<TextView>(R.id.tvViewElrond)
        val tvLitecoin = popupView.findViewById<TextView>(R.id.tvViewLitecoin)
        val tvDash = popupView.findViewById<TextView>(R.id.tvViewDash)
        // Set click listeners
        tvBitCoin.setOnClickListener {
            // Written out inline, this gives the same visual result as tapping bitcoinItem, then
            // CoinSelectListener fills the coin field and closes the popup. The five popup handlers
            // must stay in step with the row handlers and updateItemSelection.
            selectedCrypto = "bitcoin"
            binding.bitcoinItem.setBackground(ContextCompat.getDrawable(requireContext(),R.drawable.create_qr_item_selected))
            binding.ivBitCoin.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.radio))
            binding.ethereumItem.setBackground(ContextCompat.getDrawable(requireContext(),R.drawable.create_qr_item_unselected))
            binding.ivEthereum.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.radio_language_default))
            binding.elrondItem.setBackground(ContextCompat.getDrawable(requireContext(),R.drawable.create_qr_item_unselected))
            binding.ivElrond.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.radio_language_default))
            binding.litecoinItem.setBackground(ContextCompat.getDrawable(requireContext(),R.drawable.create_qr_item_unselected))
            binding.ivLitecoin.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.radio_language_default))
            binding.dashItem.setBackground(ContextCompat.getDrawable(requireContext(),R.drawable.create_qr_item_unselected))
            binding.ivDash.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.radio_language_default))
            // Each popup entry passes its own index: bitcoin 0, ethereum 1, elrond 2, litecoin 3,
            // dash 4.
            CoinSelectListener(this, popupWindow, 0).onClick(it)
        }

        // Repaints the rows before CoinSelectListener runs, so they already show the new coin when
        // the popup closes.
        tvEthereum.setOnClickListener {
            selectedCrypto = "ethereum"
            binding.ethereumItem.setBackground(ContextCompat.getDrawable(requireContext(),R.drawable.create_qr_item_selected))
            binding.ivEthereum.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.radio))

            binding.bitcoinItem.setBackground(ContextCompat.getDrawable(requireContext(),R.drawable.create_qr_item_unselected))
            binding.ivBitCoin.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.radio_language_default))

            binding.elrondItem.setBackground(ContextCompat.getDrawable(requireContext(),R.drawable.create_qr_item_unselected))
            binding.ivElrond.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.radio_language_default))

            binding.litecoinItem.setBackground(ContextCompat.getDrawable(requireContext(),R.drawable.create_qr_item_unselected))
            binding.ivLitecoin.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.radio_language_default))
            binding.dashItem.setBackground(ContextCompat.getDrawable(requireContext(),R.drawable.create_qr_item_unselected))
            binding.ivDash.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.radio_language_default))

            CoinSelectListener(this, popupWindow, 1).onClick(it)
        }
        tvElrond.setOnClickListener {
            selectedCrypto = "elrond"
            binding.elrondItem.setBackground(ContextCompat.getDrawable(requireContext(),R.drawable.create_qr_item_selected))
            binding.ivElrond.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.radio))

            binding.bitcoinItem.setBackground(ContextCompat.getDrawable(requireContext(),R.drawable.create_qr_item_unselected))
            binding.ivBitCoin.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.radio_language_default))

            binding.ethereumItem.setBackground(ContextCompat.getDrawable(requireContext(),R.drawable.create_qr_item_unselected))
            binding.ivEthereum.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.radio_language_default))

            binding.litecoinItem.setBackground(ContextCompat.getDrawable(requireContext(),R.drawable.create_qr_item_unselected))
            binding.ivLitecoin.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.radio_language_default))

            binding.dashItem.setBackground(ContextCompat.getDrawable(requireContext(),R.drawable.create_qr_item_unselected))
            binding.ivDash.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.radio_language_default))


            // The elrond entry uses index 2 even though it is the third row listed; the indices
            // follow this handler order, not the coin names.
            CoinSelectListener(this, popupWindow, 2).onClick(it)
        }
        tvLitecoin.setOnClickListener {
            selectedCrypto = "litecoin"
            binding.litecoinItem.setBackground(ContextCompat.getDrawable(requireContext(),R.drawable.create_qr_item_selected))
            binding.ivLitecoin.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.radio))

            binding.bitcoinItem.setBackground(ContextCompat.getDrawable(requireContext(),R.drawable.create_qr_item_unselected))
            binding.ivBitCoin.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.radio_language_default))

            binding.ethereumItem.setBackground(ContextCompat.getDrawable(requireContext(),R.drawable.create_qr_item_unselected))
            binding.ivEthereum.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.radio_language_default))

            binding.elrondItem.setBackground(ContextCompat.getDrawable(requireContext(),R.drawable.create_qr_item_unselected))
            binding.ivElrond.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.radio_language_default))

            binding.dashItem.setBackground(ContextCompat.getDrawable(requireContext(),R.drawable.create_qr_item_unselected))
            binding.ivDash.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.radio_language_default))


            CoinSelectListener(this, popupWindow, 3).onClick(it)
        }
        tvDash.setOnClickListener {
            selectedCrypto = "dash"
            binding.dashItem.setBackground(ContextCompat.getDrawable(requireContext(),R.drawable.create_qr_item_selected))
            binding.ivDash.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.radio))

            binding.bitcoinItem.setBackground(ContextCompat.getDrawable(requireContext(),R.drawable.create_qr_item_unselected))
            binding.ivBitCoin.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.radio_language_default))

            binding.ethereumItem.setBackground(ContextCompat.getDrawable(requireContext(),R.drawable.create_qr_item_unselected))
            binding.ivEthereum.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.radio_language_default))

            binding.elrondItem.setBackground(ContextCompat.getDrawable(requireContext(),R.drawable.create_qr_item_unselected))
            binding.ivElrond.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.radio_language_default))

            binding.litecoinItem.setBackground(ContextCompat.getDrawable(requireContext(),R.drawable.create_qr_item_unselected))
            binding.ivLitecoin.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.radio_language_default))
            // Dash takes the last index, 4.
            CoinSelectListener(this, popupWindow, 4).onClick(it)
        }
        // Dismissing without a pick leaves selectedCrypto and the row highlights unchanged.
        popupWindow.setOnDismissListener {
        }
        // Show popup below anchor (like a spinner)
        popupWindow.showAsDropDown(anchor, 0, 0, Gravity.END)
    }

    companion object {
        const val ZERO = 0
    }
}
