/*
 * Returns from e() the java.util.Random that implStorage.get() yields.
 */
package braleto

import java.util.Random
import braleto.a

class DefaultPlatformRandom : a(0) {
    val implStorage: ImplStorage<Random> = ImplStorage(0)

    override fun e(): Random = implStorage.get()
}
