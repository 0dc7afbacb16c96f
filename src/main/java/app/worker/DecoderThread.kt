/*
 * Runs a stored Kotlin lambda on a new thread; the only constructor sets type to 2, and run
 * invokes the lambda.
 */
package app.worker

class DecoderThread : Thread {
    val type: Int
    val target: Any

    constructor(function: () -> Unit) : super() {
        type = 2
        target = function
    }

    override fun run() {
        when (type) {
            else -> {
                (target as Function0<*>).invoke()
            }
        }
    }
}
