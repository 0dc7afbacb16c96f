/*
 * Defers one call to a0_2.a, picking the overload by opcode: 0 passes the stored view as an
 * Activity, and any other value passes it as a View, along with the delay, flag and config.
 */
package app.dispatch2;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import com.inmobi.media.oa_2;

public final class DelayedViewRunnable implements Runnable {
    public final int opcode;
    public final com.inmobi.media.a0_2 target;
    /**
     * Typed as KeyEvent.Callback because both Activity and View implement that interface, so one
     * field can hold either. The opcode must match the object held, or the cast in run throws
     * ClassCastException.
     */
    public final KeyEvent.Callback view;
    public final long delayMillis;
    public final boolean flag;
    public final oa_2 config;

    public DelayedViewRunnable(final com.inmobi.media.a0_2 target, final KeyEvent.Callback view, long delayMillis, boolean flag, final oa_2 config, int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.view = view;
        this.delayMillis = delayMillis;
        this.flag = flag;
        this.config = config;
    }

    @Override
    public final void run() {
        if (opcode != 0) {
            com.inmobi.media.a0_2.a(target, (View) view, delayMillis, flag, config);
            return;
        }

        com.inmobi.media.a0_2.a(target, (Activity) view, delayMillis, flag, config);
    }
}
