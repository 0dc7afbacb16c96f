/*
 * Takes a state and an optional cause. When the state is an r_2, it completes that state's b
 * exceptionally; for any other state it only returns Unit.
 */
package app.datastore

import java.util.concurrent.CancellationException

import kotlin.Unit
import kotlin.jvm.internal.Lambda

import app.datastore.r_2
import app.datastore.s_2

class ScopeCancelHandler(arity: Int) : Lambda<Any?>(arity), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val state = p1 as s_2
        val cause = p2 as Throwable?
        if (state is r_2) {
            // A null cause is replaced with a CancellationException, so this completion always
            // carries a Throwable.
            state.b.completeExceptionally(
                cause ?: CancellationException("DataStore scope was cancelled before updateData could complete")
            )
        }
        return Unit
    }

    companion object {
        @JvmField
        val INSTANCE = ScopeCancelHandler(2)
    }
}
