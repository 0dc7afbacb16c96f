package braleto

import java.util.Random

/** A random source that draws from the java.util.Random returned by e(). */
abstract class a(val kind: Int) : f_2() {
    abstract fun e(): Random

    override fun a(bitCount: Int): Int {
        // The upper bitCount bits of a random Int; 0 bits give 0.
        return (e().nextInt() ushr (32 - bitCount)) and (-bitCount shr 31)
    }

    override fun b(): Int = e().nextInt()

    override fun c(): Long = e().nextLong()

    override fun d(start: Long, end: Long): Long {
        require(end > start) { "Random range is empty: [$start, $end)." }
        return start + Math.floorMod(e().nextLong(), end - start)
    }
}
