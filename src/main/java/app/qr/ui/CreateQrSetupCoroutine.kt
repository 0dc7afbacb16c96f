/*
 * Starts content loading and state refresh for the create screen as two concurrent child
 * coroutines of the receiver scope, and returns without waiting for either.
 */
package app.qr.ui

import com.example.qrcodegeneratorscanner.activity.CreateQrActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun CoroutineScope.CreateQrSetupCoroutine(activity: CreateQrActivity) {
    launch { loadCreateQrContent(activity) }
    launch { refreshCreateQrState(activity) }
}
