/*
 * A zero-argument function that does nothing, shared as one companion instance.
 */
package app.data

import kotlin.jvm.internal.Lambda

class NoOpAction(arity: Int) : Lambda<Unit>(arity), Function0<Unit> {
    override fun invoke() {
    }

    companion object {
        val instance = NoOpAction(0)
    }
}
