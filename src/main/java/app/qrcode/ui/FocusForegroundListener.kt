/*
 * Reacts to focus changes for the host it was built with. It dispatches on mode to a branch that
 * casts hostObj to one fixed type, so a host that does not match its mode throws
 * ClassCastException. Modes 0, 1 and 2 swap a foreground drawable between focused and normal, mode
 * 3 reapplies the presenter's current alpha, and every other mode drives an AlphaHolder. The
 * listener keeps no state of its own; everything it changes lives on the host.
 */
package app.qrcode.ui

import android.view.View
import androidx.core.content.ContextCompat
import com.mbitqrco.qrcodegeneratorscanner.R
import i9.AlphaHolder
import i9.AlphaPresenter

/**
 * Focus change listener shared by several hosts; [mode] selects the host and what is updated.
 */
class FocusForegroundListener(private val hostObj: Any, private val mode: Int) : View.OnFocusChangeListener {

    /**
     * Only these four values have named branches. Any other Int, negative or above 3, falls to the
     * AlphaHolder branch.
     */
    companion object {
        private const val SET_FOREGROUND_FOR_STANDARD_VIEW = 0
        private const val SET_FOREGROUND_FOR_STANDARD_VIEW_SMS = 1
        private const val SET_FOREGROUND_FOR_STANDARD_VIEW_WHATSAPP = 2
        private const val APP_RATING_DISMISS = 3

    }

    override fun onFocusChange(view: View, isFocus: Boolean) {
        when (mode) {
            // Modes 0 to 2 do the same drawable swap on the number row (container, inputContainer, llPhone) and differ only in the
            // fragment class cast to.
            SET_FOREGROUND_FOR_STANDARD_VIEW -> {
                (hostObj as PhoneCallFragment).run {
                    // Gaining focus sets bg_edittext_focused and losing it restores
                    // bg_edittext_normal, so the highlight follows focus exactly.
                    if (isFocus) {
                        binding.container.foreground =
                            ContextCompat.getDrawable(requireContext(), R.drawable.bg_edittext_focused)
                    } else {
                        binding.container.foreground =
                            ContextCompat.getDrawable(requireContext(), R.drawable.bg_edittext_normal)
                    }
                }
            }

            SET_FOREGROUND_FOR_STANDARD_VIEW_SMS -> {
                (hostObj as SmsCreateQrFragment).run {
                    if (isFocus) {
                        binding.inputContainer.foreground =
                            ContextCompat.getDrawable(requireContext(), R.drawable.bg_edittext_focused)
                    } else {
                        binding.inputContainer.foreground =
                            ContextCompat.getDrawable(requireContext(), R.drawable.bg_edittext_normal)
                    }
                }
            }
            SET_FOREGROUND_FOR_STANDARD_VIEW_WHATSAPP -> {
                (hostObj as WhatsAppCreateQrFragment).run {
                 if (isFocus) {
                        binding.llPhone.foreground =
                            ContextCompat.getDrawable(requireContext(), R.drawable.bg_edittext_focused)
                    } else {
                        binding.llPhone.foreground =
                            ContextCompat.getDrawable(requireContext(), R.drawable.bg_edittext_normal)
                    }
                }
            }

            // Ignores isFocus: gaining and losing focus both reapply the same current alpha.
            APP_RATING_DISMISS -> {
                (hostObj as AlphaPresenter).run {
                    applyAlpha(getCurrentAlpha())
                }
            }

            else -> {
                (hostObj as AlphaHolder).run {
                    this.isFocusState = isFocus
                    updateAlpha()

                    // Only a loss of focus clears the checked state, through both
                    // setCheckedState(false) and isChecked. Regaining focus leaves that state as
                    // it was.
                    if (!isFocus) {
                        setCheckedState(false)
                        isChecked = false
                    }
                }
            }
        }
    }
}
