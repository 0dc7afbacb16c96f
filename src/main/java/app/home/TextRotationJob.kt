/*
 * Cycles the scan hint through scanGuideTexts every five seconds until the calling coroutine is
 * cancelled.
 */
package app.home

import app.binding.FragmentScanBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun CoroutineScope.TextRotationJob(owner: ScanQrFragment) {
    while (isActive) {
        (owner.binding as FragmentScanBinding).scanHintText.text =
            owner.scanGuideTexts[owner.retryCount]
        // The index wraps, so with three texts retryCount goes 0, 1, 2, 0 and the next run resumes
        // where the last stopped.
        owner.retryCount = (owner.retryCount + 1) % owner.scanGuideTexts.size
        delay(5000)
    }
}
