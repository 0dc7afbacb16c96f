/*
 * Runs one of several deferred UI actions, chosen by mode, as a zero-argument function. Each
 * branch casts source and extra to the types it expects, so a mismatched pair fails with
 * ClassCastException only when invoked. Most branches return Unit, while mode 8 and the fallback
 * branch return a value.
 */
package app.qr.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.binding.BatchScanItemBinding
import app.datastore.SwitchCallback
import app.home.ScanQrFragment
import app.qrcode.ui.GoogleDocCreateQrFragment
import app.qrcode.ui.GoogleSheetsQrFragment
import app.qrcode.ui.VCardCreateFragment
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.GarnoRexActivity

class ActionFunction(val mode: Int, val source: Any?, val extra: Any?) : () -> Any? {
    /**
     * Sets mode 9, which no branch names, so invoking it reaches the else branch with extra equal
     * to the string "kotlin.Unit".
     */
    constructor(source: di.c0_2) : this(mode = 9, source = source, extra = kotlin.Unit::class.java.name)

    override fun invoke(): Any? = when (mode) {
        0 -> {
            MyApplication.qrCodeHolder?.showProgress()
            // Runs GarnoRexRunnable with flag 1 on the main thread no sooner than 100 ms later.
            // The progress call above happens only if qrCodeHolder is non-null.
            Handler(Looper.getMainLooper()).postDelayed(GarnoRexRunnable(source as GarnoRexActivity, extra as String, 1), 100L)
            Unit
        }

        3 -> {
            val ctx = source as Context
            val clipboard = ContextCompat.getSystemService(ctx, ClipboardManager::class.java)
            // The copied text is trimmed. If the clipboard service is null, nothing is copied, yet
            // the toast still shows.
            clipboard?.setPrimaryClip(ClipData.newPlainText("label", (extra as BatchScanItemBinding).expandText.text.toString().trim()))
            Toast.makeText(ctx, "Copied to clipboard", Toast.LENGTH_SHORT).show()
            Unit
        }

        4 -> {
            GoogleDocCreateQrFragment.openGarnoRexScreen(source as GoogleDocCreateQrFragment, extra as String)
            Unit
        }

        5 -> {
            GoogleSheetsQrFragment.handleSheetResult(source as GoogleSheetsQrFragment, extra as String)
            Unit
        }

        6 -> {
            VCardCreateFragment.startEditWithVCard(source as VCardCreateFragment, extra as String)
            Unit
        }

        7 -> {
            val fragment = source as ScanQrFragment
            val ctx = extra as Context
            val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS").apply {
                data = Uri.fromParts("package", ctx.packageName, null)
            }
            ctx.startActivity(intent)
            Unit
        }

        8 -> {
            val gate = source as di.c0_2
            // Returns gate.d when it is a non-null bi.g_2. Otherwise it builds a di.b0_2 sized to
            // gate.c and calls j with each enum constant's name and false.
            gate.d as bi.g_2? ?: run {
                val key = extra as String
                val mutable = gate.c as Array<Enum<*>>
                val logger = di.b0_2(key, mutable.size)
                for (member in mutable) {
                    logger.j(member.name, false)
                }
                logger
            }
        }

        else -> ch.w_2.n(extra as String, bi.o_2.d, emptyArray<bi.g_2>(), SwitchCallback(source as di.c0_2, 25))
    }
}
