/*
 * Runs a receive loop over the channel held in an ActorState, handing each message to the state's
 * consumer and stopping once the shared counter reaches zero.
 */
package app.datastore

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.ensureActive

// Receives and consumes messages until the pending-message counter drops to zero.
@Suppress("UNCHECKED_CAST")
class ChannelConsumerLambda(
    val workerState: ActorState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Entering with a counter of zero or less throws IllegalStateException before any message
        // is read.
        check((workerState.activeWorkers as AtomicInteger).get() > 0) { "Check failed." }
        while (true) {
            (workerState.scope as CoroutineScope).ensureActive()
            val consumer = workerState.consumer as suspend (Any?) -> Unit
            val msg = (workerState.channel as Channel<Any?>).receive()
            consumer(msg)
            // Each handled message decrements once, so a counter of 3 ends the loop after three
            // messages.
            if ((workerState.activeWorkers as AtomicInteger).decrementAndGet() == 0) break
        }
    }
}
