package braleto

import java.util.Random

/** One java.util.Random per thread, made on the thread's first get(). */
class ImplStorage<T>(val kind: Int) : ThreadLocal<T>() {
    @Suppress("UNCHECKED_CAST")
    override fun initialValue(): T = Random() as T
}
