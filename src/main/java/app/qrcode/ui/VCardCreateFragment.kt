/*
 * Hosts the vCard creation form. initData wires two text inputs to CounterWatcherPair and six
 * views to CreateQrClickListener, each told apart by an integer, and onResume adds index 0 to the
 * activity's done button. Picked content arrives through resultLauncher and lands in the
 * optionFour input. generateQr later copies that input into MyApplication.lastQrColor before
 * handing the text to ShareHistoryLoader on the IO dispatcher. buildVCard and startEditWithVCard
 * are companion helpers: one builds vCard text and the other relaunches GarnoRexActivity with it.
 */
package app.qrcode.ui

import androidx.activity.result.contract.ActivityResultContracts
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.ui.BaseBindingFragment
import app.binding.EditFormBinding
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.CreateQrActivity
import com.example.qrcodegeneratorscanner.activity.GarnoRexActivity
import com.google.android.material.textfield.TextInputEditText
import com.mbitqrco.qrcodegeneratorscanner.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VCardCreateFragment : BaseBindingFragment<EditFormBinding>() {

    var imageUri: Uri? = null
    /**
     * Read once at construction with !!, so the fragment can only be created while
     * MyApplication.createQrActivity is set.
     */
    val createQrActivity: CreateQrActivity = MyApplication.createQrActivity!!

    companion object {
        const val requestCode: Int = 0

        @JvmStatic
        fun startEditWithVCard(fragment: VCardCreateFragment, vcard: String) {
            MyApplication.lastQrType = vcard
            MyApplication.lastQrText = vcard
            analytics.CreateQrButtonHelper.setPendingValue(fragment.getString(R.string.vcard))
            MyApplication.urlQrKey = "vcard_qr"
            MyApplication.clickCount++
            fragment.startActivity(Intent(fragment.requireContext(), GarnoRexActivity::class.java))
        }

        fun buildVCard(contact: ContactFormData): String {
            val sb = StringBuilder()
            sb.append("BEGIN:VCARD\nVERSION:4.0\n")
            // The N line depends only on firstName, so a last name alone is dropped, and blank
            // last or middle names still leave their semicolon slots.
            if (!contact.firstName.isBlank()) {
                val fullName = "${contact.lastName};${contact.firstName};${contact.middleName};;"
                sb.append("N:$fullName\n")
            }
            if (!contact.phoneNumberPrivate.isBlank()) {
                sb.append("TEL;TYPE=HOME:${contact.phoneNumberPrivate}\n")
            }
            if (!contact.email.isBlank()) {
                sb.append("EMAIL;TYPE=HOME:${contact.email}\n")
            }
            if (!contact.address.isBlank()) {
                sb.append("ADR:${contact.address}\n")
            }
            if (!contact.companyName.isBlank()) {
                sb.append("ORG:${contact.companyName}\n")
            }
            if (!contact.jobPosition.isBlank()) {
                sb.append("TITLE:${contact.jobPosition}\n")
            }
            if (!contact.website.isBlank()) {
                sb.append("URL:${contact.website}\n")
            }
            sb.append("END:VCARD")
            return sb.toString()
        }
    }

    private val textValid = true
    override fun initData() {
        (binding.optionFour.generateButton as TextInputEditText).addTextChangedListener(CounterWatcherPair(this, 0))
        (binding.optionThree.generateButton as TextInputEditText).addTextChangedListener(CounterWatcherPair(this, 1))
        binding.deleteButton.setOnClickListener(CreateQrClickListener(this, 1))
        binding.saveButton.setOnClickListener(CreateQrClickListener(this, 2))
        binding.cancelButton.setOnClickListener(CreateQrClickListener(this, 3))
        binding.titleView.setOnClickListener(CreateQrClickListener(this, 4))
        (binding.optionOne.generateButton as AppCompatButton).setOnClickListener(CreateQrClickListener(this, 5))
        (binding.optionTwo.generateButton as AppCompatButton).setOnClickListener(CreateQrClickListener(this, 6))
    }

    /**
     * Not attached here; the fragment machinery adds the returned root to the container.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): EditFormBinding {
        val binding = DataBindingUtil.inflate<EditFormBinding>(
            inflater,
            R.layout.fragment_v_card_create_qr,
            container,
            false
        )
        return binding
    }

    override fun initViews() {
        binding.setExpanded(false)
    }

    /**
     * Back finishes the host activity, and the cast throws if the host is not a CreateQrActivity.
     */
    override fun onBackPressed() {
        val cast = activity as CreateQrActivity
        cast.finish()
    }

    override fun onClick(view: View) = Unit
    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment reaches CREATED. A result without a data URI leaves imageUri and the
     * input unchanged.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val data = it.data
        val uri = data?.data
        if (uri != null) {
            imageUri = uri
            val edittext = binding.optionFour.generateButton as TextInputEditText
            edittext.setText(imageUri.toString())
        }
    }

    fun generateQr(str: String) {
        if (!textValid) {
            val text = getString(R.string.text_is_too_long)
            Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
            return
        }
        val edittext = binding.optionFour.generateButton as TextInputEditText
        val text = edittext.text.toString()
        // This runs before the blank check, so lastQrColor is updated even when generation is
        // rejected.
        MyApplication.lastQrColor = text
        val arg = str
        // Whitespace-only input such as three spaces trims to length 0 and shows the
        // please-enter-text toast.
        if (arg.trim().length <= 0) {
            val text = getString(R.string.message_please_enter_text)
            Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
            return
        }
        lifecycleScope.launch(Dispatchers.IO) { ShareHistoryLoader(this@VCardCreateFragment, arg).load() }
    }

    override fun onResume() {
        super.onResume()
        analytics.CreateQrButtonHelper.enableCreateButtons(requireActivity())
        analytics.CreateQrButtonHelper.showCreateButtons(requireActivity())
        // Safe cast: a different host skips the done-button listener but keeps the button enabling
        // above.
        val theActivity = requireActivity() as? CreateQrActivity
        if (theActivity == null) return
        theActivity.btnDone.setOnClickListener(CreateQrClickListener(this, 0))
    }
}
