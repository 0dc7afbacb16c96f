// Stand-in for the AdMob Vungle mediation adapter (not rebuilt here): the listener of its SDK
// initializer (load = initialized, onError = failed).
package vungleinit;

import com.google.android.gms.ads.AdError;

public interface InitListener {
    void load();

    void onError(AdError adError);
}
