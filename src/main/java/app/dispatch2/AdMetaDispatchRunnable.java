/*
 * Defers a q1_2 call with an AdMetaInfo: opcode 0 runs q1_2.b, and every other value runs q1_2.a,
 * both with the stored target and argument.
 */
package app.dispatch2;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.q1_2;

public final class AdMetaDispatchRunnable implements Runnable {
    public final int opcode;
    public final q1_2 target;
    public final AdMetaInfo argument;

    public AdMetaDispatchRunnable(final q1_2 target, AdMetaInfo argument, int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        if (opcode != 0) {
            q1_2.a(target, argument);
            return;
        }

        q1_2.b(target, argument);
    }
}
