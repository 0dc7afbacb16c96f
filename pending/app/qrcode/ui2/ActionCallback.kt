package app.qrcode.ui2

class ActionCallback(
    private val owner: UrlCreateFragment,
    private val url: String,
    private val action: Int
) : () -> Unit {
    /**
     * Action 0 resubmits through handleSubmit; any other value saves and opens.
     */
    override fun invoke() {
        if (action == 0) {
            UrlCreateFragment.handleSubmit(owner, url)
        } else {
            UrlCreateFragment.saveUrlAndOpen(owner, url)
        }
    }
}
