/*
 * Publishes native ad results into per-kind fields on the CreateQrButtonHelper singleton. O writes
 * a loaded ad into the value of the field for its kind. The two failure overrides, one taking a
 * LoadAdError and one an AdError, set that value to null. Kinds 5 and 8 share languageNativeAd,
 * kind 6 has no field at all, and the two remaining overrides are empty.
 */
package analytics

import android.util.Log
import app.holders.NativeAdHolder
import com.bumptech.glide.d_2
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError

/**
 * kind is fixed per instance; because 5 and 8 write the same field, whichever of two such
 * callbacks reports last decides what languageNativeAd holds.
 */
class NativeAdLoadCallback(val kind: Int) : d_2() {
    override fun K() {
    }

    /**
     * The else branch catches kind 10 and also any unlisted kind, such as 11 or -1, clearing
     * nativeAdKind10 for them.
     */
    override fun I(adError: LoadAdError?) {
        when (kind) {
            0 -> {
                CreateQrButtonHelper.getInstance().liveDataF.value= null
            }
            1 -> {
                CreateQrButtonHelper.getInstance().liveDataG.value= null
            }
            2 -> {
                CreateQrButtonHelper.getInstance().onboardingNativeAd.value= null
            }
            3 -> {
                CreateQrButtonHelper.getInstance().nativeAdKind3.value= null
            }
            4 -> {
                CreateQrButtonHelper.getInstance().nativeAdKind4.value= null
            }
            5 -> {
                // adError!! throws NullPointerException on a null error, so for kinds 5 and 8 the
                // field is then left uncleared.
                Log.d("LOG_AD", "Language....... 111 ${adError!!.message}")
                CreateQrButtonHelper.getInstance().languageNativeAd.value= null
            }

            // Listing kind 6 keeps it out of the else branch, so it clears nothing.
            6->{

            }

            7->{
                CreateQrButtonHelper.getInstance().nativeAdKind7.value= null
            }

            8->{
                Log.d("LOG_AD", "Language....... 111 ${adError!!.message}")
                CreateQrButtonHelper.getInstance().languageNativeAd.value= null
            }

            9->{
                CreateQrButtonHelper.getInstance().nativeAdKind9.value= null
            }

            else -> {
                CreateQrButtonHelper.getInstance().nativeAdKind10.value= null
            }
        }
    }

    override fun G() {

    }

    /**
     * Unlike the LoadAdError override, unlisted kinds, 6 included, fall through here with no
     * effect, and kind 10 has its own branch.
     */
    override fun J(adError: AdError?) {
        when (kind) {

            0 -> {
                CreateQrButtonHelper.getInstance().liveDataF.value= null
            }
            1 -> {
                CreateQrButtonHelper.getInstance().liveDataG.value= null
            }
            2 -> {
                CreateQrButtonHelper.getInstance().onboardingNativeAd.value= null
            }
            3 -> {
                CreateQrButtonHelper.getInstance().nativeAdKind3.value= null
            }
            4 -> {
                CreateQrButtonHelper.getInstance().nativeAdKind4.value= null
            }
            5 -> {
                Log.d("LOG_AD", "Language.......${adError!!.message}")
                CreateQrButtonHelper.getInstance().languageNativeAd.value= null
            }

            7->{
                CreateQrButtonHelper.getInstance().nativeAdKind7.value= null
            }

            8->{
                Log.d("LOG_AD", "Language.......${adError!!.message}")
                CreateQrButtonHelper.getInstance().languageNativeAd.value= null
            }

            10 -> {
                CreateQrButtonHelper.getInstance().nativeAdKind10.value= null
            }

            9->{
                CreateQrButtonHelper.getInstance().nativeAdKind9.value= null
            }
        }
    }

    /**
     * nativeAd may be null and is stored as is; kind 6 and unlisted kinds drop the ad, so no field
     * receives it.
     */
    override fun O(nativeAd: NativeAdHolder?) {
        when (kind) {
            0 -> {
                CreateQrButtonHelper.getInstance().liveDataF.value= nativeAd
            }
            1 -> {
                CreateQrButtonHelper.getInstance().liveDataG.value= nativeAd
            }
            2 -> {
                CreateQrButtonHelper.getInstance().onboardingNativeAd.value= nativeAd
            }
            3 -> {
                CreateQrButtonHelper.getInstance().nativeAdKind3.value= nativeAd
            }
            4 -> {
                CreateQrButtonHelper.getInstance().nativeAdKind4.value= nativeAd
            }
            5 -> {
                CreateQrButtonHelper.getInstance().languageNativeAd.value= nativeAd
            }
            7 -> {
                CreateQrButtonHelper.getInstance().nativeAdKind7.value= nativeAd
            }
            8 -> {
                CreateQrButtonHelper.getInstance().languageNativeAd.value= nativeAd
            }
            9-> {
                CreateQrButtonHelper.getInstance().nativeAdKind9.value= nativeAd
            }
            10 -> {
                CreateQrButtonHelper.getInstance().nativeAdKind10.value= nativeAd
            }
        }
    }
}
