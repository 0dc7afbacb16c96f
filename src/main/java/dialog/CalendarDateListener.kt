/*
 * Copies a day picked in the calendar widget into the dialog's shared fields and header text, so
 * that DateSelectClickListener can later read the year, month and day back from them.
 */
package dialog

import android.widget.TextView
import android.widget.CalendarView

class CalendarDateListener(private val calendarDialog: CalendarDialog) :
    CalendarView.OnDateChangeListener {
    override fun onSelectedDayChange(
        view: CalendarView,
        year: Int,
        month: Int,
        dayOfMonth: Int
    ) {
        calendarDialog.apply {
            selectedWeekday = CalendarDialog.formatWeekday(year, month, dayOfMonth)
            selectedMonthName = CalendarDialog.monthName(month)
            val m = month + 1
            selectedDay = "$dayOfMonth"
            this.dayOfMonth = dayOfMonth
            val freq = "${selectedWeekday} , ${selectedMonthName} ${dayOfMonth}"
            binding.textSix.text = freq
            (binding.extraView as TextView).text = year.toString()
            // The month stays zero-based, as CalendarView reports it. Picking 9 March 2024 stores
            // pageIndex 9, monthIndex 2 and dayIndex 2024.
            pageIndex = dayOfMonth
            monthIndex = month
            dayIndex = year
        }
    }
}
