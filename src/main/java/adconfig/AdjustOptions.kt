package adconfig

/** Adjust attribution settings handed to the ad setup in MyApplication.onCreate. */
class AdjustOptions {
    var environment: String = ""
    var id: String = ""
    var isEnabled: Boolean = false
    var token: String? = null
}
