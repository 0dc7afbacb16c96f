/*
 * Immutable value holding three nullable values of any type, compared and hashed on all three in
 * order, and marked Serializable.
 */
package app.values

import java.io.Serializable

class Triple(val first: Any?, val second: Any?, val third: Any?) :Serializable{
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Triple) return false

        if (first != other.first) return false
        if (second != other.second) return false
        if (third != other.third) return false

        return true
    }

    override fun hashCode(): Int {
        // Null components count as 0, so (null, null, 1) hashes to 0, then 0, then 31*0+1 = 1.
        var result = first?.hashCode() ?: 0
        result = 31 * result + (second?.hashCode() ?: 0)
        result = 31 * result + (third?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "($first, $second, $third)"
}
