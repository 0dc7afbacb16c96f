// Stand-in for a zxing-android-embedded internal (InactivityTimer, whose power-state lambda was
// merged into com.adjust.sdk.a): the fields that lambda reads and writes.
package scan;

import android.os.Handler;

public final class IdleTimer {
    public boolean timeoutEnabled;
    public boolean active;
    public final Handler handler = new Handler();
    public Runnable timeoutTask;
}
