// Stand-in for Firebase (not rebuilt here): Crashlytics AnalyticsEventReceiver under its obfuscated name.
package ra;

import android.os.Bundle;

public interface b_2 {
    void m(Bundle params, String name);
}
