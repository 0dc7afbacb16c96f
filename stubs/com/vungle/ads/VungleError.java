// Stand-in for the Vungle (Liftoff) SDK (not rebuilt here): an ad never fills.
package com.vungle.ads;

public class VungleError extends Exception {
    private final int code;

    public VungleError(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
