package app.qr.ui

import io.reactivex.functions.Consumer

/** Hands an Rx value to a callback: [kind] 3 the decode result, 4 its error. */
class ConsumerWrapper(private val kind: Int, private val callback: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(value: Any?) {
        callback(value)
    }
}
