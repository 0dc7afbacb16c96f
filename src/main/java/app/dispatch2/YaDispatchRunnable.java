/*
 * Defers a call on a ya_2 target: opcode 0 runs ya_2.a, and any other value runs ya_2.b.
 */
package app.dispatch2;

import com.inmobi.media.ya_2;

public final class YaDispatchRunnable implements Runnable {
    public final int opcode;
    public final ya_2 target;

    /**
     * Takes the opcode before the target.
     */
    public YaDispatchRunnable(int opcode, final ya_2 target) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final void run() {
        if (opcode != 0) {
            ya_2.b(target);
            return;
        }

        ya_2.a(target);
    }
}
