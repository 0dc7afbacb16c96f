// Stand-in for an AndroidX core internal (InputConnectionCompat / ContentInfoCompat) merged into app.tasks2.TaskDispatcher: called members only, no behaviour.
package viewcompat;

import android.net.Uri;
import android.os.Bundle;

public interface ContentInfoBuilderImpl {
    void setLinkUri(Uri uri);

    void setExtras(Bundle extras);

    Object build();
}
