/*
 * Wraps a byte but orders and prints it as 0 to 255, while equality and hashing use the raw signed
 * byte.
 */
package app.values

class UnsignedByte(val value: Byte) : Comparable<UnsignedByte> {
    override fun compareTo(other: UnsignedByte): Int {
        // Masking with 0xFF makes byte -1 compare as 255, above byte 1.
        return (value.toInt() and 0xFF).compareTo(other.value.toInt() and 0xFF)
    }

    override fun equals(other: Any?): Boolean {
        return other is UnsignedByte && value == other.value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return (value.toInt() and 0xFF).toString()
    }

    companion object
}
