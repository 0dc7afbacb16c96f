package app.garnorex.fragment

import kotlinx.coroutines.flow.collectLatest

internal suspend fun FrameTabFragment.collectTemplateState() {
    // collectLatest cancels the block still running for an older value when a newer one arrives.
    templateViewModel.templates.collectLatest(TemplateCollector(this, null))
}
