/*
 * Sets the shared MyApplication.isScanning flag to true when invoked.
 */
package app.qr.ui

import com.example.qrcodegeneratorscanner.MyApplication

object SetFlagTrueAction : () -> Unit {
    override fun invoke() {
        MyApplication.isScanning = true
    }
}
