// Stand-in for the Facebook SDK (not rebuilt here): WebDialog under its obfuscated name; no behaviour.
package com.facebook.internal;

import android.app.Dialog;
import android.content.Context;

public class t0_2 extends Dialog {
    public static Object o;

    public t0_2(Context context) {
        super(context);
    }
}
