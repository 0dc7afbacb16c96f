package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import braleto.RandomBase

class ThreadLocalRandomProvider() : RandomBase(0) {

    @Suppress("UNUSED_PARAMETER")
    constructor(marker: Int) : this()

    /**
     * The until bound is exclusive, and from must be less than until.
     */
    override fun nextLong(from: Long, until: Long): Long =
        ThreadLocalRandom.current().nextLong(from, until)

    override fun asJavaRandom(): Random = ThreadLocalRandom.current()
}
