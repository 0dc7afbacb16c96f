// Stand-in for a library internal merged by the optimizer into the group class app.util4.CacheHelper
// (AndroidX ContentInfoCompat builder; not rebuilt here): only the members CacheHelper uses.
package viewcompat;

import android.content.ClipData;

public final class ContentInfoBuilderCompat {
    public ContentInfoBuilderCompat(ClipData clip, int source) {
    }
}
