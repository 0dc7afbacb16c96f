// Stand-in for an AndroidX internal (merged by the optimizer into the dispatch table
// androidx.activity.d_2): ActivityRecreator's posted runnables.
package task

class DualArgRunnable(val first: Any?, val second: Any?, val kind: Int) : Runnable {
    override fun run() {
    }
}
