/*
 * Routes many different clicks through one listener: kind picks a branch, and first and second are
 * cast to the types that branch expects, so a mismatched pair throws ClassCastException on the
 * click, not at construction. Kinds 1, 4 and 5 open a URI through a chooser, kinds 2 and 3 turn a
 * map of iCalendar-style fields into a calendar insert intent, and kind 6 copies text. Kinds 7 and
 * 9 move a single selection within a RecyclerView adapter, while the remaining kinds hand the
 * click to a launcher, adapter, holder or listener.
 */
package app.qr.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.CalendarContract
import android.provider.MediaStore
import android.util.Log
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.binding.BatchScanItemBinding
import w4.FileSelectionHolder
import app.ui2.GalleryAdapter
import app.ui2.PlanViewHolder
import app.ui2.PremiumPlanAdapter
import app.ui2.YearPickerAdapter
import app.ui2.YearViewHolder
import callbacks.ListenerHolder
import com.example.qrcodegeneratorscanner.activity.HistoryItemViewActivity
import com.example.qrcodegeneratorscanner.activity.ShareQrActivity
import com.example.qrcodegeneratorscanner.model.ImageData
import com.inmobi.media.N7
import com.inmobi.media.m7_2
import com.mbitqrco.qrcodegeneratorscanner.R
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * first and second are held as Any and are cast only inside the branch chosen by kind.
 */
class TextWatcherListener2(
    val kind: Int,
    val first: Any,
    val second: Any
) : android.view.View.OnClickListener {

    override fun onClick(view: android.view.View?) {
        when (kind) {
            // Kind 0 sends an ACTION_PICK on external media images to the sticker launcher when
            // the tag string is "circle", and to the image launcher for any other string.
            0 -> run {
                val from = first as String
                val to = second as com.example.qrcodegeneratorscanner.activity.GarnoRexActivity
                val intent = Intent(
                    "android.intent.action.PICK",
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                )
                if (from == "circle") {
                    to.pickStickerLauncher.launch(intent)
                } else {
                    to.pickImageLauncher.launch(intent)
                }
                Unit
            }

            // Kind 1 opens the URI with ACTION_VIEW through a chooser titled "Pay with", showing
            // the no-app message when nothing resolves the chooser; an exception while building or
            // starting the intent is printed and a try-again toast is shown.
            1 -> run {
                val arg1 = first as Uri
                val firstArgActivity = second as HistoryItemViewActivity
                try {
                    val intent = Intent("android.intent.action.VIEW").apply {
                        data = arg1
                    }
                    val chooser = Intent.createChooser(intent, "Pay with")
                    if (chooser.resolveActivity(firstArgActivity.packageManager) != null) {
                        firstArgActivity.startActivity(chooser)
                    } else {
                        val typeface = Toast.makeText(
                            firstArgActivity,
                            firstArgActivity.getString(R.string.mssage_no_upi_app_found_please_install_one_to_continue),
                            0
                        )
                        typeface.show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    val message = Unit.toString()
                    Log.e("QR Code Generator &amp; Scanner", "" + message)
                    Toast.makeText(
                        firstArgActivity,
                        firstArgActivity.getString(R.string.message_please_try_again),
                        0
                    ).show()
                }
                Unit
            }

            // Kind 2 treats a missing key as the empty string, and a non-empty
            // "DTSTART;VALUE=DATE" or "DTEND;VALUE=DATE" wins over plain "DTSTART" or "DTEND".
            2 -> run {
                val activity = first as HistoryItemViewActivity
                val m = second as Map<String, String?>
                var startTime: Long? = 0L
                var endTime: Long? = null
                val name = ""
                val name2 = m["SUMMARY"] ?: name
                val m2 = if (m["DTSTART;VALUE=DATE"].isNullOrEmpty()) (m["DTSTART"] ?: name) else m["DTSTART;VALUE=DATE"] ?: name
                val m3 = if (m["DTEND;VALUE=DATE"].isNullOrEmpty()) (m["DTEND"] ?: name) else m["DTEND;VALUE=DATE"] ?: name
                val name3 = m["LOCATION"] ?: name
                val description2 = m["DESCRIPTION"] ?: name
                // An 8-digit value is a date without a time part (an all-day event); a longer one
                // is read with its time. Both are read in the default time zone.
                val simpleDateFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
                val dateTimeFormat = SimpleDateFormat("yyyyMMdd'T'HHmmss", Locale.getDefault())
                try {
                    // An empty start field is not parsed, so the start stays 0L and is still put as
                    // the extra; an empty end field leaves the end unset. A time is also null when
                    // parse returns null.
                    if (m2.length > 0) {
                        // An 8-character value uses yyyyMMdd and a 15-character value uses the
                        // time pattern; a 16-character value ending in Z also takes the time
                        // pattern, and parse stops before the Z, so the time is read as local.
                        // Other text throws ParseException, caught below, and no calendar screen
                        // opens.
                        val date = (if (m2.length == 8) simpleDateFormat else dateTimeFormat).parse(m2)
                        startTime = date?.time
                    }
                    if (m3.length > 0) {
                        val date = (if (m3.length == 8) simpleDateFormat else dateTimeFormat).parse(m3)
                        endTime = date?.time
                    }
                    val intent = Intent("android.intent.action.INSERT")
                        .setData(CalendarContract.Events.CONTENT_URI)
                        .putExtra("title", name2)
                        .putExtra("eventLocation", name3)
                        .putExtra("description", description2)
                    startTime?.let { intent.putExtra("beginTime", it) }
                    endTime?.let { intent.putExtra("endTime", it) }
                    // The insert intent is started without a resolve check, so with no app to
                    // handle it the ActivityNotFoundException is only printed by the catch.
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                Unit
            }

            // Kind 3 repeats kind 2 for the share activity, except that the end also starts at 0L,
            // so an empty end field still puts endTime 0 beside the start.
            3 -> run {
                val act = first as ShareQrActivity
                val m = second as Map<String, String?>
                var startTime: Long? = 0L
                var endTime: Long? = 0L
                val name = ""
                val name2 = m["SUMMARY"] ?: name
                val m2 = if (m["DTSTART;VALUE=DATE"].isNullOrEmpty()) (m["DTSTART"] ?: name) else m["DTSTART;VALUE=DATE"] ?: name
                val m3 = if (m["DTEND;VALUE=DATE"].isNullOrEmpty()) (m["DTEND"] ?: name) else m["DTEND;VALUE=DATE"] ?: name
                val name3 = m["LOCATION"] ?: name
                val description2 = m["DESCRIPTION"] ?: name
                // An 8-digit value is a date without a time part (an all-day event). Times are read
                // in the device's default time zone.
                val simpleDateFormat = SimpleDateFormat("yyyyMMdd'T'HHmmss", Locale.getDefault())
                val dateOnlyFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
                try {
                    if (m2.length > 0) {
                        val date = (if (m2.length == 8) dateOnlyFormat else simpleDateFormat).parse(m2)
                        startTime = date?.time
                    }
                    if (m3.length > 0) {
                        val date = (if (m3.length == 8) dateOnlyFormat else simpleDateFormat).parse(m3)
                        endTime = date?.time
                    }
                    val intent = Intent("android.intent.action.INSERT")
                        .setData(CalendarContract.Events.CONTENT_URI)
                        .putExtra("title", name2)
                        .putExtra("eventLocation", name3)
                        .putExtra("description", description2)
                    startTime?.let { intent.putExtra("beginTime", it) }
                    endTime?.let { intent.putExtra("endTime", it) }
                    act.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                Unit
            }

            // Kind 4 runs the kind 1 flow with the share activity as context.
            4 -> run {
                val uri = first as Uri
                val newContext = second as ShareQrActivity
                try {
                    val intent = Intent("android.intent.action.VIEW").apply {
                        data = uri
                    }
                    val chooser = Intent.createChooser(intent, "Pay with")
                    if (chooser.resolveActivity(newContext.packageManager) != null) {
                        newContext.startActivity(chooser)
                    } else {
                        Toast.makeText(
                            newContext,
                            newContext.getString(R.string.mssage_no_upi_app_found_please_install_one_to_continue),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    val message = Unit.toString()
                    Log.e("QR Code Generator &amp; Scanner", "" + message)
                    Toast.makeText(
                        newContext,
                        newContext.getString(R.string.message_please_try_again),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                Unit
            }

            // Kind 5 runs the kind 1 flow with second cast only to Context, not to a particular
            // activity.
            5 -> run {
                val u = first as Uri
                val newContext = second as Context
                try {
                    val intent = Intent("android.intent.action.VIEW").apply {
                        data = u
                    }
                    val chooser = Intent.createChooser(intent, "Pay with")
                    if (chooser.resolveActivity(newContext.packageManager) != null) {
                        newContext.startActivity(chooser)
                    } else {
                        val typeface = Toast.makeText(
                            newContext,
                            newContext.getString(R.string.mssage_no_upi_app_found_please_install_one_to_continue),
                            Toast.LENGTH_SHORT
                        )
                        typeface.show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    val message = Unit.toString()
                    Log.e("QR Code Generator &amp; Scanner", "" + message)
                    Toast.makeText(
                        newContext,
                        newContext.getString(R.string.message_please_try_again),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                Unit
            }

            // Kind 6 copies the item's expanded text, trimmed of outer whitespace, as plain text
            // labeled "label"; if the clipboard service is unavailable the copy is skipped, but
            // the toast still appears.
            6 -> run {
                val context = first as Context
                val binding = second as BatchScanItemBinding
                val clipboardManager = ContextCompat.getSystemService(context, ClipboardManager::class.java)
                val clip = ClipData.newPlainText("label", binding.expandText.text.toString().trim())
                clipboardManager?.setPrimaryClip(clip)
                Toast.makeText(context, "Copied to clipboard", Toast.LENGTH_SHORT).show()
                Unit
            }

            // Kind 7 keeps a single selection among premium plans; adapterPosition is -1
            // (RecyclerView.NO_POSITION) when the holder no longer maps to an item, and the click
            // is then ignored.
            7 -> run {
                val holder = first as PlanViewHolder
                val adapter = second as PremiumPlanAdapter
                val pos = holder.adapterPosition
                if (pos != -1) {
                    var selected = -1
                    // Only the first selected plan found is cleared, because the loop stops there;
                    // this keeps one plan selected only if that already held before the click.
                    for (i in adapter.plans.indices) {
                        if (adapter.plans[i].isSelected) {
                            selected = i
                            break
                        }
                    }

                    if (selected != -1) {
                        adapter.plans[selected].isSelected = false
                        adapter.notifyItemChanged(selected)
                    }
                    adapter.activity.selectedPlanIndex = pos

                    // With plan 0 selected and plan 2 clicked, plan 0 is cleared and redrawn,
                    // selectedPlanIndex becomes 2, isLoading becomes true, and plan 2 is marked
                    // before the whole list redraws; clicking 0 or 1 sets isLoading false.
                    if (pos == 2) {
                        adapter.activity.isLoading = true
                    } else {
                        adapter.activity.isLoading = false
                    }
                    adapter.plans[pos].isSelected = true
                    adapter.notifyDataSetChanged()
                }
                Unit
            }

            8 -> run {
                val adapter = first as GalleryAdapter
                val image = second as ImageData
                adapter.onItemClick(image)
                Unit
            }

            // Kind 9 does nothing when the clicked row is already selected; otherwise it redraws
            // both the old and new rows, so only one shows as selected.
            9 -> run {
                val adapter = first as YearPickerAdapter
                val holder = second as YearViewHolder
                if (adapter.selectedIndex != holder.adapterPosition) {
                    val last = adapter.selectedIndex
                    adapter.selectedIndex = holder.adapterPosition
                    adapter.notifyItemChanged(last)
                    adapter.notifyItemChanged(adapter.selectedIndex)
                    val editor = adapter.preferences
                    // In year mode the stored value is the year at the new position, so position 3
                    // stores years[3], passed to editor.e with the key first.
                    if (!adapter.monthMode) {
                        adapter.selectedYear = adapter.years[adapter.selectedIndex]
                        editor.e("selectedYear", adapter.selectedYear)
                    }
                    // In month mode the previous month is logged before the update, and the stored
                    // month is the row position itself, passed to editor.c with the value first
                    // and the key second.
                    if (adapter.monthMode) {
                        val c = adapter.selectedMonth.toString()
                        val tag = "QR Code Generator &amp; Scanner"
                        Log.e(tag, "" + c)
                        adapter.selectedMonth = adapter.selectedIndex
                        editor.c(adapter.selectedMonth, "selectedMonth")
                    }
                }
                Unit
            }

            // Kind 10 passes the file's path string, not the File, to the holder.
            10 -> run {
                val holder10 = first as FileSelectionHolder
                val file = second as File
                holder10.onPathSelected(file.path)
                Unit
            }

            // Kind 11 forwards the click and its view to the wrapped listener first, and only
            // after it returns calls dispatchEvent(1) on the holder.
            11 -> run {
                val holder9 = first as ListenerHolder
                val listener9 = second as android.view.View.OnClickListener
                val arg9 = view
                listener9.onClick(arg9)
                holder9.dispatchEvent(1)
                Unit
            }

            else -> {
                // Any kind outside 0 to 11 ends here, passing first, second and the clicked view
                // to N7.a.
                N7.a(first as N7, second as m7_2, view)
                Unit
            }
        }
    }
}
