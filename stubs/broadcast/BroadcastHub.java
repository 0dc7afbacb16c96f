// Stand-in for a Facebook SDK internal (the SDK is not rebuilt here; its code was merged into
// app.util5.AppHelper): the local broadcast manager. Nothing is delivered.
package broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public final class BroadcastHub {
    public static BroadcastHub getInstance(Context context) {
        return new BroadcastHub();
    }

    public void register(BroadcastReceiver receiver, IntentFilter filter) {
    }
}
