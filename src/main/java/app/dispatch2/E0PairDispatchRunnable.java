/*
 * Defers a call that passes an E0 target and a ya_2 argument: opcode 0 runs E0.c, and any other
 * value runs E0.b.
 */
package app.dispatch2;

import com.inmobi.media.E0;
import com.inmobi.media.ya_2;

public final class E0PairDispatchRunnable implements Runnable {
    public final int opcode;
    public final E0 target;
    public final ya_2 argument;

    public E0PairDispatchRunnable(final E0 target, final ya_2 argument, int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        if (opcode != 0) {
            E0.b(target, argument);
            return;
        }

        E0.c(target, argument);
    }
}
