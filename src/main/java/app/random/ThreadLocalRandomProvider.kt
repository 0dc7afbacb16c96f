/*
 * Backs a RandomBase subclass with the current thread's ThreadLocalRandom, so each calling thread
 * draws from its own generator.
 */
package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import braleto.a as RandomBase

class ThreadLocalRandomProvider() : RandomBase(0) {

    @Suppress("UNUSED_PARAMETER")
    constructor(marker: Int) : this()

    override fun d(from: Long, until: Long): Long =
        ThreadLocalRandom.current().nextLong(from, until)

    override fun e(): Random = ThreadLocalRandom.current()
}
