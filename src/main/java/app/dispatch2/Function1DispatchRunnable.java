/*
 * Defers a call with a Function1 and a Y9: opcode 0 runs V9.a, 1 runs Y9.b, and any other value
 * runs Y9.a.
 */
package app.dispatch2;

import com.inmobi.media.V9;
import com.inmobi.media.Y9;

import kotlin.jvm.functions.Function1;

public final class Function1DispatchRunnable implements Runnable {
    public final int opcode;
    public final Function1 target;
    public final Y9 argument;

    /**
     * Parameters arrive as opcode, argument, target, which differs from the target-first order
     * used in run.
     */
    public Function1DispatchRunnable(int opcode, final Y9 argument, final Function1 target) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        if (opcode != 0) {
            if (opcode != 1) {
                Y9.a(target, argument);
                return;
            }

            Y9.b(target, argument);
            return;
        }

        V9.a(target, argument);
    }
}
