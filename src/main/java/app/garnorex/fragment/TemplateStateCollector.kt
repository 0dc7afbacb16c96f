/*
 * Feeds each templates value to a TemplateCollector, cancelling any handler still running for the
 * previous value.
 */
package app.garnorex.fragment

import kotlinx.coroutines.flow.collectLatest

internal suspend fun FrameTabFragment.collectTemplateState() {
    @Suppress("UNCHECKED_CAST")
    templateViewModel.templates.collectLatest(TemplateCollector(this, null) as suspend (Any?) -> Unit)
}
