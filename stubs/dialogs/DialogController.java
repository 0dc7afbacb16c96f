// Stand-in for a library internal merged into app.dispatch.DispatchTask (not rebuilt here): called members only, no behaviour.
package dialogs;

import android.app.Dialog;

public final class DialogController {
    public Dialog dialog;
}
