/*
 * One-argument callback whose index chooses how the message is read. Indexes 0 to 3 cast it to a
 * HistoryItem and open it through PrefsHelper. Index 4 and every other index parse it as a
 * slash-separated date and write it into the start or end calendar. They then show a 12-hour time
 * picker with a DateTimePickListener for index 0 or 1.
 */
package app.qrcode.ui

import android.app.TimePickerDialog
import android.content.Context
import androidx.appcompat.view.ContextThemeWrapper
import app.db.HistoryItem
import app.garnorex.fragment.PrefsHelper
import com.mbitqrco.qrcodegeneratorscanner.R
import java.util.Calendar

class DateTimeCallbackLambda(private val owner: CreateCalendarQrFragment,
                                       private val index: Int) : (Any) -> Unit {
    override fun invoke(message: Any) = when (index) {
        0 -> onResult(message as HistoryItem)
        1 -> onResult(message as HistoryItem)
        2 -> onResult(message as HistoryItem)
        3 -> onResult(message as HistoryItem)
        4 -> {
            val dateText = message as String
            // Parts are read as day/month/year, so "a/b/c" sets DATE a, MONTH b−1 and YEAR c. A
            // month of 3 becomes index 2 because Calendar months start at 0. Fewer than three
            // parts or non-numeric parts throw.
            val d: List<String> = dateText.split("/")
            owner.startCalendar.set(Calendar.YEAR, d[2].toInt())
            owner.startCalendar.set(Calendar.MONTH, d[1].toInt() - 1)
            owner.startCalendar.set(Calendar.DATE, d[0].toInt())

            // The themed wrapper gives the dialog CustomTimePickerTheme.
            val contextThemeWrapper: Context = ContextThemeWrapper(owner.requireContext(), R.style.CustomTimePickerTheme)

            // The picker starts at the start calendar's current hour and minute.
            val timePickerDialog = TimePickerDialog(contextThemeWrapper,DateTimePickListener(owner,0),owner.startCalendar.get(Calendar.HOUR_OF_DAY),owner.startCalendar.get(Calendar.MINUTE),false)
            timePickerDialog.show()
        }
        else -> {
            val dateText = message as String
            val d: List<String> = dateText.split("/")
            owner.endCalendar.set(Calendar.YEAR, d[2].toInt())
            owner.endCalendar.set(Calendar.MONTH, d[1].toInt() - 1)
            owner.endCalendar.set(Calendar.DATE, d[0].toInt())

            val contextThemeWrapper: Context = ContextThemeWrapper(owner.requireContext(), R.style.CustomTimePickerTheme)

            // The end time picker starts from the start calendar's time
            val timePickerDialog = TimePickerDialog(contextThemeWrapper,DateTimePickListener(owner,1),owner.startCalendar.get(Calendar.HOUR_OF_DAY),owner.startCalendar.get(Calendar.MINUTE),false)
            timePickerDialog.show()
        }
    }

    /**
     * requireContext throws if the fragment is no longer attached when the item is opened.
     */
    private fun onResult(result: HistoryItem) {
        when (index) {
            0 -> PrefsHelper.openHistoryItem(result, owner.requireContext())
            1 -> PrefsHelper.openHistoryItem(result, owner.requireContext())
            2 -> PrefsHelper.openHistoryItem(result, owner.requireContext())
            else -> PrefsHelper.openHistoryItem(result, owner.requireContext())
        }
    }
}
