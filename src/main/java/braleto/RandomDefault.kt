/*
 * Delegates a, b and c to the matching methods of f_2.c; writeReplace makes Java serialization
 * write RandomSerialized in place of this instance.
 */
package braleto

import java.io.Serializable
import braleto.f_2

class RandomDefault : f_2(), Serializable {
    private fun writeReplace(): Any = RandomSerialized

    override fun a(bitCount: Int): Int {
        return f_2.c.a(bitCount)
    }

    override fun b(): Int {
        return f_2.c.b()
    }

    override fun c(): Long {
        return f_2.c.c()
    }

    // Not supported here; always throws.
    override fun d(start: Long, end: Long): Long {
        throw NullPointerException()
    }
}
