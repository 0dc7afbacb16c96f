// Stand-in for a Facebook SDK internal (the SDK is not rebuilt here; its code was merged into the
// dispatch table androidx.activity.d_2): the Conversions API gateway's request state. No
// credentials are ever set, so nothing is sent.
package capi

object CapiRequests {
    class Credentials(val datasetId: String, val accessKey: String, val baseUrl: String)

    @JvmStatic
    lateinit var credentials: Credentials

    @JvmStatic
    var transformedEvents: MutableList<Map<String, Any>> = mutableListOf()

    @JvmStatic
    val acceptedStatusCodes: HashSet<Int> = hashSetOf(200, 202)
}
