package premium

/** The in-memory premium flag: set by the purchase check, read before any ad is loaded or shown. */
class PremiumStatus private constructor() {
    @JvmField
    var isPremium: Boolean = false

    companion object {
        private val instance = PremiumStatus()

        @JvmStatic
        fun getInstance(): PremiumStatus = instance
    }
}
