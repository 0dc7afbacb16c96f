// Stand-in for the ad wrapper library's native ad loader (private library, no registry serves it):
// an ad never fills, so a full-screen load leaves the shared value empty.
package adloader;

import android.app.Activity;
import ads.AdCallback;

public class NativeAdLoader {
    private static final NativeAdLoader INSTANCE = new NativeAdLoader();

    public static NativeAdLoader getInstance() {
        return INSTANCE;
    }

    public void loadFullScreen(Activity activity, String adUnitId, int layoutId, AdCallback callback) {
    }
}
