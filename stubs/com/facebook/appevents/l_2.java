// Stand-in for the Facebook SDK (not rebuilt here): the app events logger implementation under its obfuscated name; no behaviour.
package com.facebook.appevents;

import android.os.Bundle;

public class l_2 {
    public void f(String eventName, Bundle parameters) {
    }
}
