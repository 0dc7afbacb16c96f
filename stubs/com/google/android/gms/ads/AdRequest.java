// Stand-in for the Google Mobile Ads SDK (not rebuilt here): an ad never fills.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
