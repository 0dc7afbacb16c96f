/*
 * Defers a call on an M5 target: opcode 0 runs M5.b, 1 runs M5.a, and any other value runs M5.c.
 */
package app.dispatch2;

import com.inmobi.media.M5;

public final class M5DispatchRunnable implements Runnable {
    public final int opcode;
    public final M5 target;

    public M5DispatchRunnable(final M5 target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final void run() {
        if (opcode != 0) {
            if (opcode != 1) {
                M5.c(target);
                return;
            }

            M5.a(target);
            return;
        }

        M5.b(target);
    }
}
