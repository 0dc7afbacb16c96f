package app.holders;

import com.google.android.gms.ads.nativead.NativeAd;

/** A loaded native ad with the layout it is shown in. */
public final class NativeAdHolder {
    public final int kind;
    public NativeAd nativeAd;
    public int layoutId;
    public AdStatus status = AdStatus.AD_INIT;

    public NativeAdHolder(int kind) {
        this.kind = kind;
    }
}
