// Stand-in for AndroidX (not rebuilt here): appcompat MenuBuilder.Callback under its obfuscated name.
package k;

import android.view.MenuItem;

public interface m_2 {
    boolean n(o_2 menu, MenuItem item);

    void p(o_2 menu);
}
