// Stand-in for the Facebook SDK (not rebuilt here): LoginFragment under its obfuscated name (b = its LoginClient); no behaviour.
package com.facebook.login;

import android.content.Intent;

public class v_2 {
    public Client b() {
        return null;
    }

    public static class Client {
        public boolean j(int requestCode, int resultCode, Intent data) {
            return false;
        }
    }
}
