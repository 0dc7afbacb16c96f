package app.garnorex.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

// Starts both state collectors of the fragment side by side in this scope
internal fun CoroutineScope.launchTemplateCollectors(fragment: FrameTabFragment) {
    // Each collector runs in its own coroutine, so a collection that never ends cannot hold back
    // the other. Both stop when this scope is cancelled.
    launch { fragment.collectTemplateState() }
    launch { fragment.collectLoadingState() }
}

// The second collector: runs the TemplateObserver body, which starts observing the search text.
@Suppress("UNCHECKED_CAST")
internal suspend fun FrameTabFragment.collectLoadingState() {
    coroutineScope { (TemplateObserver(this@collectLoadingState, null) as suspend CoroutineScope.() -> Unit).invoke(this) }
}
