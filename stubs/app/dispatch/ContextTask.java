// Stand-in for ProfileInstaller's delayed profile-write task (an internal) merged into app.dispatch.DispatchTask: called members only, no behaviour.
package app.dispatch;

import android.content.Context;

public final class ContextTask implements Runnable {
    public ContextTask(Context context, int kind) {
    }

    @Override
    public void run() {
    }
}
