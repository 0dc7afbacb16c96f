/*
 * Defers a call that passes an rc_2 target and a Map: opcode 0 runs rc_2.a, and every other value
 * runs rc_2.b. The map is stored as given, so changes made to it before run are seen.
 */
package app.dispatch2;

import com.inmobi.media.rc_2;

import java.util.Map;

public final class MapDispatchRunnable implements Runnable {
    public final int opcode;
    public final rc_2 target;
    public final Map argument;

    public MapDispatchRunnable(final rc_2 target, final Map argument, int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        if (opcode != 0) {
            rc_2.b(target, argument);
            return;
        }

        rc_2.a(target, argument);
    }
}
