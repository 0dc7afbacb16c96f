// Stand-in for AndroidX (not rebuilt here): AccessibilityViewCommand under its obfuscated name.
package r0;

import android.view.View;

public interface z_2 {
    boolean k(View view);
}
