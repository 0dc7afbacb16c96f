/*
 * Defers a call that passes an rc_2 target and an InMobiAdRequestStatus: opcode 0 runs rc_2.a, and
 * every other value runs rc_2.b, each with the same two arguments.
 */
package app.dispatch2;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.media.rc_2;

public final class RequestStatusDispatchRunnable implements Runnable {
    public final int opcode;
    public final rc_2 target;
    public final InMobiAdRequestStatus argument;

    public RequestStatusDispatchRunnable(final rc_2 target, final InMobiAdRequestStatus argument, int opcode) {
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
