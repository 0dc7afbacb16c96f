/*
 * Holds ad and attribution settings as mutable fields with empty defaults; application is
 * lateinit, so reading it before assignment throws UninitializedPropertyAccessException.
 */
package adconfig

import android.app.Application

/** Ad setup read by MyApplication.onCreate and AdManager.initialize. */
class AdConfig2 {
    @JvmField
    var isDebug: Boolean = false
    @JvmField
    var testDevices: ArrayList<String> = ArrayList()
    @JvmField
    var isAppOpenEnabled: Boolean = false
    @JvmField
    var facebookClientToken: String = ""
    @JvmField
    var tiktokToken: String = ""
    @JvmField
    var resumeId: String = ""
    @JvmField
    var adjustOptions: AdjustOptions? = null
    lateinit var application: Application
}
