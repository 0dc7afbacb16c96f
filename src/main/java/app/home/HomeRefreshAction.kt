/*
 * Callback that selects the home tab on the static homeActivity, doing nothing when it is null.
 */
package app.home

class HomeRefreshAction : (() -> Unit) {
    override fun invoke() {
        ScanQrFragment.homeActivity?.selectHomeTab()
    }

    companion object {
        val instance = HomeRefreshAction()
    }
}
