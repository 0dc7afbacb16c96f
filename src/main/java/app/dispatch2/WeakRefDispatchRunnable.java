/*
 * Defers a call that passes a WeakReference to N7: opcode 0 runs N7.b, and any other value runs
 * N7.a. The reference is passed on without being read, so its referent may already be cleared when
 * run executes.
 */
package app.dispatch2;

import com.inmobi.media.N7;

import java.lang.ref.WeakReference;

public final class WeakRefDispatchRunnable implements Runnable {
    public final int opcode;
    public final WeakReference target;

    public WeakRefDispatchRunnable(int opcode, final WeakReference target) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final void run() {
        if (opcode != 0) {
            N7.a(target);
            return;
        }

        N7.b(target);
    }
}
