package app.qrcode.ui

import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.garnorex.fragment.PrefsHelper
import app.util3.CommonUtils
import com.mbitqrco.qrcodegeneratorscanner.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UpiSubmitClickListener(
    private val owner: UpiCreateQrFragment,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val description: String = owner.binding.qrNameField.text?.trim().toString()
                if (description.isEmpty()) {
                    Toast.makeText(owner.requireContext(), owner.getString(R.string.please_enter_upi_id), Toast.LENGTH_SHORT).show()
                    owner.binding.qrNameField.requestFocus()
                    PrefsHelper.showKeyboard(owner.binding.qrNameField, owner.requireContext())
                    return
                } else if (!owner.firstShow) {
                    Toast.makeText(owner.requireContext(), owner.getString(R.string.qr_name_is_too_long), Toast.LENGTH_SHORT).show()
                    return
                } else {
                    val value: String = owner.binding.qrNameField.text?.trim().toString()
                    // The pattern needs 2 to 256 letters, digits, dots or hyphens, then one @,
                    // then 2 to 64 letters only. "ab.c@okbank" passes, "a@bank" fails on its
                    // one-character name, and "ab@bank1" fails on the digit after @.
                    if ((value.length == 0 || !CommonUtils.matchesRegex("^[0-9A-Za-z.-]{2,256}@[A-Za-z]{2,64}$", value))) {
                        Toast.makeText(owner.requireContext(), owner.getString(R.string.please_enter_valid_upi), Toast.LENGTH_SHORT).show()
                        owner.binding.qrNameField.requestFocus()
                        PrefsHelper.showKeyboard(owner.binding.qrNameField, owner.requireContext())
                        return
                    } else {
                        val url: String = "upi://pay?pa=$value"
                        // The work is launched in the fragment's lifecycleScope, so it is tied to
                        // the fragment lifecycle.
                        owner.lifecycleScope.launch(Dispatchers.IO) {
                            owner.historyLoadCoroutine3(url)
                        }
                        return
                    }
                }
            }
            else -> {
                // Same checks and link format as mode 0.
                val url2: String = owner.binding.qrNameField.text?.trim().toString()
                if (url2.isEmpty()) {
                    Toast.makeText(owner.requireContext(), owner.getString(R.string.please_enter_upi_id), Toast.LENGTH_SHORT).show()
                    owner.binding.qrNameField.requestFocus()
                    PrefsHelper.showKeyboard(owner.binding.qrNameField, owner.requireContext())
                    return
                } else if (!owner.firstShow) {
                    Toast.makeText(owner.requireContext(), owner.getString(R.string.qr_name_is_too_long), Toast.LENGTH_SHORT).show()
                    return
                } else {
                    val upi: String = owner.binding.qrNameField.text?.trim().toString()
                    if ((upi.length == 0 || !CommonUtils.matchesRegex("^[0-9A-Za-z.-]{2,256}@[A-Za-z]{2,64}$", upi))) {
                        Toast.makeText(owner.requireContext(), owner.getString(R.string.please_enter_valid_upi), Toast.LENGTH_SHORT).show()
                        owner.binding.qrNameField.requestFocus()
                        PrefsHelper.showKeyboard(owner.binding.qrNameField, owner.requireContext())
                        return
                    } else {
                        val link: String = "upi://pay?pa=$upi"
                        owner.lifecycleScope.launch(Dispatchers.IO) {
                            owner.ItemHistoryCheckJob(link)
                        }
                        return
                    }
                }
            }
        }
    }
}
