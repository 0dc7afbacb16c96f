/*
 * Runs one queued message against its o0_2 owner as a resumable coroutine body. invoke builds a
 * fresh instance holding the message in state and starts it, then invokeSuspend branches on label.
 * A q_2 message may read through owner.e, depending on what owner.h holds, and an r_2 message is
 * handed to o0_2.a. Any other message, null included, finishes at once with Unit.
 */
package app.datastore

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import kotlin.Unit

import app.datastore.c_2
import app.datastore.l_2
import app.datastore.m_2
import app.datastore.o0_2
import app.datastore.p0_2
import app.datastore.q0_2
import app.datastore.q_2
import app.datastore.r_2
import app.datastore.s_2

public class UpdateDataContinuation(val owner: o0_2, completion: Continuation<Any?>?) : hh.i_2(2, completion), Function2<Any?, Any?, Any?> {
    var label = 0
    var state: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each call starts its own instance, so state and label are never shared between messages.
        return (create(p1 as s_2, p2 as Continuation<*>) as UpdateDataContinuation).invokeSuspend(Result.success(Unit))
    }

    override fun create(p1: Any?, p2: Continuation<*>): Continuation<Unit> {
        val continuation = UpdateDataContinuation(owner, p2 as Continuation<Any?>)
        continuation.state = p1
        return continuation
    }

    override fun invokeSuspend(p1: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                // A failed start result is rethrown before any work is done.
                p1.getOrThrow()
                val state = state as s_2?
                if (state is q_2) {
                    // label is set before the possible suspension, so a resume goes straight to
                    // the result check.
                    label = 1
                    val cached = owner.h.getValue() as p0_2
                    // Reads only when the cached state is uninitialized or is the failure this read saw
                    val result: Any? = if (cached is c_2) {
                        Unit
                    } else if (cached is m_2) {
                        if (cached === state.a) owner.e(this) else Unit
                    } else if (cached == q0_2.a) {
                        owner.e(this)
                    } else {
                        if (cached is l_2) throw IllegalStateException("Can't read in final state.")
                        Unit
                    }
                    // If the read suspends, COROUTINE_SUSPENDED is returned and the coroutine
                    // later resumes at label 1.
                    if (result === suspended) return suspended
                } else if (state is r_2) {
                    label = 2
                    if (o0_2.a(owner, state, this) === suspended) return suspended
                }
            }
            // On resume, only a failure is rethrown; success ends with Unit.
            1, 2 -> p1.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
