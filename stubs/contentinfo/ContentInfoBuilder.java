// Stand-in for an AndroidX core internal (InputConnectionCompat / ContentInfoCompat) merged into app.tasks2.TaskDispatcher: called members only, no behaviour.
package contentinfo;

import android.content.ClipData;

public final class ContentInfoBuilder {
    public final Object builder = null;

    public ContentInfoBuilder(ClipData clip, int source) {
    }
}
