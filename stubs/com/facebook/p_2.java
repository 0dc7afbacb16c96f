// Stand-in for the Facebook SDK (not rebuilt here): FacebookException under its obfuscated name; no behaviour.
package com.facebook;

public class p_2 extends RuntimeException {
    public p_2(String message) {
        super(message);
    }

    public p_2(String message, Throwable cause) {
        super(message, cause);
    }
}
