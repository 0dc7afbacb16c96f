package helpers

/** Set once Adjust attribution is switched on in MyApplication.onCreate. */
object CloseHelper {
    @JvmField
    var isVeryAlpha: Boolean = false
}
