package premium

/**
 * Process-wide premium state. Set only where a purchase is confirmed; starts false.
 */
class PremiumStatus private constructor() {
    @JvmField
    var isPremium: Boolean = false

    /** The same state under the name PurchaseUpdateListener writes. */
    var premium: Boolean
        get() = isPremium
        set(value) { isPremium = value }

    /** The same state under the name the interstitial gate reads. */
    val isActive: Boolean
        get() = isPremium

    companion object {
        private val instance = PremiumStatus()

        @JvmStatic
        fun getInstance(): PremiumStatus = instance

        @JvmStatic
        fun get(): PremiumStatus = instance
    }
}
