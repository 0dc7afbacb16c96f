// Stand-in for a Facebook SDK internal (the SDK is not rebuilt here; its code was merged into the
// dispatch table androidx.activity.d_2): a codeless event-binding task. It binds nothing.
package eventbinding

class EventBindingTask {
    fun execute() {
    }
}
