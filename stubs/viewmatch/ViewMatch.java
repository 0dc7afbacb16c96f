// Stand-in for a Facebook SDK internal (the SDK is not rebuilt here; its code was merged into
// app.util5.AppHelper): a view found by a codeless event path.
package viewmatch;

import android.view.View;

public final class ViewMatch {
    public final View view;
    public final String mapKey;

    public ViewMatch(View view, String mapKey) {
        this.view = view;
        this.mapKey = mapKey;
    }
}
