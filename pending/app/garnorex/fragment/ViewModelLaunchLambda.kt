package app.garnorex.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Starts both state collectors of the fragment side by side in this scope
internal fun CoroutineScope.launchTemplateCollectors(fragment: FrameTabFragment) {
    // Each collector runs in its own coroutine, so a collection that never ends cannot hold back
    // the other. Both stop when this scope is cancelled.
    launch { fragment.collectTemplateState() }
    launch { fragment.collectLoadingState() }
}
