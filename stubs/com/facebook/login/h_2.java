// Stand-in for the Facebook SDK (not rebuilt here): DeviceAuthDialog under its obfuscated name; no behaviour.
package com.facebook.login;

import android.view.View;
import androidx.fragment.app.DialogFragment;

public class h_2 extends DialogFragment {
    public static Object n;
    public Object m;

    public View d(boolean isSmartLogin) {
        return null;
    }

    public void e() {
    }

    public void k(Object request) {
    }
}
