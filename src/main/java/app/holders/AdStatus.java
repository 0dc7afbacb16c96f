package app.holders;

/** Where an ad held in an AdHolder or NativeAdHolder stands. */
public enum AdStatus {
    AD_INIT,
    AD_LOADING,
    AD_LOADED
}
