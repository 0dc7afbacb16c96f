/*
 * Pages a year-picker grid through fixed 16-year ranges, using the textFive label as the only
 * record of the current page. Action 0 opens the grid on adapters[0]. Action 1 steps one range
 * back and any other action steps one range forward, each time rewriting the label and swapping in
 * the matching adapter.
 */
package dialog

import androidx.recyclerview.widget.RecyclerView
import android.view.View
import app.ui2.YearPickerAdapter

class YearRangeClickListener(
    private val dialog: CalendarDialog,
    private val adapters: Array<YearPickerAdapter>,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                dialog.binding.apply {
                    groupTwo.visibility = View.GONE
                    linearLayout.visibility = View.GONE
                    // The label is not changed here, so paging continues from whatever range
                    // textFive already shows.
                    groupOne.visibility = View.VISIBLE
                    imageOne.visibility = View.VISIBLE
                    imageTwo.visibility = View.VISIBLE
                    textFive.visibility = View.VISIBLE
                    (contentView as RecyclerView).adapter = adapters[0]
                }
            }

            1 -> {
                // Both directions use the same index map: adapters[2] is 1983-1998, [1] is
                // 1999-2014, [0] is 2015-2030, [3] is 2031-2046 and [4] is 2047-2062. The array
                // therefore needs at least five entries.
                when (dialog.binding.textFive.text.toString()) {
                    "2047-2062" -> {
                        dialog.binding.textFive.text = "2031-2046"
                        (dialog.binding.contentView as RecyclerView).adapter = adapters[3]
                    }

                    "1999-2014" -> {
                        dialog.binding.textFive.text = "1983-1998"
                        (dialog.binding.contentView as RecyclerView).adapter = adapters[2]
                    }

                    "2015-2030" -> {
                        dialog.binding.textFive.text = "1999-2014"
                        (dialog.binding.contentView as RecyclerView).adapter = adapters[1]
                    }

                    "2031-2046" -> {
                        // Stepping back from 2031-2046 returns to adapters[0], the list shown when
                        // the grid opens.
                        dialog.binding.textFive.text = "2015-2030"
                        (dialog.binding.contentView as RecyclerView).adapter = adapters[0]
                    }
                }
            }

            else -> {
                // Any label not matched leaves both label and adapter unchanged. This includes
                // 2047-2062 here and 1983-1998 when stepping back, so paging stops at either end.
                when (dialog.binding.textFive.text.toString()) {
                    "1983-1998" -> {
                        dialog.binding.textFive.text = "1999-2014"
                        (dialog.binding.contentView as RecyclerView).adapter = adapters[1]
                    }

                    "1999-2014" -> {
                        dialog.binding.textFive.text = "2015-2030"
                        (dialog.binding.contentView as RecyclerView).adapter = adapters[0]
                    }

                    "2015-2030" -> {
                        dialog.binding.textFive.text = "2031-2046"
                        (dialog.binding.contentView as RecyclerView).adapter = adapters[3]
                    }

                    "2031-2046" -> {
                        dialog.binding.textFive.text = "2047-2062"
                        (dialog.binding.contentView as RecyclerView).adapter = adapters[4]
                    }
                }
            }
        }
    }
}
