// Stand-in for a Lottie internal (LottieTask, whose result delivery was merged by the optimizer
// into the dispatch table androidx.activity.d_2): the members that delivery reads.
package anim

import com.airbnb.lottie.LottieListener

class ResultTask {
    class Result(val value: Any?, val exception: Throwable?)

    var result: Result? = null
    val successListeners: MutableSet<LottieListener<Any?>> = LinkedHashSet()
    val failureListeners: MutableSet<LottieListener<Throwable?>> = LinkedHashSet()
}
