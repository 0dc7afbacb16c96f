/*
 * Unwraps a stream of p0_2 states for a downstream collector. Only a c_2 passes its a on. An m_2
 * or l_2 rethrows the Throwable it holds, and a q0_2 or any other subtype ends collection with an
 * exception.
 */
package app.datastore

import kotlinx.coroutines.flow.FlowCollector

import app.datastore.c_2
import app.datastore.l_2
import app.datastore.m_2
import app.datastore.p0_2
import app.datastore.q0_2

public class StateUnwrappingCollector(val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val state = value as p0_2
        when (state) {
            is m_2 -> throw state.a
            is l_2 -> throw state.a
            else -> {
                // A q0_2 arriving here is reported as an internal error, not passed downstream.
                if (state is q0_2) {
                    throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                } else if (state !is c_2) {
                    throw NoWhenBranchMatchedException()
                } else {
                    downstream.emit(state.a)
                }
            }
        }
    }
}
