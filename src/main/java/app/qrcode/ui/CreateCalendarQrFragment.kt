/*
 * Runs the calendar-QR creation screen, where the user switches between a URL-link form and an
 * event form, and hands the entered text to app-wide state before opening GarnoRexActivity.
 * inflateBinding resolves every required view up front, and initViews starts the screen in URL
 * mode. initData wires the text watchers, the date-field and generate-button clicks, and the two
 * mode toggles. Each toggle goes through selectQrType, which sets isUrlMode and re-runs
 * validateAndSubmit, and onResume repeats that check so the host's create buttons match the
 * visible form. The companion helpers write MyApplication fields and prefs, then start the next
 * activity.
 */
package app.qrcode.ui

import android.content.Intent
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import app.binding.CalendarCreateQrBinding
import app.binding.GenerateQrBinding
import app.data.LogUtils
import app.garnorex.fragment.PrefsHelper
import app.ui.BaseBindingFragment
import analytics.CreateQrButtonHelper
import com.bumptech.glide.f_2
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.CreateQrActivity
import com.example.qrcodegeneratorscanner.activity.GarnoRexActivity
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.mbitqrco.qrcodegeneratorscanner.R
import model.CalendarEvent
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class CreateCalendarQrFragment : BaseBindingFragment<CalendarCreateQrBinding>(),
    View.OnClickListener {
    /**
     * True while the URL form is selected. Only selectQrType reassigns it, and validateAndSubmit
     * reads it to decide which form to check.
     */
    var isUrlMode = true

    val isSingleDay = true

    /**
     * Both calendars begin at the current time and are never reassigned, only mutated.
     * validateAndSubmit formats them to compare event start and end, so any change to them must
     * happen before that check to count.
     */
    val startCalendar: Calendar = Calendar.getInstance()
    val endCalendar: Calendar = Calendar.getInstance()

    companion object {
        // All globals are written before any branch runs, and every branch starts GarnoRexActivity
        // exactly once. The branches differ only in how they touch the prefs object.
        @JvmStatic
        fun saveEventQrAndOpen(fragment: CreateCalendarQrFragment, value: String) {
            // The same value is stored as both the last type and the last text.
            MyApplication.lastQrType = value
            MyApplication.lastQrText = value
            CreateQrButtonHelper.setPendingValue(fragment.getString(R.string.calendar))
            MyApplication.urlQrKey = "text_qr"
            // This receives the text typed into the event-mode name field, not a colour value.
            MyApplication.lastQrColor =
                (fragment.binding.commanQrNameFieldEvent.generateButton as TextInputEditText).text.toString()
            // Incremented on every call, before the network or prefs branches run.
            MyApplication.clickCount++
            LogUtils.logError("===== >IN IF")
            CreateQrButtonHelper.getInstance()
            // When offline, prefs are neither read nor written, and the activity starts directly.
            if (MyApplication.isNetworkAvailable(fragment.requireContext())) {
                LogUtils.logError("===== >IN IF Net Conn")
                val prefs: PrefsHelper? = PrefsHelper.getPrefs(fragment.requireContext())
                // The !! throws if getPrefs returns null, while the later lookups use ?. and fall
                // back to adTimeoutMs.
                if (prefs!!.a.getBoolean("IS_TRACK_CLICK", false)) {
                    LogUtils.logError("===== >IN IF Net TRACK CLICK")
                    // The stored TIME_INTERVAL value, or adTimeoutMs if it is absent or prefs are
                    // null, plus adTimeoutMs again, must be exceeded by the clock. If adTimeoutMs
                    // were 30000 and the stored value 1000000, this branch would run only once the
                    // clock passed 1030000.
                    if (System.currentTimeMillis() >
                        (PrefsHelper.getPrefs(fragment.requireContext())
                            ?.let { it.a.getLong("TIME_INTERVAL", MyApplication.adTimeoutMs) }
                            ?: MyApplication.adTimeoutMs) + MyApplication.adTimeoutMs
                    ) {
                        LogUtils.logError("===== >IN IF TIMER")

                        // d is called with the current time only in this branch; the else branch
                        // starts the same activity without touching prefs.
                        PrefsHelper.getPrefs(fragment.requireContext())
                            ?.d(System.currentTimeMillis())
                        fragment.startActivity(
                            Intent(
                                fragment.requireContext(),
                                GarnoRexActivity::class.java
                            )
                        )
                    } else {
                        LogUtils.logError("===== >IN Else Start ac")
                        fragment.startActivity(
                            Intent(
                                fragment.requireContext(),
                                GarnoRexActivity::class.java
                            )
                        )
                    }
                } else {
                    LogUtils.logError("===== >IN Else Start ac & track false")
                    // Reached while IS_TRACK_CLICK reads false. b is called with that key and
                    // true, so a later call with network takes the timer branch above.
                    PrefsHelper.getPrefs(fragment.requireContext())!!
                        .b("IS_TRACK_CLICK", true)
                    fragment.startActivity(
                        Intent(
                            fragment.requireContext(),
                            GarnoRexActivity::class.java
                        )
                    )
                }
            } else {
                LogUtils.logError("===== >IN Else Start ac ==")
                fragment.startActivity(
                    Intent(
                        fragment.requireContext(),
                        GarnoRexActivity::class.java
                    )
                )
            }
        }

        @JvmStatic
        fun saveUrlQrAndOpen(fragment: CreateCalendarQrFragment, value: String) {
            MyApplication.lastQrText = value
            MyApplication.lastQrColor =
                (fragment.binding.commanQrNameFieldUrl.generateButton as TextInputEditText).text.toString()
            CreateQrButtonHelper.setPendingValue(fragment.getString(R.string.calendar))
            MyApplication.urlQrKey = "url_qr"
            MyApplication.clickCount++
            LogUtils.logError("===== >IN IF")
            CreateQrButtonHelper.getInstance()
            if (MyApplication.isNetworkAvailable(fragment.requireContext())) {
                LogUtils.logError("===== >IN IF Net Conn")
                val prefs: PrefsHelper? = PrefsHelper.getPrefs(fragment.requireContext())
                if (prefs!!.a.getBoolean("IS_TRACK_CLICK", false)) {
                    LogUtils.logError("===== >IN IF Net TRACK CLICK")
                    if (System.currentTimeMillis() >
                        (PrefsHelper.getPrefs(fragment.requireContext())
                            ?.let { it.a.getLong("TIME_INTERVAL", MyApplication.adTimeoutMs) }
                            ?: MyApplication.adTimeoutMs) + MyApplication.adTimeoutMs
                    ) {
                        LogUtils.logError("===== >IN IF TIMER")

                        PrefsHelper.getPrefs(fragment.requireContext())
                            ?.d(System.currentTimeMillis())
                        fragment.startActivity(
                            Intent(
                                fragment.requireContext(),
                                GarnoRexActivity::class.java
                            )
                        )
                    } else {
                        LogUtils.logError("===== >IN Else Start ac")
                        fragment.startActivity(
                            Intent(
                                fragment.requireContext(),
                                GarnoRexActivity::class.java
                            )
                        )
                    }
                } else {
                    LogUtils.logError("===== >IN Else Start ac & track false")
                    PrefsHelper.getPrefs(fragment.requireContext())!!
                        .b("IS_TRACK_CLICK", true)
                    fragment.startActivity(
                        Intent(
                            fragment.requireContext(),
                            GarnoRexActivity::class.java
                        )
                    )
                }
            } else {
                LogUtils.logError("===== >IN Else Start ac ==")
                fragment.startActivity(
                    Intent(
                        fragment.requireContext(),
                        GarnoRexActivity::class.java
                    )
                )
            }
        }
    }

    /**
     * Inflates without attaching to the container and looks up each id through f_2.x. The first
     * absent id throws through missingView, so a layout that drops a view fails here at creation.
     * Several lookups are only checked and never kept, because CalendarCreateQrBinding takes no
     * argument for them.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val view = inflater.inflate(R.layout.fragment_calendar_create_qr, container, false)

        // Fails with the resource name of the first required view the layout lacks
        fun missingView(id: Int): Nothing {
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        f_2.x(R.id.btnEvent, view) as AppCompatButton? ?: missingView(R.id.btnEvent)
        f_2.x(R.id.btnUrl, view) as AppCompatButton? ?: missingView(R.id.btnUrl)
        val clEvent = f_2.x(R.id.clEvent, view) as ConstraintLayout?
            ?: missingView(R.id.clEvent)
        val clUrlLink = f_2.x(R.id.clUrlLink, view) as ConstraintLayout?
            ?: missingView(R.id.clUrlLink)
        // initData casts this include's generateButton to TextInputEditText, so in the name-field
        // layout that child must be an edit text.
        val commanQrNameFieldEvent = GenerateQrBinding.bindCounter(
            f_2.x(R.id.commanQrNameFieldEvent, view) ?: missingView(R.id.commanQrNameFieldEvent)
        )
        val commanQrNameFieldUrl = GenerateQrBinding.bindCounter(
            f_2.x(R.id.commanQrNameFieldUrl, view) ?: missingView(R.id.commanQrNameFieldUrl)
        )
        val counterTextViewDiscription = f_2.x(R.id.counterTextViewDiscription, view) as TextView?
            ?: missingView(R.id.counterTextViewDiscription)
        val edtDescription = f_2.x(R.id.edtDescription, view) as TextInputEditText?
            ?: missingView(R.id.edtDescription)
        val edtEndDate = f_2.x(R.id.edtEndDate, view) as TextInputEditText?
            ?: missingView(R.id.edtEndDate)
        val edtEnterCalenderUrl = f_2.x(R.id.edtEnterCalenderUrl, view) as TextInputEditText?
            ?: missingView(R.id.edtEnterCalenderUrl)
        val edtEventName = f_2.x(R.id.edtEventName, view) as TextInputEditText?
            ?: missingView(R.id.edtEventName)
        val edtLocation = f_2.x(R.id.edtLocation, view) as TextInputEditText?
            ?: missingView(R.id.edtLocation)
        val edtStartDate = f_2.x(R.id.edtStartDate, view) as TextInputEditText?
            ?: missingView(R.id.edtStartDate)
        val rbEvent = f_2.x(R.id.rbEvent, view) as ImageView?
            ?: missingView(R.id.rbEvent)
        val rbUrlLink = f_2.x(R.id.rbUrlLink, view) as ImageView?
            ?: missingView(R.id.rbUrlLink)
        val textFieldDescription = f_2.x(R.id.textFieldDescription, view) as TextInputLayout?
            ?: missingView(R.id.textFieldDescription)
        f_2.x(R.id.textInputLayout, view) as TextInputLayout? ?: missingView(R.id.textInputLayout)
        f_2.x(R.id.textLayoutEventLocation, view) as TextInputLayout?
            ?: missingView(R.id.textLayoutEventLocation)
        f_2.x(R.id.textLayoutEventname, view) as TextInputLayout?
            ?: missingView(R.id.textLayoutEventname)
        f_2.x(R.id.tvEvent, view) as TextView? ?: missingView(R.id.tvEvent)
        f_2.x(R.id.tvUrlLink, view) as TextView? ?: missingView(R.id.tvUrlLink)
        val viewCreateEvent = f_2.x(R.id.viewCreateEvent, view) as LinearLayout?
            ?: missingView(R.id.viewCreateEvent)
        // The generateButton of this include and of viewGenerateQrUrl gets its click listener in
        // initData.
        val viewEvent = GenerateQrBinding.bindGenerate(
            f_2.x(R.id.viewEvent, view) ?: missingView(R.id.viewEvent)
        )
        val viewGenerateQrUrl = GenerateQrBinding.bindGenerate(
            f_2.x(R.id.viewGenerateQrUrl, view) ?: missingView(R.id.viewGenerateQrUrl)
        )
        val viewUrlLink = f_2.x(R.id.viewUrlLink, view) as LinearLayout?
            ?: missingView(R.id.viewUrlLink)

        // The cast throws ClassCastException if the layout's root is not a NestedScrollView.
        return CalendarCreateQrBinding(
            view as NestedScrollView,
            clEvent,
            clUrlLink,
            commanQrNameFieldEvent,
            commanQrNameFieldUrl,
            counterTextViewDiscription,
            edtDescription,
            edtEndDate,
            edtEnterCalenderUrl,
            edtEventName,
            edtLocation,
            edtStartDate,
            rbEvent,
            rbUrlLink,
            textFieldDescription,
            viewCreateEvent,
            viewEvent,
            viewGenerateQrUrl,
            viewUrlLink
        )
    }

    /**
     * Selects the URL form first, so isUrlMode is true and the URL check has already run before
     * the event form is hidden.
     */
    override fun initViews() {
        selectQrType(binding.clUrlLink, binding.rbUrlLink, binding.clEvent, binding.rbEvent)
        binding.viewUrlLink.visibility = View.VISIBLE
        binding.viewCreateEvent.visibility = View.GONE
    }

    /**
     * Finishes the host only when it is a CreateQrActivity; under any other host, back does
     * nothing here.
     */
    override fun onBackPressed() {
        (activity as? CreateQrActivity)?.apply {
            finish()
        }
    }

    override fun initData() {
        binding.apply {
            // The integer tells EventFormClickListener which action to run. Start date uses 1 and
            // end date 2, the host's done button 0, and the event and URL generate buttons 5 and
            // 6.
            edtStartDate.setOnClickListener(EventFormClickListener(this@CreateCalendarQrFragment, 1))
            edtEndDate.setOnClickListener(EventFormClickListener(this@CreateCalendarQrFragment, 2))
            (commanQrNameFieldUrl.generateButton as TextInputEditText)
                .addTextChangedListener(MultiFieldCounterWatcher(this@CreateCalendarQrFragment, 0))
            (commanQrNameFieldEvent.generateButton as TextInputEditText)
                .addTextChangedListener(MultiFieldCounterWatcher(this@CreateCalendarQrFragment, 1))
            // Each watcher gets its own index: 0 URL name, 1 event name, 2 description, 3 URL, 4
            // event title, 5 start date, 6 end date.
            edtDescription.addTextChangedListener(MultiFieldCounterWatcher(this@CreateCalendarQrFragment, 2))
            edtEnterCalenderUrl.addTextChangedListener(MultiFieldCounterWatcher(this@CreateCalendarQrFragment, 3))

            edtEventName.addTextChangedListener(MultiFieldCounterWatcher(this@CreateCalendarQrFragment, 4))
            edtStartDate.addTextChangedListener(MultiFieldCounterWatcher(this@CreateCalendarQrFragment, 5))
            edtEndDate.addTextChangedListener(MultiFieldCounterWatcher(this@CreateCalendarQrFragment, 6))

            // Repeats initViews' steps, so selecting the URL card re-validates before the forms
            // swap visibility.
            clUrlLink.setOnClickListener {
                selectQrType(
                    binding.clUrlLink,
                    binding.rbUrlLink,
                    binding.clEvent,
                    binding.rbEvent
                )
                binding.viewUrlLink.visibility = View.VISIBLE
                binding.viewCreateEvent.visibility = View.GONE
            }
            // Mirror of the URL toggle with the roles swapped, so selectQrType sets isUrlMode to
            // false.
            clEvent.setOnClickListener {

                selectQrType(
                    binding.clEvent,
                    binding.rbEvent,
                    binding.clUrlLink,
                    binding.rbUrlLink
                )
                binding.viewCreateEvent.visibility = View.VISIBLE
                binding.viewUrlLink.visibility = View.GONE
            }
            // Each tap builds a new EventFormClickListener and forwards the clicked view to it.
            viewEvent.generateButton.setOnClickListener {
                EventFormClickListener(this@CreateCalendarQrFragment, 5).onClick(it)
            }
            viewGenerateQrUrl.generateButton.setOnClickListener {
                EventFormClickListener(this@CreateCalendarQrFragment, 6).onClick(it)
            }
        }

    }

    /**
     * Checks only the currently selected form, and its only effect is enabling or disabling the
     * host's create buttons. It runs on every mode switch and on each resume.
     */
    fun validateAndSubmit() {
        val isValid = isUrlMode.let { isUrl ->
            if (isUrl) {
                // If text is null, toString on the null result yields the string "null", which is
                // then matched against WEB_URL.
                val typingName = binding.edtEnterCalenderUrl.text?.trim().toString()
                // With a null Editable the != false test passes, so only non-null blank input
                // fails the emptiness part.
                binding.edtEnterCalenderUrl.text?.trim()?.isNotEmpty() != false && Patterns.WEB_URL.matcher(
                    typingName
                ).matches() && (typingName.startsWith("https://") || !typingName.startsWith("http://") || !typingName.startsWith(
                    "Https://"
                ) || !typingName.startsWith("Http://"))
            } else {
                // The fixed-width year-to-second pattern lets the strings be compared
                // lexicographically. For example, ...T093000 against ...T101500 on the same day
                // orders by the time part. Equal start and end still pass, because the test is >=
                // 0.
                val sdf = SimpleDateFormat("yyyyMMdd'T'HHmmss", Locale.getDefault())
                val start1 = sdf.format(startCalendar.time)
                val end = sdf.format(endCalendar.time)

                // Name, start and end must be non-blank, while location and description may be
                // empty. The built event string must also be non-blank after trimming.
                binding.edtEventName.text?.trim()?.isNotEmpty() != false && binding.edtStartDate.text?.trim()?.isNotEmpty() != false && binding.edtEndDate.text?.trim()?.isNotEmpty() != false && end.compareTo(start1) >= 0 && CalendarEvent(
                    title = binding.edtEventName.text.toString(),
                    location = binding.edtLocation.text.toString(),
                    start = start1,
                    end = end,
                    desc = binding.edtDescription.text.toString()
                ).buildEventString().trim().length > 0
            }
        }

        // Throws IllegalStateException if the fragment is not attached, so callers must run after
        // attachment.
        val hostActivity = requireActivity()
        if (isValid) {
            CreateQrButtonHelper.enableCreateButtons(hostActivity)
        } else {
            CreateQrButtonHelper.disableCreateButtons(hostActivity)
        }
    }

    /**
     * The first card and image are shown as selected and the second as unselected. isUrlMode comes
     * from whether ll1 is clUrlLink, so passing clEvent first sets it to false. Validation runs
     * before the drawables change.
     */
    fun selectQrType(
        ll1: ConstraintLayout,
        img1: ImageView,
        ll2: ConstraintLayout,
        img2: ImageView
    ) {
        isUrlMode = ll1 == binding.clUrlLink
        validateAndSubmit()
        ll1.background = ContextCompat.getDrawable(requireContext(), R.drawable.create_qr_item_selected)
        img1.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.radio))

        ll2.background = ContextCompat.getDrawable(requireContext(), R.drawable.create_qr_item_unselected)
        img2.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.radio_language_default
            )
        )
    }

    /**
     * Empty; clicks are handled by the listeners set in initData and onResume.
     */
    override fun onClick(v: View?) {
    }

    /**
     * setOnClickListener replaces the done button's earlier listener, so each resume binds it to
     * this fragment. It then re-validates so the button state matches the current input.
     */
    override fun onResume() {
        super.onResume()
        CreateQrButtonHelper.showCreateButtons(requireActivity())
        (requireActivity() as? CreateQrActivity)?.apply {
            btnDone.setOnClickListener(EventFormClickListener(this@CreateCalendarQrFragment, 0))
        }
        validateAndSubmit()
    }
}
