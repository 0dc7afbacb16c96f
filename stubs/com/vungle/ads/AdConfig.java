// Stand-in for the Vungle (Liftoff) SDK (not rebuilt here): an ad never fills.
package com.vungle.ads;

public class AdConfig {
    private int adOrientation = 2;

    public void setAdOrientation(int adOrientation) {
        this.adOrientation = adOrientation;
    }
}
