/*
 * Defers a call on an rc_2 target: opcode 0 runs rc_2.c, 1 runs rc_2.a, and any other value runs
 * rc_2.b.
 */
package app.dispatch2;

import com.inmobi.media.rc_2;

public final class RcDispatchRunnable implements Runnable {
    public final int opcode;
    public final rc_2 target;

    public RcDispatchRunnable(final rc_2 target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final void run() {
        if (opcode != 0) {
            if (opcode != 1) {
                rc_2.b(target);
                return;
            }

            rc_2.a(target);
            return;
        }

        rc_2.c(target);
    }
}
