/*
 * Launches two sibling coroutines in the receiver scope, one per activity setup call, so neither
 * setup call waits for the other.
 */
package pelrara

import com.example.qrcodegeneratorscanner.activity.onboarding_phase_7.CreatePelraRaActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.launchRewardJobs(activity: CreatePelraRaActivity) {
    launch { activity.createShapeColorFragment(activity.binding.colorGrid) }
    launch { activity.createDropdownDismissListener(activity.binding.patternContainer) }
}
