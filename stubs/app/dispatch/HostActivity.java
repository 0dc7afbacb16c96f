// Stand-in for a library internal merged into app.dispatch.DispatchTask (not rebuilt here): called members only, no behaviour.
package app.dispatch;

import android.app.Activity;

public abstract class HostActivity extends Activity {
}
