/*
 * Handles every click on the form that builds a calendar-event or URL QR code, with the
 * constructor's action code choosing what a click does. The listener keeps no state of its own: it
 * reads the fragment's isUrlMode and isSingleDay flags, its startCalendar and endCalendar, and its
 * view binding. Submit actions check the inputs in a fixed order; the first failed check shows a
 * toast and often moves focus and the keyboard to the field at fault. When every check passes, a
 * coroutine on the fragment's lifecycleScope hands the built content to a loader on the IO
 * dispatcher. Other actions open the date dialog or switch between the URL and event panels.
 */
package app.qrcode.ui

import android.util.Patterns
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.garnorex.fragment.PrefsHelper
import com.mbitqrco.qrcodegeneratorscanner.R
import dialog.CalendarDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.CalendarEvent

// Handles the clicks of the calendar / URL QR form; action selects which control was clicked.
class EventFormClickListener(@JvmField val frag: CreateCalendarQrFragment, @JvmField val action: Int) : View.OnClickListener {
    /**
     * The clicked view v is never read, so the same instance behaves identically on any view it is
     * attached to; only action decides the branch.
     */
    override fun onClick(v: View?) {
        when (action) {
            // Action 0 is the main submit and branches on isUrlMode: URL mode validates a link,
            // otherwise an event is validated and encoded.
            0 -> {
                if (frag.isUrlMode) {
                    // When isSingleDay is false, only this toast is shown and no content is built.
                    if (!frag.isSingleDay) {
                        Toast.makeText(frag.requireContext(), frag.getString(R.string.please_enter_event_name), Toast.LENGTH_SHORT).show()
                    } else {
                        // Trimming first means a field holding only spaces counts as empty; the
                        // return leaves onClick without showing a second toast.
                        if (frag.binding.edtEnterCalenderUrl.text?.trim()?.isEmpty() == true) {
                            Toast.makeText(frag.requireContext(), frag.getString(R.string.link_is_empty), Toast.LENGTH_SHORT).show()
                            return
                        }
                        val link: String = frag.binding.edtEnterCalenderUrl.text?.trim().toString()
                        // The link must match Android's Patterns.WEB_URL before the loader is
                        // started; launching in lifecycleScope ties the coroutine to the
                        // fragment's lifecycle.
                        if (Patterns.WEB_URL.matcher(link).matches() && (link.startsWith("https://") || !link.startsWith("http://") || !link.startsWith("Https://") || !link.startsWith("Http://"))) {
                            frag.lifecycleScope.launch(Dispatchers.IO) {
                                QrHistoryLoaderLegacy(frag, link).load()
                            }
                        } else {
                            Toast.makeText(frag.requireContext(), frag.getString(R.string.message_please_enter_valid_link), Toast.LENGTH_SHORT).show()
                        }
                    }
                } else {
                    // Both calendars are turned into fixed-width stamps whose fields run from year
                    // down to seconds, so comparing the strings orders the moments in time. They
                    // are computed before any check, even when a later check fails.
                    val startDateStr: String = SimpleDateFormat("yyyyMMdd'T'HHmmss", Locale.getDefault()).format(frag.startCalendar.time)
                    val endDateStr: String = SimpleDateFormat("yyyyMMdd'T'HHmmss", Locale.getDefault()).format(frag.endCalendar.time)
                    // The trimmed name is used only for the emptiness check; the CalendarEvent
                    // below receives the untrimmed field text.
                    val eventName: String = frag.binding.edtEventName.text?.trim().toString()
                    if (eventName.isEmpty()) {
                        Toast.makeText(frag.requireContext(), frag.getString(R.string.please_enter_event_name), Toast.LENGTH_SHORT).show()
                        // Focusing the field and then showing the keyboard lets the user correct
                        // the name straight away.
                        frag.binding.edtEventName.requestFocus()
                        PrefsHelper.showKeyboard(frag.binding.edtEventName, frag.requireContext())
                        return
                    }
                    // Only the first failing check in this chain shows a toast: single-day flag,
                    // then start field, then end field, then date order.
                    if (!frag.isSingleDay) {
                        Toast.makeText(frag.requireContext(), frag.getString(R.string.please_enter_event_name), Toast.LENGTH_SHORT).show()
                    } else if (frag.binding.edtStartDate.text?.trim()?.isEmpty() == true) {
                        Toast.makeText(frag.requireContext(), frag.getString(com.mbitqrco.qrcodegeneratorscanner.R.string.please_enter_start_date), Toast.LENGTH_SHORT).show()
                        frag.binding.edtStartDate.requestFocus()
                        PrefsHelper.showKeyboard(frag.binding.edtStartDate, frag.requireContext())
                    } else if (frag.binding.edtEndDate.text?.trim()?.isEmpty() == true) {
                        Toast.makeText(frag.requireContext(), frag.getString(com.mbitqrco.qrcodegeneratorscanner.R.string.please_enter_end_date), Toast.LENGTH_SHORT).show()
                        frag.binding.edtEndDate.requestFocus()
                        PrefsHelper.showKeyboard(frag.binding.edtEndDate, frag.requireContext())
                    } else {
                        // For the same day with a start time of 09:30:00 and an end time of
                        // 08:00:00, the stamps differ only in T093000 versus T080000, so end sorts
                        // lower and the event is rejected. Equal stamps pass.
                        if (endDateStr.compareTo(startDateStr) < 0) {
                            Toast.makeText(frag.requireContext(), frag.getString(com.mbitqrco.qrcodegeneratorscanner.R.string.end_date_cannot_be_before_start_date), Toast.LENGTH_SHORT).show()
                        } else {
                            // The event string built by CalendarEvent from the name, both stamps,
                            // location and description becomes the QR content.
                            val content: String = CalendarEvent(frag.binding.edtEventName.text.toString(), startDateStr, endDateStr, frag.binding.edtLocation.text.toString(), frag.binding.edtDescription.text.toString()).buildEventString()
                            // A content string that is blank after trimming is not sent to the
                            // loader.
                            if (content.trim().isNotEmpty()) {
                                frag.lifecycleScope.launch(Dispatchers.IO) {
                                    // The event path of action 0 passes its content to
                                    // loadHistoryCoroutine, unlike action 5, which uses
                                    // QrHistoryLoader.
                                    loadHistoryCoroutine(frag, content)
                                }
                            } else {
                                Toast.makeText(frag.requireContext(), frag.getString(com.mbitqrco.qrcodegeneratorscanner.R.string.message_please_enter_text), Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }
            }
            1 -> {
                // The picked date ("d/M/yyyy") sets the start date, then the time picker fills the start field.
                CalendarDialog(frag.requireContext(), frag.ePreferences, DateTimeCallbackLambda(frag, 4)).show()
            }
            // Action 2 opens the same CalendarDialog as action 1 but with callback code 5 instead
            // of 4, unless the start date text is empty.
            2 -> {
                val startDate: String? = frag.startCalendar.time.toString()
                if (startDate?.isEmpty() == true) {
                    Toast.makeText(frag.requireContext(), frag.getString(R.string.please_select_start_date_first), Toast.LENGTH_SHORT).show()
                } else {
                    CalendarDialog(frag.requireContext(), frag.ePreferences, DateTimeCallbackLambda(frag, 5)).show()
                }
            }
            // Action 3 shows the URL panel and hides the event panel. The URL views come first in
            // the selectQrType call and the event views second.
            3 -> {
                frag.binding.viewUrlLink.visibility = View.VISIBLE
                frag.binding.viewCreateEvent.visibility = View.GONE
                frag.selectQrType(frag.binding.clUrlLink, frag.binding.rbUrlLink, frag.binding.clEvent, frag.binding.rbEvent)
            }
            // Action 4 is the mirror of action 3: the event panel is shown and the argument pairs
            // to selectQrType are swapped.
            4 -> {
                frag.binding.viewUrlLink.visibility = View.GONE
                frag.binding.viewCreateEvent.visibility = View.VISIBLE
                frag.selectQrType(frag.binding.clEvent, frag.binding.rbEvent, frag.binding.clUrlLink, frag.binding.rbUrlLink)
            }
            // Action 5 repeats the event validation of action 0 without checking isUrlMode, so it
            // always builds an event.
            5 -> {
                val startDateStr: String = SimpleDateFormat("yyyyMMdd'T'HHmmss", Locale.getDefault()).format(frag.startCalendar.time)
                val endDateStr: String = SimpleDateFormat("yyyyMMdd'T'HHmmss", Locale.getDefault()).format(frag.endCalendar.time)
                val eventName: String = frag.binding.edtEventName.text?.trim().toString()
                if (eventName.isEmpty()) {
                    Toast.makeText(frag.requireContext(), frag.getString(R.string.please_enter_event_name), Toast.LENGTH_SHORT).show()
                    frag.binding.edtEventName.requestFocus()
                    PrefsHelper.showKeyboard(frag.binding.edtEventName, frag.requireContext())
                    return
                }
                if (!frag.isSingleDay) {
                    Toast.makeText(frag.requireContext(), frag.getString(R.string.please_enter_event_name), Toast.LENGTH_SHORT).show()
                } else if (frag.binding.edtStartDate.text?.trim()?.isEmpty() == true) {
                    Toast.makeText(frag.requireContext(), frag.getString(com.mbitqrco.qrcodegeneratorscanner.R.string.please_enter_start_date), Toast.LENGTH_SHORT).show()
                    frag.binding.edtStartDate.requestFocus()
                    PrefsHelper.showKeyboard(frag.binding.edtStartDate, frag.requireContext())
                } else if (frag.binding.edtEndDate.text?.trim()?.isEmpty() == true) {
                    Toast.makeText(frag.requireContext(), frag.getString(com.mbitqrco.qrcodegeneratorscanner.R.string.please_enter_end_date), Toast.LENGTH_SHORT).show()
                    frag.binding.edtEndDate.requestFocus()
                    PrefsHelper.showKeyboard(frag.binding.edtEndDate, frag.requireContext())
                } else {
                    if (endDateStr.compareTo(startDateStr) < 0) {
                        Toast.makeText(frag.requireContext(), frag.getString(com.mbitqrco.qrcodegeneratorscanner.R.string.end_date_cannot_be_before_start_date), Toast.LENGTH_SHORT).show()
                    } else {
                        val content: String = CalendarEvent(frag.binding.edtEventName.text.toString(), startDateStr, endDateStr, frag.binding.edtLocation.text.toString(), frag.binding.edtDescription.text.toString()).buildEventString()
                        if (content.trim().isNotEmpty()) {
                            frag.lifecycleScope.launch(Dispatchers.IO) {
                                // The content goes to QrHistoryLoader on the IO dispatcher rather
                                // than to loadHistoryCoroutine.
                                QrHistoryLoader(frag, content).load()
                            }
                        } else {
                            Toast.makeText(frag.requireContext(), frag.getString(com.mbitqrco.qrcodegeneratorscanner.R.string.message_please_enter_text), Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
            else -> {
                // Any action code other than 0 through 5 runs the URL path of action 0 without
                // checking isUrlMode.
                if (!frag.isSingleDay) {
                    Toast.makeText(frag.requireContext(), frag.getString(R.string.please_enter_event_name), Toast.LENGTH_SHORT).show()
                } else {
                    // As in action 0, a blank link shows a toast and leaves onClick before any
                    // further check.
                    if (frag.binding.edtEnterCalenderUrl.text?.trim()?.isEmpty() == true) {
                        Toast.makeText(frag.requireContext(), frag.getString(R.string.link_is_empty), Toast.LENGTH_SHORT).show()
                        return
                    }
                    val link: String = frag.binding.edtEnterCalenderUrl.text?.trim().toString()
                    if (Patterns.WEB_URL.matcher(link).matches() && (link.startsWith("https://") || !link.startsWith("http://") || !link.startsWith("Https://") || !link.startsWith("Http://"))) {
                        frag.lifecycleScope.launch(Dispatchers.IO) {
                            // The trimmed link is passed to QrHistoryLoaderLegacy, the same loader
                            // that action 0 uses in URL mode.
                            QrHistoryLoaderLegacy(frag, link).load()
                        }
                    } else {
                        Toast.makeText(frag.requireContext(), frag.getString(R.string.message_please_enter_valid_link), Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }
}
