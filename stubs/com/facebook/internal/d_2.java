// Stand-in for the Facebook SDK (not rebuilt here): BoltsMeasurementEventListener under its obfuscated name; no behaviour.
package com.facebook.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class d_2 extends BroadcastReceiver {
    public static d_2 b;
    public final Context a_4;

    public d_2(Context context) {
        this.a_4 = context;
    }

    public static d_2 a() {
        return b;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
