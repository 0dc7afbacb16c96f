/*
 * Handles the two confirm buttons of the calendar dialog. Action 0 takes the year and month saved
 * under "selectedYear" and "selectedMonth", moves the calendar widget to them and returns from the
 * picker grid to the calendar view. Any other action builds the final date from the fields
 * CalendarDateListener filled in. It passes that date to dialog.onDateSelect when it parses as
 * dd/MM/yyyy, and then dismisses the dialog.
 */
package dialog

import android.widget.CalendarView
import android.widget.TextView
import android.util.Log
import android.view.View
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

class DateSelectClickListener(
    private val dialog: CalendarDialog,
    private val calendar: Calendar,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // When nothing is saved, the injected calendar's current year and month are used
                // as fallbacks.
                val savedYear = dialog.preferences.a.getString(
                    "selectedYear", calendar.get(
                        Calendar.YEAR
                    ).toString()
                )
                val savedMonth = dialog.preferences.a.getInt(
                    "selectedMonth",
                    calendar.get(Calendar.MONTH)
                )
                // The header keeps the weekday and day from the last calendar pick but takes its
                // month name from the saved month.
                dialog.selectedMonthName = CalendarDialog.monthName(savedMonth)
                val freq = "${dialog.selectedWeekday} , ${dialog.selectedMonthName} ${dialog.dayOfMonth}"
                dialog.binding.textSix.text = freq
                savedYear?.let {
                    val yearValue = savedYear.toInt()
                    val day = dialog.dayOfMonth
                    // A fresh instance is used, so the shared calendar is left untouched. The day
                    // comes from the last calendar pick, and the two true flags make setDate
                    // animate and center the widget on it.
                    val instance = Calendar.getInstance()
                    instance.set(Calendar.YEAR, yearValue)
                    instance.set(Calendar.MONTH, savedMonth)
                    instance.set(Calendar.DAY_OF_MONTH, day)
                    (dialog.binding.groupTwo as CalendarView).setDate(instance.timeInMillis, true, true)
                }
                val formatDate = (dialog.binding.groupTwo as CalendarView).date.toString()
                Log.e("QR Code Generator &amp; Scanner","$formatDate")
                val finalDateFormat = "${dialog.selectedDay}/${savedMonth}/${savedYear}"
                Log.e("QR Code Generator &amp; Scanner","$finalDateFormat")
                try {
                    SimpleDateFormat("dd/MM/yyyy").parse(finalDateFormat)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                dialog.binding.apply {
                    (extraView as TextView).text = savedYear
                    groupTwo.visibility = View.VISIBLE
                    linearLayout.visibility = View.VISIBLE
                    groupOne.visibility = View.GONE
                }
            }

            else -> {
                dialog.binding.groupThree.visibility = View.GONE
                // dayIndex, monthIndex and pageIndex hold the year, zero-based month and day set
                // by CalendarDateListener. The calendar therefore becomes the last picked date and
                // serves as the fallback for the preference reads below.
                calendar.set(Calendar.YEAR, dialog.dayIndex)
                calendar.set(Calendar.MONTH, dialog.monthIndex)
                calendar.set(Calendar.DAY_OF_MONTH, dialog.pageIndex)
                val year = dialog.preferences.a.getString(
                    "selectedYear", calendar.get(
                        Calendar.YEAR
                    ).toString()
                )
                val month =
                    dialog.preferences.a.getInt("selectedMonth", calendar.get(Calendar.MONTH))
                year?.let {
                    val yearValue = year.toInt()
                    val day = dialog.dayOfMonth
                    val instance = Calendar.getInstance()
                    instance.set(Calendar.YEAR, yearValue)
                    instance.set(Calendar.MONTH, month)
                    instance.set(Calendar.DAY_OF_MONTH, day)
                    (dialog.binding.groupTwo as CalendarView).setDate(instance.timeInMillis, true, true)
                }
                val formatDate = (dialog.binding.groupTwo as CalendarView).date.toString()
                Log.e("QR Code Generator &amp; Scanner","$formatDate")
                // Calendar months are zero-based, hence the +1. Day "9", month 2 and year "2024"
                // give "9/3/2024", which dd/MM/yyyy accepts.
                val finalDateFormat = "${dialog.selectedDay}/${month + 1}/$year"
                Log.e("QR Code Generator &amp; Scanner","$finalDateFormat")
                try {
                    // The parsed Date is discarded, and parsing only guards the callback. A
                    // ParseException skips onDateSelect, but the dialog still closes below.
                    SimpleDateFormat("dd/MM/yyyy").parse(finalDateFormat)
                    dialog.onDateSelect(finalDateFormat)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                Log.e("QR Code Generator &amp; Scanner","CustomCalendarDialog -> init --> startDateDay = ${dialog.pageIndex} startDateMonth = ${dialog.monthIndex} startDateYear = ${dialog.dayIndex}")
                dialog.dismiss()
            }
        }
    }
}
