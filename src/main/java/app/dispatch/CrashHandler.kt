/*
 * Routes an uncaught exception by mode, casting the untyped delegate to what each branch needs:
 * another uncaught-exception handler, a camera scanner, or a relay whose target receives errors.
 * Mode 0 may swap in an annotated copy of the throwable, mode 1 cleans up the scanner and tells
 * the user, and other modes pass the throwable through. A delegate of the wrong type throws
 * ClassCastException inside the handler itself.
 */
package app.dispatch

import android.content.res.Resources
import android.os.Bundle
import android.widget.Toast

import analytics.CreateQrButtonHelper
import com.example.qrcodegeneratorscanner.MyApplication
import errors.ErrorReceiver
import errors.ErrorRelay
import app.home.ScanQrFragment
import com.budiyev.android.codescanner.CodeScanner as CameraScanner

/**
 * Uncaught-exception handler that dispatches by [mode]:
 *  - 0: adds a vector-resource hint to drawable not-found errors and forwards them to [delegate]
 *  - 1: releases the camera scanner and reports the scan failure
 *  - anything else: forwards the error to the delegate's receiver
 */
class CrashHandler(val delegate: Any?, var mode: Int) : Thread.UncaughtExceptionHandler {

    /**
     * Binding a scanner fixes mode 1, so the delegate cast in that branch matches.
     */
    constructor(scanner: CameraScanner) : this(scanner, 1)

    override fun uncaughtException(t: Thread, e: Throwable) {
        when (mode) {
            0 -> {
                var th = e
                if (th is Resources.NotFoundException) {
                    val message = th.message
                    // Only not-found errors mentioning drawable in either case are rewritten; any
                    // other throwable reaches the delegate as it arrived.
                    if (message != null && (message.contains("drawable") || message.contains("Drawable"))
                    ) {
                        val notFoundException = Resources.NotFoundException(
                            (th.message.toString()
                                    + ". If the resource you are trying to use is a vector resource, you may be referencing it"
                                    + " in an unsupported way. See AppCompatDelegate.setCompatVectorFromResourcesEnabled() for"
                                    + " more info.")
                        )
                        // Copying the cause and stack trace makes the replacement point at the
                        // original failure site, with only the message extended.
                        notFoundException.initCause(th.cause)
                        notFoundException.stackTrace = th.stackTrace
                        th = notFoundException
                    }
                }
                (delegate as Thread.UncaughtExceptionHandler).uncaughtException(t, th)
            }

            1 -> {
                val scanner = delegate as CameraScanner
                // Resources are released before the callback check, so the camera is freed even
                // when the branch then throws for lack of a callback.
                scanner.releaseResources()
                val errorListener = (delegate as CameraScanner).errorCallback ?: throw androidx.fragment.app.b0_2(e)

                val homeActivity = ScanQrFragment.homeActivity
                val fragment = (errorListener as ScanErrorCallback).fragment

                MyApplication.instance.javaClass
                val bundle = Bundle()

                CreateQrButtonHelper.getInstance().logEvent(bundle, "scan_qr_fail")
                Toast.makeText(fragment.requireContext(),"Barcode Can not Detected Proper",Toast.LENGTH_LONG).show()

            }
            else -> ((delegate as ErrorRelay).target as ErrorReceiver).onError(e)
        }
    }
}
