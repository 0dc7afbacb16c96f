// Stand-in for AndroidX core's ResourcesCompat font callback (its result hook is internal) merged into app.dispatch.DispatchTask: called members only, no behaviour.
package fonts;

import android.graphics.Typeface;

public abstract class TypefaceCallback {
    public void onTypefaceResolved(Typeface typeface) {
    }
}
