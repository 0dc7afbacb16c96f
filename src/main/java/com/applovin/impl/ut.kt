package com.applovin.impl

import app.qr.ui.GarnoRexRunnable
import com.example.qrcodegeneratorscanner.activity.GarnoRexActivity

/**
 * Posted by DelayedGarnoRexAction (kind 3) once the progress is up: saves the editor's QR in the
 * chosen format and opens the result screen, as GarnoRexRunnable mode 1 does.
 */
class ut(
    @JvmField val activity: GarnoRexActivity,
    @JvmField val text: String,
    @JvmField val autoClose: Boolean,
    @JvmField val kind: Int
) : Runnable {
    override fun run() {
        GarnoRexRunnable(activity, text, 1).run()
    }
}
