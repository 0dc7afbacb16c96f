// Stand-in for the ad wrapper library's shared ad state (private library, no registry serves it):
// the native ad ids and live values the language screen reads; no ad ever fills them.
package ads;

import androidx.lifecycle.MutableLiveData;

public class AdState {
    private static final AdState INSTANCE = new AdState();

    public String fullScreenNativeId;
    public final MutableLiveData<Object> fullScreenNative = new MutableLiveData<>();
    public final MutableLiveData<Object> nativeAd = new MutableLiveData<>();

    public static AdState getInstance() {
        return INSTANCE;
    }
}
