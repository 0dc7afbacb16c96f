/*
 * Defers a call on a v8_2 target: opcode 0 runs v8_2.b, and any other value runs v8_2.a.
 */
package app.dispatch2;

import com.inmobi.media.v8_2;

public final class V8DispatchRunnable implements Runnable {
    public final int opcode;
    public final v8_2 target;

    public V8DispatchRunnable(final v8_2 target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final void run() {
        int opcode = this.opcode;
        if (opcode != 0) {
            v8_2.a(target);
            return;
        }
        v8_2.b(target);
    }
}
