/*
 * Wraps one of three deferred actions as a no-argument function, chosen by the constructor used.
 * Mode 0 opens an ActionDialog for a history row's name, with a mode 0 ResultActionCallback to
 * receive the result. Mode 1 shares that row's saved QR image with its name as text. Mode 2 builds
 * an array of count elements from a prefix string and a source object. The data, name and count
 * fields change meaning per mode, so the casts in invoke hold only for the matching constructor.
 */
package app.ui2

import android.util.Log
import app.binding.HistoryItemBinding
import dialog.ActionDialog
import app.garnorex.fragment.PrefsHelper
import com.example.qrcodegeneratorscanner.MyApplication

class QrItemActionLambda(
    private val mode: Int,
    private val data: Any?,
    private val name: Any?,
    private val count : Int
) : () -> Any? {
    /**
     * This constructor and the next take the same three types, and only the argument order selects
     * mode 0 or mode 1.
     */
    constructor(
        history: HistoryAdapter,
        position: Int,
        vh: HistoryItemBinding
    ) : this(0, vh, history, position)

    constructor(
        vh: HistoryItemBinding,
        history: HistoryAdapter,
        position: Int
    ) : this(1, vh, history, position)

    /**
     * Here count is the array length, not a row index.
     */
    constructor(
        count: Int,
        name: String,
        data: Any
    ) : this(2, data, name, count)

    override fun invoke(): Any? {
        return when (mode) {
            0 -> {
                val history = name as HistoryAdapter
                val vh = data as HistoryItemBinding
                val dialog = ActionDialog(history.context, history.items[count].name, ResultActionCallback(history, count, vh, 0))
                dialog.show()
            }
            1 -> {
                val vh = data as HistoryItemBinding
                analytics.CreateQrButtonHelper.disableForMoment(vh.ivMenu)
                try {
                    val history = name as HistoryAdapter
                    // Newlines in the name become spaces, so the shared text is a single line.
                    val text = history.items[count].name.replace("\n", " ")
                    // No share happens when qrPath is null. Failures are logged and swallowed,
                    // and mode 1 always returns Unit.
                    if (history.items[count].qrPath != null) PrefsHelper.shareQr(
                        history.context,
                        history.items[count].qrPath!!,text
                    )
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    Log.e("onShareClick", Unit.toString())
                }
                Unit
            }
            else -> {
                val appContext = name as String
                val count1 = count
                // Element i comes from the string "prefix.e[i]", so e is read at indexes 0 through
                // count - 1.
                Array(count1) { i: Int ->
                    val format = ch.w_2.n("$appContext.${(data as di.b0_2).e[i]}", bi.o_2.d, arrayOf<bi.g_2>(), bi.k_2.d)
                    format
                }
            }
        }
    }
}
