// Stand-in for a Facebook SDK internal (the SDK is not rebuilt here; its code was merged into the
// dispatch table androidx.activity.d_2): the Conversions API response handler.
package listener

class BatchResponseCallback(val events: List<Map<String, Any>>, val kind: Int) {
    fun invoke(response: String?, statusCode: Int?) {
    }
}
