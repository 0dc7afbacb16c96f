package braleto

/**
 * Base of the random sources: a = the given number of random bits, b = an Int, c = a Long,
 * d = a Long in [start, end). The shared default source is c.
 */
abstract class f_2 {
    abstract fun a(bitCount: Int): Int

    abstract fun b(): Int

    abstract fun c(): Long

    abstract fun d(start: Long, end: Long): Long

    companion object {
        @JvmField
        val c: f_2 = DefaultPlatformRandom()
    }
}
