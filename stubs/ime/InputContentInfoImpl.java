// Stand-in for an AndroidX core internal (InputConnectionCompat / ContentInfoCompat) merged into app.tasks2.TaskDispatcher: called members only, no behaviour.
package ime;

import android.content.ClipDescription;
import android.net.Uri;

public interface InputContentInfoImpl {
    void requestPermission();

    Object getInputContentInfo();

    ClipDescription getDescription();

    Uri getContentUri();

    Uri getLinkUri();
}
