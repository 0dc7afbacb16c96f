/*
 * Callback that resolves a shared CompletableDeferred<Boolean>. A non-Boolean argument makes the
 * cast throw before completion. Calls after the first leave the existing result in place.
 */
package app.qr.ui

import kotlinx.coroutines.CompletableDeferred

// Completes the deferred with false whatever value it receives
class DeferredCompleter(
    private val deferred: CompletableDeferred<Boolean>,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        value as Boolean
        when (kind) {
            0 -> {
                deferred.complete(false)
            }

            else -> {
                deferred.complete(false)

            }
        }
    }
}
