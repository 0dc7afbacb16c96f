// Stand-in for the Facebook SDK (not rebuilt here): GoogleAdServiceConnection under its obfuscated name; no behaviour.
package com.facebook.internal;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class b_2 implements ServiceConnection {
    public IBinder a() {
        return null;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
