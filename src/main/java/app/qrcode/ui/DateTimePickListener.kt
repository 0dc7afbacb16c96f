/*
 * Handles the time picked for the calendar QR form. Kind 0 sets the start calendar's hour and
 * minute and shows the result in the start field. Any other kind sets the end calendar and shows
 * it only if it is not earlier than the start. Both fields use yyyy-MM-dd HH:mm text.
 */
package app.qrcode.ui

import android.app.TimePickerDialog
import android.widget.TimePicker
import android.widget.Toast
import com.mbitqrco.qrcodegeneratorscanner.R
import app.binding.CalendarCreateQrBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DateTimePickListener(
    private val owner: CreateCalendarQrFragment,
    private val kind: Int
) : TimePickerDialog.OnTimeSetListener {

    override fun onTimeSet(view: TimePicker, hourOfDay: Int, minute: Int) {
        when (kind) {
            0 -> {
                owner.startCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
                owner.startCalendar.set(Calendar.MINUTE, minute)
                val fmt = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                val s = fmt.format(owner.startCalendar.time)
                val f = owner.binding as CalendarCreateQrBinding
                f.edtStartDate.setText(s)
            }
            else -> {
                // The end calendar takes the new time before the check, so it keeps that time even
                // when the toast rejects it.
                owner.endCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
                owner.endCalendar.set(Calendar.MINUTE, minute)
                val fmt = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                val s = fmt.format(owner.endCalendar.time)
                val e = fmt.format(owner.startCalendar.time)
                // The formatted strings are compared as text, which matches time order because the
                // pattern runs from year to minute with fixed widths; for example, 09:30 sorts
                // before 10:00 on the same day.
                if (s.compareTo(e) < 0) {
                    Toast.makeText(
                        owner.requireContext(),
                        owner.getString(R.string.end_date_cannot_be_before_start_date),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    val f = owner.binding as CalendarCreateQrBinding
                    f.edtEndDate.setText(fmt.format(owner.endCalendar.time))
                }
            }
        }
    }
}
