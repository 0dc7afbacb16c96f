package app.qrcode.ui2

class ActionCallback(
    private val owner: UrlCreateFragment,
    private val url: String,
    private val action: Int
) : () -> Unit {
    /**
     * Action 0 resubmits through openGarnoRex; any other value saves and opens.
     */
    override fun invoke() {
        if (action == 0) {
            owner.openGarnoRex(url)
        } else {
            owner.saveUrlAndOpen(url)
        }
    }
}
