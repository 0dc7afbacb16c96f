// Stand-in for an AndroidX core internal (InputConnectionCompat / ContentInfoCompat) merged into app.tasks2.TaskDispatcher: called members only, no behaviour.
package input;

import android.os.Bundle;
import ime.InputContentInfo;

public interface ContentCommitListener {
    boolean onCommitContent(InputContentInfo info, int flags, Bundle opts);
}
