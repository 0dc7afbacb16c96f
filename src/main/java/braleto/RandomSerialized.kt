package braleto

import java.io.Serializable

/** What a serialized RandomDefault is written as; reading it back gives a RandomDefault. */
object RandomSerialized : Serializable {
    private fun readResolve(): Any = RandomDefault()
}
