// Stand-in for AndroidX (not rebuilt here): ContentInfoCompat.Compat under its obfuscated name.
package q0;

import android.content.ClipData;
import android.view.ContentInfo;

public interface g_2 {
    ContentInfo h();

    ClipData j();

    int i();

    int r();
}
