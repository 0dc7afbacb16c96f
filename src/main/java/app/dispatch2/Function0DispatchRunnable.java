/*
 * Defers a call that hands the stored Function0 to P: opcode 0 runs P.b, and any other value runs
 * P.a.
 */
package app.dispatch2;

import com.inmobi.media.P;

import kotlin.jvm.functions.Function0;

public final class Function0DispatchRunnable implements Runnable {
    public final int opcode;
    public final Function0 target;

    public Function0DispatchRunnable(final Function0 target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final void run() {
        if (opcode != 0) {
            P.a(target);
            return;
        }

        P.b(target);
    }
}
