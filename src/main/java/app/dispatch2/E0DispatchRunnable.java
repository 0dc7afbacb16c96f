/*
 * Defers a call on an E0 target chosen by opcode: 0 runs E0.d, 1 runs x0_2.a, and every other
 * value runs x0_2.b.
 */
package app.dispatch2;

import com.inmobi.media.E0;
import com.inmobi.media.x0_2;

public final class E0DispatchRunnable implements Runnable {
    public final int opcode;
    public final E0 target;

    public E0DispatchRunnable(final E0 target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final void run() {
        if (opcode != 0) {
            if (opcode != 1) {
                x0_2.b(target);
                return;
            }

            x0_2.a(target);
            return;
        }

        E0.d(target);
    }
}
