/*
 * Zero-argument callback that, by kind, either passes a String to ScanResultAdapter.addContact
 * (kind 0) or passes a BatchScanItemBinding to ScanResultAdapter.shareResult (any other kind).
 */
package app.ui2

import android.content.Context
import app.binding.BatchScanItemBinding

class ActionLambda(
    private val owner: ScanResultAdapter,
    private val value: Any,
    private val context: Context,
    private val kind: Int
) : (() -> Unit) {
    override fun invoke() {
        when(kind) {
            else -> when(kind) {
                0 -> ScanResultAdapter.addContact(context, value as String)
                else -> ScanResultAdapter.shareResult(value as BatchScanItemBinding, context)
            }
        }
    }
}
